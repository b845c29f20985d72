package com.google.android.apps.vr.common.ui.navdrawer.events;

/** Event fired when the nav drawer item should be selected. */
public class NavItemSelectEvent {

  /**
   * Position of the item to select; taken as given, never validated here.
   */
  public final int position;

  public NavItemSelectEvent(int position) {
    this.position = position;
  }
}
