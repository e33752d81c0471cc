/*
 * Puts a hand-built home response into a real MainViewModel and runs the filter-apply lambda with
 * one category and true. It then checks the category filter the view model stores, the gender
 * written into the app data, and that the filter sheet is hidden.
 */
package app.ui.home

import app.data.local.DataStoreInitializer
import app.home.model.AppComponent
import com.evroria.legacy.app.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pb.PaymentsEnum.PACKAGE_GENDER
import pb.RpcRecordPayment.CategoryWiseTemplatePackages
import pb.RpcRecordPayment.GetHomeScreenDataResponse
import pb.RpcRecordPayment.TemplatePackage

/** Applying the home filters: chosen categories and the gender narrow the feed, and the sheet closes. */
@RunWith(RobolectricTestRunner::class)
class HomeComposeLambdaTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The view model is built by hand from the application, the interactors of an AppComponent on
     * that same application, and a DataStoreInitializer.
     */
    private val viewModel = MainViewModel(app, AppComponent(app).interactors, DataStoreInitializer(app))

    @Test
    fun applyingFiltersKeepsTheChosenCategoryAndGenderAndClosesTheSheet() {
        // Returns the package builder itself, which addTemplatePackages accepts as it stands.
        fun pack(id: Long, gender: PACKAGE_GENDER) = TemplatePackage.newBuilder().setPkgId(id).setPkgGender(gender)
        viewModel.homeScreenData.value = GetHomeScreenDataResponse.newBuilder()
            .addCategorywiseTemplatePackages(CategoryWiseTemplatePackages.newBuilder().setCategoryName("Travel")
                .addTemplatePackages(pack(1, PACKAGE_GENDER.GENDER_MALE)).addTemplatePackages(pack(2, PACKAGE_GENDER.GENDER_FEMALE)))
            .addCategorywiseTemplatePackages(CategoryWiseTemplatePackages.newBuilder().setCategoryName("Party")
                .addTemplatePackages(pack(3, PACKAGE_GENDER.GENDER_FEMALE)))
            .build()
        viewModel.maxProgressValue.value = 2
        // The sheet starts visible, so the last assertion shows that the lambda hid it.
        viewModel.filterSheetVisible.value = true

        // The lambda is built with 13, the view model and the app; calling it passes the chosen
        // categories and true.
        HomeComposeLambda(13, viewModel, app).invoke(listOf("Travel"), true)

        assertEquals(listOf("Travel"), viewModel.homeCategoryFilter.get())
        // The !! requires the app data to hold a value here; after the apply, its appgender must
        // be 2.
        assertEquals(2, viewModel.appDataLiveData.value!!.appgender)
        assertFalse(viewModel.filterSheetVisible.value)
    }
}
