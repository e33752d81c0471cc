package com.soltefen.mobile.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member that is wider than its use so that tests can reach it. */
@Retention(RetentionPolicy.CLASS)
public @interface VisibleForTesting {
}
