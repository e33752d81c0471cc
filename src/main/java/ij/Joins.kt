package ij

import app.flow.UserDataRequestModel

// ij.i_2(userId, profileId, profileName, null) is the order request UserDataRequestModel with its defaults (the null is the default marker)
fun i_2(userId: String, profileId: String, profileName: String, marker: Any?): UserDataRequestModel =
    UserDataRequestModel(userId, profileId, profileName)
