package com.raltevo.android.tools_plugin.tag


import androidx.compose.ui.semantics.SemanticsPropertyKey as s_2

/**
 * Key tag to identify glassbox related attributes.
 *
 */
val MASK_KEY = s_2<Boolean>("GlaMasker")
