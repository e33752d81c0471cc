/*
 * Stands in for the application-level Hilt component, which Hilt reaches through the entry-point
 * interfaces it implements. retainedComponentBuilder makes a RetainedComponent, and its
 * activityComponentBuilder makes an ActivityComponent that holds this AppComponent. Every
 * ActivityComponent reads context and interactors back from here, so all activities share one
 * context and, once it is built, one lazily made Interactors bundle. The builders' setters ignore
 * their argument and return the builder, so build() is the only call that matters.
 */
package app.home.model

import account.BottomSheetFactory
import android.content.Context
import app.auth.AuthDataSource
import app.auth.AuthRepository
import app.billing.BillingHandler
import app.billing2.PaymentDataSourceImp
import app.billing3.PaymentRepository
import app.data.local.DataStoreInitializer
import app.domain.interactors.Interactors
import app.payment.RecordPaymentDataSource
import app.splash.data.SplashDataSource
import app.templates.fetch.TemplateRepository
import auth.AuthRepoHolder
import auth.AuthRepoWrapper
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import session.UserSessionTerminateResponse
import templates.GetTemplatePackages
import token.RefreshToken
import transactions.GetTransaction
import usecases.*

/**
 * The application's component, written by hand in place of the one Hilt would generate: the
 * served Hilt managers build each activity's [ActivityComponent] through it.
 */
class AppComponent(val context: Context) : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * The one bundle of use cases the view models share. Each use case reaches its data source
     * through its Gateway, cast there to the class whose RPC its callers run: payments and plan ids
     * PaymentDataSourceImp, home data RecordPaymentDataSource, templates TemplateRepository, app
     * data SplashDataSource, the other RPCs PaymentRepository.
     */
    val interactors: Interactors by lazy {
        // This runs once, on the first read of interactors, and later reads return the same
        // bundle. Each Gateway wraps one data source instance, so all the use cases given payments
        // below go through one PaymentRepository, and the same holds for plans, home, templates
        // and appData.
        val payments = Gateway(PaymentRepository())
        val plans = Gateway(PaymentDataSourceImp())
        val home = Gateway(RecordPaymentDataSource())
        // TemplateRepository gets its own DataStoreInitializer, a separate instance from the ones
        // the view models build from the same context.
        val templates = Gateway(TemplateRepository(DataStoreInitializer(context)))
        val appData = Gateway(SplashDataSource(context))
        // auth is not wrapped in a Gateway, and the one AuthRepository is shared by
        // getGuestLoginResponse and updateFCMToken below.
        val auth = AuthRepository(AuthDataSource())
        // Arguments are passed by name, so their order need not follow Interactors' parameters;
        // changePassword is the one entry whose BillingHandler gets no data source here.
        Interactors(
            homeData = HomeData(home),
            getAppData = GetAppData(appData),
            setAppData = AppDataHolder(appData),
            changePassword = BillingHandler(),
            templateListViewData = TemplateListViewData(templates),
            userSessionTerminateResponse = UserSessionTerminateResponse(payments),
            userDeleteResourceResponse = BottomSheetFactory(payments),
            recordSubscriptionPaymentRequest = RecordSubscriptionPaymentRequest(plans),
            purchaseExtraPackAndroidRequest = PurchaseExtraPackAndroidRequest(plans),
            getTransaction = GetTransaction(plans),
            getSubscriptionPlanIds = GetSubscriptionPlanIds(plans),
            getModelDetails = GetModelDetails(payments),
            refreshToken = RefreshToken(payments),
            getCartItemsResponse = GetCartItemsResponse(payments),
            getUserTemplateIds = GetUserTemplateIds(payments),
            modelStatus = ModelStatus(payments),
            getGuestLoginResponse = AuthRepoHolder(auth),
            getTemplatePackages = GetTemplatePackages(templates),
            getUserProfileResponse = GetUserProfileResponse(payments),
            getAddUserProfileResponse = GetAddUserProfileResponse(payments),
            getDeleteUserProfileResponse = GetDeleteUserProfileResponse(payments),
            createUserPackage = CreateUserPackage(payments),
            getUserPackage = GetUserPackage(payments),
            deleteUserPackage = DeleteUserPackage(payments),
            placePackageOrder = PlacePackageOrder(payments),
            placeAdPackageOrder = PlaceAdPackageOrder(payments),
            updateFreePackPopupStatus = UpdateFreePackPopupStatus(payments),
            getUserEdits = GetUserEdits(payments),
            placeUserEditOrder = PlaceUserEditOrder(payments),
            getSignedS3UrlsForAITools = GetSignedS3UrlsForAITools(payments),
            getOrdersV2Response = GetOrdersV2Response(payments),
            renameOrderResponse = RenameOrderResponse(payments),
            getUserSubscriptionResponse = GetUserSubscriptionResponse(payments),
            getSignedS3UrlsV2Response = GetSignedS3UrlsV2Response(payments),
            updateModelTrainingStatusV2Response = UpdateModelTrainingStatusV2Response(payments),
            updateFCMToken = AuthRepoWrapper(auth),
            getHomeScreenData = GetHomeScreenData(home),
        )
    }

    /** No module sets the flag, as in a generated component without one. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    // Each call returns a new builder, and its build() makes a new RetainedComponent; the
    // SavedStateHandleHolder passed in is dropped, so nothing from it reaches the component.
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

            override fun build(): ActivityRetainedComponent = RetainedComponent()
        }

    /** Lives as long as the activity's view models; builds one component per activity instance. */
    inner class RetainedComponent : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        /**
         * There is one lifecycle per RetainedComponent, made with it and returned unchanged by
         * every getActivityRetainedLifecycle call, so whatever registers on it sees the same
         * instance.
         */
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

        /**
         * activity() ignores the Activity it is given, so no component is tied to one activity,
         * and each build() makes a fresh ActivityComponent.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder =
            object : ActivityComponentBuilder {
                override fun activity(activity: android.app.Activity) = this

                // this@AppComponent is needed because a bare this here is the builder object; it
                // passes the outer component on, so the activity reads the shared context and
                // interactors.
                override fun build() = ActivityComponent(this@AppComponent)
            }
    }
}
