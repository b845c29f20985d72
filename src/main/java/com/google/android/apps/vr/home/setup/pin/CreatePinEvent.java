package com.google.android.apps.vr.home.setup.pin;

/**
 * Event requesting creation of the PIN step.
 */
public class CreatePinEvent {
}
