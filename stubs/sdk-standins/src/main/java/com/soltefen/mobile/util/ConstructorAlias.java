package com.soltefen.mobile.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a factory or constructor that only stands for another with defaults filled in. */
@Retention(RetentionPolicy.CLASS)
public @interface ConstructorAlias {
}
