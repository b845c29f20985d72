package com.google.android.apps.vr.common.ui.applibrary;

import com.google.android.apps.vr.common.appprovider.BasicAppInfo;

/** Event for a click on an app. */
public class AppClickEvent {
  /**
   * Set once by the constructor and holds the same reference the caller passed in.
   */
  public final BasicAppInfo appInfo;

  public AppClickEvent(BasicAppInfo appInfo) {
    this.appInfo = appInfo;
  }
}
