/*
 * Gathers the app's use cases and repository wrappers into one immutable holder that is built once
 * with all of them and then handed around whole. Each constructor property holds one instance. The
 * getters in the body keep no state of their own and simply return a constructor property under a
 * second name, so either name reaches the same object. Several constructor properties have no
 * second name, such as homeData, getTransaction or refreshToken, and are reached only directly.
 */
package app.domain.interactors

import app.billing.BillingHandler
import auth.AuthRepoHolder
import auth.AuthRepoWrapper
import templates.GetTemplatePackages
import transactions.GetTransaction
import account.BottomSheetFactory
import usecases.AppDataHolder
import usecases.CreateUserPackage
import usecases.DeleteUserPackage
import usecases.GetAddUserProfileResponse
import usecases.GetAppData
import usecases.GetCartItemsResponse
import usecases.GetDeleteUserProfileResponse
import usecases.GetHomeScreenData
import usecases.GetModelDetails
import usecases.GetOrdersV2Response
import usecases.GetSignedS3UrlsForAITools
import usecases.GetSignedS3UrlsV2Response
import usecases.GetSubscriptionPlanIds
import usecases.GetUserEdits
import usecases.GetUserPackage
import usecases.GetUserProfileResponse
import usecases.GetUserSubscriptionResponse
import usecases.GetUserTemplateIds
import usecases.HomeData
import usecases.ModelStatus
import usecases.PlaceAdPackageOrder
import usecases.PlacePackageOrder
import usecases.PlaceUserEditOrder
import usecases.PurchaseExtraPackAndroidRequest
import usecases.RecordSubscriptionPaymentRequest
import usecases.RenameOrderResponse
import usecases.TemplateListViewData
import usecases.UpdateFreePackPopupStatus
import usecases.UpdateModelTrainingStatusV2Response
import session.UserSessionTerminateResponse
import token.RefreshToken

/**
 * Being a data class, equals, hashCode, toString and copy take in only the constructor properties.
 * The alias getters are left out, but since they read through on every call they follow a copy:
 * copy(getUserEdits = x).userEditsUseCase returns x.
 */
data class Interactors(
    val homeData: HomeData,
    val getAppData: GetAppData,
    val setAppData: AppDataHolder,
    val changePassword: BillingHandler,
    val templateListViewData: TemplateListViewData,
    val userSessionTerminateResponse: UserSessionTerminateResponse,
    val userDeleteResourceResponse: BottomSheetFactory,
    val recordSubscriptionPaymentRequest: RecordSubscriptionPaymentRequest,

    val purchaseExtraPackAndroidRequest: PurchaseExtraPackAndroidRequest,
    val getTransaction: GetTransaction,
    val getSubscriptionPlanIds: GetSubscriptionPlanIds,
    val getModelDetails: GetModelDetails,
    val refreshToken: RefreshToken,
    val getCartItemsResponse: GetCartItemsResponse,
    val getUserTemplateIds: GetUserTemplateIds,
    val modelStatus: ModelStatus,
    val getGuestLoginResponse: AuthRepoHolder,
    val getTemplatePackages: GetTemplatePackages,
    val getUserProfileResponse: GetUserProfileResponse,
    val getAddUserProfileResponse: GetAddUserProfileResponse,
    val getDeleteUserProfileResponse: GetDeleteUserProfileResponse,
    val createUserPackage: CreateUserPackage,
    val getUserPackage: GetUserPackage,
    val deleteUserPackage: DeleteUserPackage,
    val placePackageOrder: PlacePackageOrder,
    val placeAdPackageOrder: PlaceAdPackageOrder,
    val updateFreePackPopupStatus: UpdateFreePackPopupStatus,
    val getUserEdits: GetUserEdits,
    val placeUserEditOrder: PlaceUserEditOrder,
    val getSignedS3UrlsForAITools: GetSignedS3UrlsForAITools,
    val getOrdersV2Response: GetOrdersV2Response,
    val renameOrderResponse: RenameOrderResponse,
    val getUserSubscriptionResponse: GetUserSubscriptionResponse,
    val getSignedS3UrlsV2Response: GetSignedS3UrlsV2Response,
    val updateModelTrainingStatusV2Response: UpdateModelTrainingStatusV2Response,
    val updateFCMToken: AuthRepoWrapper,
    val getHomeScreenData: GetHomeScreenData
) {
    // The loaders' names for the use cases above
    val addUserProfileStep1UseCase get() = getAddUserProfileResponse
    // Aliases carry no declared type, so each takes its target's type; createTemplatePackUseCase
    // is a CreateUserPackage.
    val createTemplatePackUseCase get() = createUserPackage
    val deleteUserPackageUseCase get() = deleteUserPackage
    val deleteUserProfileStep1UseCase get() = getDeleteUserProfileResponse
    val extraPaymentUseCase get() = purchaseExtraPackAndroidRequest
    val getAppDataUseCase get() = getAppData
    // Despite the get prefix, this alias returns the UpdateFreePackPopupStatus instance.
    val getFreePackTrainStatusUseCase get() = updateFreePackPopupStatus
    val getHomeScreenDataUseCase get() = getHomeScreenData
    // Returns the AuthRepoHolder held as getGuestLoginResponse, not a separate login use case.
    val guestLoginUseCase get() = getGuestLoginResponse
    val packageOrderUseCase get() = placePackageOrder
    // Pending tasks are served by the same GetOrdersV2Response instance as getOrdersV2Response.
    val pendingTasksOrdersUseCase get() = getOrdersV2Response
    // settingsUseCase (app.sync.SettingsFetchJob) is the signed upload URLs' use case
    val settingsUseCase get() = getSignedS3UrlsV2Response
    // statusUseCase resolves to the subscription plan ids use case, typed GetSubscriptionPlanIds.
    val statusUseCase get() = getSubscriptionPlanIds
    val subscriptionPaymentUseCase get() = recordSubscriptionPaymentRequest
    val templatesUseCase get() = templateListViewData
    // Points at the V2 training-status updater; no other training-status updater is held in this
    // class.
    val updateModelTrainingStatusUseCase get() = updateModelTrainingStatusV2Response
    val userEditOrderUseCase get() = placeUserEditOrder
    val userEditsUseCase get() = getUserEdits
    val userPackageUseCase get() = getUserPackage
    val userProfileUseCase get() = getUserProfileResponse
    // Reads getUserSubscriptionResponse, which is distinct from statusUseCase, since that alias
    // reads getSubscriptionPlanIds.
    val userSubscriptionUseCase get() = getUserSubscriptionResponse
}
