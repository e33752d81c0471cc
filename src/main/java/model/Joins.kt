package model
// model.OrderRequest is the user data request (app.flow.UserDataRequestModel)

typealias OrderRequest = app.flow.UserDataRequestModel

// model.UserProfileRequestModel is the user data request (app.flow.UserDataRequestModel)
typealias UserProfileRequestModel = app.flow.UserDataRequestModel

typealias EditorState = screenstate.EditorState

typealias GenderItem = app.template.model.GenderFilter
