/*
 * Short extension names for Play Services Task listeners, each forwarding the executor and
 * listener to addOnCompleteListener, addOnFailureListener or addOnSuccessListener.
 */
package com.google.android.gms.tasks

import java.util.concurrent.Executor

// Task.a(executor, listener) is addOnCompleteListener
fun <T> Task<T>.a(executor: Executor, listener: OnCompleteListener<T>) = addOnCompleteListener(executor, listener)

// Task.d(executor, listener) is addOnFailureListener
fun <T> Task<T>.d(executor: Executor, listener: OnFailureListener) = addOnFailureListener(executor, listener)

// Task.e(executor, listener) is addOnSuccessListener
fun <T> Task<T>.e(executor: Executor, listener: OnSuccessListener<in T>) = addOnSuccessListener(executor, listener)
/**
 * Overload of e for a Kotlin function: it is wrapped in an OnSuccessListener that passes the task
 * result through.
 */
fun <T> Task<T>.e(executor: Executor, listener: (T) -> Unit) = addOnSuccessListener(executor) { listener(it) }
