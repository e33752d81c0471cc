package profile

// profile.ProfileAction(profileIndex, context, lifecycleOwner, viewModel, profileId) is the delete-profile sheet's
// confirm, the first commit's app.profile.interop.ProfileDeleteAction (its kind 1)
typealias ProfileAction = app.profile.interop.ProfileDeleteAction
