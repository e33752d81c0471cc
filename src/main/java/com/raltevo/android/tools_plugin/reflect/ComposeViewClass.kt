@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeViewClass")

package com.raltevo.android.tools_plugin.reflect

/**
 * Compose's host view class for the Java side: javac rejects AndroidComposeView's class file (the
 * generic signature of one of its private fields names an undeclared type variable), Kotlin
 * reads it.
 */
fun androidComposeViewClass(): Class<*> = androidx.compose.ui.platform.AndroidComposeView::class.java
