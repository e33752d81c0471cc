@file:Suppress("UNCHECKED_CAST")

package app.billing3

import app.flow.UserDataRequestModel
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.h0_2
import kotlinx.coroutines.CoroutineScope

// The jobs StatusCallback.retryLogin starts, under the names it calls them by, each on the calling scope.

// AccessTokenFetchEJoin(ref, repo, request) runs the AccessTokenFetchEJoin block here
suspend fun CoroutineScope.AccessTokenFetchEJoin(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    (AccessTokenFetchEJoin(resultRef, paymentRepository, request, null) as suspend CoroutineScope.() -> Unit)(this)

// AccessTokenFetchYJoin(ref, repo, request) runs the AccessTokenFetchYJoin block here
suspend fun CoroutineScope.AccessTokenFetchYJoin(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    (AccessTokenFetchYJoin(resultRef, paymentRepository, request, null) as suspend CoroutineScope.() -> Unit)(this)

// LaunchAJob is launchDeleteUserPackageJob
suspend fun CoroutineScope.LaunchAJob(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    launchDeleteUserPackageJob(this, resultRef as Ref.ObjectRef<Any>, paymentRepository, request)

// LaunchAndJoinCoroutine runs the AccessTokenFetchL block through launchAndJoinCoroutine
suspend fun CoroutineScope.LaunchAndJoinCoroutine(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    launchAndJoinCoroutine { (AccessTokenFetchL(resultRef, paymentRepository, request, null) as suspend CoroutineScope.() -> Unit)(this) }

// LaunchCheckTokenC is LaunchCheckTokenAndGetOrdersV2
suspend fun CoroutineScope.LaunchCheckTokenC(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    LaunchCheckTokenAndGetOrdersV2(resultRef, paymentRepository, request)(this)

// LaunchCheckTokenD is LaunchCheckTokenAndGetSignedS3Urls
suspend fun CoroutineScope.LaunchCheckTokenD(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    LaunchCheckTokenAndGetSignedS3Urls(resultRef, paymentRepository, request)(this)

// LaunchCheckTokenJ is LaunchCheckTokenAndPlaceAdPackageOrder
suspend fun CoroutineScope.LaunchCheckTokenJ(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    LaunchCheckTokenAndPlaceAdPackageOrder(resultRef, paymentRepository, request)(this)

// LaunchCheckTokenMCoroutine is launchCheckTokenMCoroutine
suspend fun CoroutineScope.LaunchCheckTokenMCoroutine(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    launchCheckTokenMCoroutine(resultRef, paymentRepository, request)

// LaunchCheckTokenZCoroutine is launchCheckTokenZCoroutine
suspend fun CoroutineScope.LaunchCheckTokenZCoroutine(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    launchCheckTokenZCoroutine(resultRef, paymentRepository, request)

// LaunchFetchTokenAndSave on the calling scope
suspend fun CoroutineScope.LaunchFetchTokenAndSave(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    LaunchFetchTokenAndSave(this, resultRef, paymentRepository, request)

// LaunchFetchTokenAndStore on the calling scope
suspend fun CoroutineScope.LaunchFetchTokenAndStore(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    LaunchFetchTokenAndStore(this, resultRef, paymentRepository, request)

// LaunchFetchTokenAndStoreI on the calling scope
suspend fun CoroutineScope.LaunchFetchTokenAndStoreI(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    LaunchFetchTokenAndStoreI(this, resultRef, paymentRepository, request)

// LaunchGJob is launchGetUserPackageJob
suspend fun CoroutineScope.LaunchGJob(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    launchGetUserPackageJob(this, resultRef as Ref.ObjectRef<Any>, paymentRepository, request)

// LaunchNJob is launchUpdateFreePacksJob
suspend fun CoroutineScope.LaunchNJob(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    launchUpdateFreePacksJob(this, resultRef as Ref.ObjectRef<Any>, paymentRepository, request)

// LaunchTokenCheckCoroutine is launchTokenCheckCoroutine
suspend fun CoroutineScope.LaunchTokenCheckCoroutine(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    launchTokenCheckCoroutine(resultRef, paymentRepository, request)

// StartAndJoinJob on the calling scope
suspend fun CoroutineScope.StartAndJoinJob(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    StartAndJoinJob(this, resultRef, paymentRepository, request)

// TemplateLaunchAndJoin(ref, repo, request) runs the TemplateLaunchAndJoin block here
suspend fun CoroutineScope.TemplateLaunchAndJoin(resultRef: h0_2, paymentRepository: PaymentRepository, request: UserDataRequestModel) =
    (TemplateLaunchAndJoin(resultRef, paymentRepository, request, null) as suspend CoroutineScope.() -> Unit)(this)

// app.billing3.RecordPaymentRepository (the app.sync jobs' data source) is PaymentRepository
typealias RecordPaymentRepository = PaymentRepository

// PaymentRepository.fetchSettings (app.sync.SettingsFetchJob) is getSignedS3UrlsV2, the signed upload URLs
suspend fun PaymentRepository.fetchSettings(requestModel: UserDataRequestModel) = getSignedS3UrlsV2(requestModel)
