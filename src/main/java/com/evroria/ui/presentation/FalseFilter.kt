/*
 * Provides a shared SheetValue predicate that returns false for every value.
 */
package com.evroria.ui.presentation

import androidx.compose.material3.SheetValue as w1_2

val AlwaysFalse: (w1_2) -> Boolean =
    object : (w1_2) -> Boolean {
        override operator fun invoke(value: w1_2) = false
    }
