package com.google.android.apps.vr.common.ui.appdiscovery;

/**
 * Cause a re-render of the install status.
 */
public class UpdateAppStatusEvent {
}
