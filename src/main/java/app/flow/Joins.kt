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

// UserDataRequestModel(userId, profileId, profileName, null): the request's first fields in the data class's order, the
// fourth unset (the delete-profile step sends (user, profile, "Default")); the upload observer names the second and
// third pkgId and profileId, and sends "0" and "" (no profile) for the user's profiles or subscription
fun UserDataRequestModel(userId: String, pkgId: String, profileId: String, unset: String?): UserDataRequestModel =
    UserDataRequestModel(userId, profileId = pkgId, profileName = profileId)

// UserDataRequestModel(userId, profileId, profileName, templateIds, isCustomPkg, pkgId, orderName, orderId,
// modelTrainingStatus, pageNum, selfieStatus, toolId, imageUrl, mask): the data class's constructor with its defaults'
// mask as the rename actions call it (15984 leaves every field but the ids, the profile name, orderName and orderId at
// its default)
@Suppress("UNUSED_PARAMETER")
fun UserDataRequestModel(
    userId: String, profileId: String, profileName: String, templateIds: Nothing?, isCustomPkg: Boolean, pkgId: Long,
    orderName: String, orderId: Long, modelTrainingStatus: Nothing?, pageNum: Int, selfieStatus: Boolean, toolId: Long,
    imageUrl: Nothing?, mask: Int
): UserDataRequestModel = UserDataRequestModel(userId, profileId, profileName, orderName = orderName, orderId = orderId)

// UserActionRequest(userId = 2, avatarId = gender, userName = page, otp = 10, tempOtp = null), the template pages'
// request under the pagination's names: view filter, gender, page and page size
@Suppress("UNUSED_PARAMETER")
fun UserActionRequest(userId: Int, avatarId: Int?, userName: Int, otp: Int, tempOtp: String?): UserActionRequest =
    UserActionRequest(viewFilter = userId, userGender = avatarId, viewPage = userName, viewCount = otp)

// UserDataRequestModel(userIdStr = ..., userNameStr = ..., profileNameStr = ..., null), as the profile list's rename
// field sends it: the user, the profile's id and its new name (the rename is the profile's AddUserProfile with its id)
@Suppress("UNUSED_PARAMETER")
fun UserDataRequestModel(userIdStr: String, userNameStr: String, profileNameStr: String, unset: Any?): UserDataRequestModel =
    UserDataRequestModel(userIdStr, profileId = userNameStr, profileName = profileNameStr)
