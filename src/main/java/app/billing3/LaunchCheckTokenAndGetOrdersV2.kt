/*
 * Starts CheckTokenAndGetOrdersV2 in a new coroutine of the given scope and suspends until it
 * ends, so after a normal finish the holder has the repository's answer.
 */
package app.billing3

import app.flow.UserDataRequestModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchCheckTokenAndGetOrdersV2 (
    val result: Ref.ObjectRef<Any?>,
    val repository: PaymentRepository,
    val params: UserDataRequestModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        scope.launch {
            CheckTokenAndGetOrdersV2(result, repository, params).invoke()
        }.join()
    }
}
