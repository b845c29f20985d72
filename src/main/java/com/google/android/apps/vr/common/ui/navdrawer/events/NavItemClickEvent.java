package com.google.android.apps.vr.common.ui.navdrawer.events;

/** Event fired when the nav drawer item is clicked. */
public class NavItemClickEvent {
  /**
   * Item position as given by the sender; it is not range-checked here.
   */
  public final int position;

  public NavItemClickEvent(int position) {
    this.position = position;
  }
}
