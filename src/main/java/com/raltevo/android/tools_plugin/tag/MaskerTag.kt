package com.raltevo.android.tools_plugin.tag

import t2.q_2
import t2.s_2

/**
 * Key tag to identify glassbox related attributes.
 *
 */
val MASK_KEY = s_2("GlaMasker", q_2.m0)
