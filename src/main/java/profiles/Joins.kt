package profiles

// profiles.UserProfile is app.flow.UserDataRequestModel
typealias UserProfile = app.flow.UserDataRequestModel
