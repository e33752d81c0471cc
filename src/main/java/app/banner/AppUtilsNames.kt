package app.banner

import app.util3.AppUtils
import com.evroria.legacy.app.viewmodel.MainViewModel

// AppUtils.mainContent(twelve callbacks, viewModel, composer, changed, defaults) is the home page's restart: AppUtils.homeScreen,
// through the home route's Java hand-on (common.HomePageContent)
fun AppUtils.mainContent(
    onClickGetPack: (Any?) -> Unit,
    onClickGetPackChild: (Any?) -> Unit,
    onClickCreatePack: () -> Unit,
    onResumeClick: () -> Unit,
    goToPackageDetails: (Any?) -> Unit,
    onFilterClick: () -> Unit,
    onViewAllClick: () -> Unit,
    onClickGalbeRio: () -> Unit,
    onClickAITool: () -> Unit,
    uploadImageFromGallery: () -> Unit,
    openSubscriptions: () -> Unit,
    goToWelcomeResult: () -> Unit,
    viewModel: MainViewModel,
    composer: k1.j_2,
    changed: Int,
    defaults: Int,
) = common.HomePageContent.HomePage(
    onClickGetPack, onClickGetPackChild, onClickCreatePack, onResumeClick, goToPackageDetails, onFilterClick,
    onViewAllClick, onClickGalbeRio, onClickAITool, uploadImageFromGallery, openSubscriptions, goToWelcomeResult,
    viewModel, composer, changed, defaults
)
