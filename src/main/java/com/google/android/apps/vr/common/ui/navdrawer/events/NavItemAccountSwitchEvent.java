package com.google.android.apps.vr.common.ui.navdrawer.events;

import android.support.annotation.NonNull;

/** Event fired when the active account is switched. */
public class NavItemAccountSwitchEvent {
  public NavItemAccountSwitchEvent(@NonNull String newAccountName) {
  }
}
