package com.google.android.apps.vr.home.setup.welcome;

/**
 * Event to indicate that the app is ready to enter the Launcher.
 */
public class StartLauncherEvent {}
