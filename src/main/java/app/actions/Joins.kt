package app.actions

// app.actions.CallbackAction(action, index) is com.evroria.ui.presentation.ClickActionFunction (index 0 runs the action)
typealias CallbackAction = com.evroria.ui.presentation.ClickActionFunction

// UploadPhotosFragment.mainViewModel() is the upload screen's view model, its tryNowFlowViewModel (whose selectedPlan
// the plan panel selects); OnboardingFragment.viewModel() is its viewModel
fun app.upload.UploadPhotosFragment.mainViewModel() = tryNowFlowViewModel
fun app.onboarding.OnboardingFragment.viewModel() = viewModel
