/*
 * Shadows RestrictionsManager so that getApplicationRestrictions gives an empty Bundle wherever
 * Robolectric's own shadow gives null.
 */
package com.google.android.apps.vr.home.start;

import android.content.RestrictionsManager;
import android.os.Bundle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowRestrictionsManager;

/**
 * The host's restrictions manager as a phone has it: an app with no managed restrictions gets an
 * empty bundle, not null. Listed in robolectric.properties, so every run and test has it.
 */
@Implements(RestrictionsManager.class)
public class PhoneRestrictionsManager extends ShadowRestrictionsManager {
  @Implementation
  @Override
  protected Bundle getApplicationRestrictions() {
    Bundle restrictions = super.getApplicationRestrictions();
    // A non-null bundle from the base shadow passes through unchanged, so restrictions a test sets
    // still show.
    return restrictions != null ? restrictions : new Bundle();
  }
}
