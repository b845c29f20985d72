package com.google.android.apps.vr.home.setup.fop;

/**
 * Event requesting creation of the FoP step.
 */
public class CreateFopEvent {

}
