package com.google.vr.cardboard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class or member that native code reaches by name, so a shrinker must keep it as it is. */
@Retention(RetentionPolicy.CLASS)
public @interface UsedByNative {}
