/*
 * Launches checkTokenAndLoadUserProfile as a child job in the scope and suspends until it
 * completes, then returns Unit.
 */
package app.billing3

import app.flow.UserDataRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun StartAndJoinJob(scope: CoroutineScope, holder: Ref.ObjectRef<Any?>, repo: PaymentRepository, callback: UserDataRequestModel) = scope.launch { checkTokenAndLoadUserProfile(holder, repo, callback) }.join()
