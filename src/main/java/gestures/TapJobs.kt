package gestures

import androidx.compose.foundation.gestures.TapJobs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The tap detector's press scope (the library's package-private PressGestureScopeImpl) by its
// public interface, and its release/cancel jobs as the suspend blocks launch takes.
typealias TapState = androidx.compose.foundation.gestures.PressGestureScope

@Suppress("FunctionName", "UNCHECKED_CAST")
fun TapPrimaryJob(state: TapState, completion: Continuation<*>?) =
  TapJobs.release(state, completion) as suspend CoroutineScope.() -> Unit

@Suppress("FunctionName", "UNCHECKED_CAST")
fun TapSecondaryJob(state: TapState, completion: Continuation<*>?) =
  TapJobs.cancel(state, completion) as suspend CoroutineScope.() -> Unit
