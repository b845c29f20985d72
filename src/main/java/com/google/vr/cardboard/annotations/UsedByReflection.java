package com.google.vr.cardboard.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class or member that is reached by reflection, so a shrinker must keep it as it is. */
@Retention(RetentionPolicy.CLASS)
public @interface UsedByReflection {}
