/*
 * Holds the outcome of one remote call in a single value that a caller can pass around. There is
 * one nullable slot per response type from the RpcRecordPayment and Message groups, plus an error
 * slot. Every slot defaults to null, so a caller can name just the one it filled, and a reader
 * finds the result by checking which slot is non-null. The getters in the class body give some
 * slots a second name and hold no data of their own.
 */
package app.domain.interactors

import api.v1.joker.Message
import pb.RpcRecordPayment

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor slot, so two
 * results are equal only if all of their responses and the error match. For example,
 * ZionResult(getModelResponse = r) leaves the other slots, error included, as null. Calling
 * copy(error = e) on it keeps r and adds e. Nothing here stops a response and an error from both
 * being set, so each reader decides which one to check first.
 */
data class ZionResult(
    val placePackageOrderResponse: RpcRecordPayment.PlacePackageOrderResponse? = null,
    val getOrdersV2Response: RpcRecordPayment.GetOrdersV2Response? = null,
    val renameOrderResponse: RpcRecordPayment.RenameOrderResponse? = null,
    val placeOrderResponse: RpcRecordPayment.PlaceOrderResponse? = null,
    val placeAdPackageOrderResponse: RpcRecordPayment.PlaceAdPackageOrderResponse? = null,
    val updateFreePackPopupStatusResponse: RpcRecordPayment.UpdateFreePacksPopUpStatusResponse? = null,
    val getUserEditsResponse: RpcRecordPayment.GetUserEditsResponse? = null,
    val placeUserEditOrderResponse: RpcRecordPayment.PlaceUserEditOrderResponse? = null,
    val getSignedS3UrlsForAIToolsResponse: RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse? = null,
    val getOrdersResponse: RpcRecordPayment.GetOrdersResponse? = null,
    val deleteFromCartResponse: RpcRecordPayment.DeleteFromCartResponse? = null,
    val addToCartResponse: RpcRecordPayment.AddToCartResponse? = null,
    val getCartItemsResponse: RpcRecordPayment.GetCartItemsResponse? = null,
    val getUserTemplateIdsResponse: RpcRecordPayment.GetUserTemplateIdsResponse? = null,
    val userUpdateGenderResponse: Message.UserUpdateGenderResponse? = null,
    val userDeleteResourceResponse: Message.UserDeleteResourceResponse? = null,
    val getUserPackageResponse: RpcRecordPayment.GetUserPackageResponse? = null,
    val createUserPackageResponse: RpcRecordPayment.CreateUserPackageResponse? = null,
    val userSessionTerminateResponse: Message.UserSessionTerminateResponse? = null,
    val referralValidateResponse: Message.UserReferralValidateResponse? = null,
    val referralViewResponse: Message.UserReferralViewResponse? = null,
    val profilePictureResponse: Message.UserProfilePictureResponse? = null,
    val profileUpdateResponse: Message.UserProfileUpdateResponse? = null,
    val profileViewResponse: Message.UserProfileViewResponse? = null,
    val userBookmarkViewResponse: Message.UserBookmarkViewResponse? = null,
    val bookmarkDeleteResponse: Message.UserBookmarkDeleteResponse? = null,
    val bookmarkCreateResponse: Message.UserBookmarkCreateResponse? = null,
    val templateViewSubmitResponse: Message.TemplateViewSubmitResponse? = null,
    val templateViewListResponse: Message.TemplateViewListResponse? = null,
    val templateViewDetailResponse: Message.TemplateViewDetailResponse? = null,
    val changePassword: Message.UserUpdatePasswordResponse? = null,
    val recordSubscriptionPaymentResponse: RpcRecordPayment.RecordSubscriptionPaymentResponse? = null,
    val purchaseExtraPackAndroidResponse: RpcRecordPayment.PurchaseExtraPackAndroidResponse? = null,
    val getTransaction: RpcRecordPayment.GetTransactionsResponse? = null,
    val getUserCoinBalanceResponse: RpcRecordPayment.GetUserCoinBalanceResponse? = null,
    val getModelResponse: RpcRecordPayment.GetModelResponse? = null,
    val getSubscriptionPlanIdsResponse: RpcRecordPayment.GetSubscriptionPlanIdsResponse? = null,
    val error: Exception? = null,
    val userModelStatusResponse: Message.UserModelStatusResponse? = null,
    val updateModelTrainingStatusResponse: RpcRecordPayment.UpdateModelTrainingStatusResponse? = null,
    val getTemplatePackagesResponse: RpcRecordPayment.GetTemplatePackagesResponse? = null,
    val getUserProfileResponse: RpcRecordPayment.GetUserProfileResponse? = null,
    val addUserProfileResponse: RpcRecordPayment.AddUserProfileResponse? = null,
    val deleteUserProfileResponse: RpcRecordPayment.DeleteUserProfileResponse? = null,
    val deleteUserPackageResponse: RpcRecordPayment.DeleteUserPackageResponse? = null,
    val getUserSubscriptionResponse: RpcRecordPayment.GetUserSubscriptionResponse? = null,
    val getSignedS3UrlsV2Response: RpcRecordPayment.GetSignedS3UrlsV2Response? = null,
    val updateModelTrainingStatusV2Response: RpcRecordPayment.UpdateModelTrainingStatusV2Response? = null,
    val getHomeScreenDataResponse: RpcRecordPayment.GetHomeScreenDataResponse? = null
) {
    /** signedS3UrlsV2Response is [getSignedS3UrlsV2Response], subscriptionResponse is [getUserSubscriptionResponse]. */
    val signedS3UrlsV2Response get() = getSignedS3UrlsV2Response
    // Body getters have no backing field. They are left out of the generated equals, hashCode,
    // toString and componentN functions, and copy cannot take them as named arguments. To change
    // what they return, set the underlying constructor slot instead.
    val subscriptionResponse get() = getUserSubscriptionResponse
    /** The upload screen's names: userSubscriptionResponse is [getUserSubscriptionResponse], modelUploadResponse the
     * training-status update sent once the photos are uploaded ([updateModelTrainingStatusV2Response]). */
    val userSubscriptionResponse get() = getUserSubscriptionResponse
    // Each alias reads its slot again on every access. For example,
    // ZionResult(getUserSubscriptionResponse = s) gives s from subscriptionResponse and from
    // userSubscriptionResponse alike, while modelUploadResponse stays null. Given
    // ZionResult(updateModelTrainingStatusV2Response = u), modelUploadResponse returns u and both
    // subscription names return null.
    val modelUploadResponse get() = updateModelTrainingStatusV2Response
    // getSignedS3UrlsV2Request (the answer ApiResponseObserver mode 1 uploads to) is [getSignedS3UrlsV2Response]
    val getSignedS3UrlsV2Request get() = getSignedS3UrlsV2Response
}
