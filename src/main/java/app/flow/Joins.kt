package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow

// app.flow.FlowType2 is the screens' flow type, screenstate.UserFlow
typealias FlowType2 = screenstate.UserFlow

// app.flow.SelfieSource is where the selfie comes from, screenstate.SelfieStep
typealias SelfieSource = screenstate.SelfieStep

// FlowFactory: the runtime's mutableStateOf, derivedStateOf and snapshotFlow, and stringResource(id) with an
// explicit composer (shim tf.a.C)
object FlowFactory {
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)

    fun stringResource(id: Int, composer: Composer): String = tf.a.C(id, composer)
}

// UserDataRequestModel(userId = ..., packageId = ...) is the request with that pkgId
fun UserDataRequestModel(userId: String, packageId: Long): UserDataRequestModel =
    UserDataRequestModel(userId = userId, pkgId = packageId)

// UserDataRequestModel(userId, pkgId, profileId, profileName) with the package id as text: the request for a user's
// profiles or subscription (package "0", no profile)
fun UserDataRequestModel(userId: String, pkgId: String, profileId: String, profileName: String?): UserDataRequestModel =
    UserDataRequestModel(userId, profileId = profileId, profileName = profileName ?: "", pkgId = pkgId.toLongOrNull() ?: 0L)
