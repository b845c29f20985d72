/*
 * Abstract description of an app: subclasses supply its name, description, launch intent, images
 * and version code, while the base keeps a list of challenge names that addChallenge appends to.
 */
package com.google.android.apps.vr.common.appprovider;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds metadata for an app.
 */
public abstract class BasicAppInfo {
  public List challengesList = new ArrayList();

  /**
   * Appends without checking for duplicates or null.
   */
  public final void addChallenge(String challengeName) {
    challengesList.add(challengeName);
  }

  public abstract String getName();

  public abstract String getDescription();

  public abstract Intent getIntent();

  public abstract Drawable getIcon();

  public abstract @Nullable Drawable getBanner();

  public abstract @Nullable Drawable getScreenshot();

  public abstract int getVersionCode();

}
