package ji

import app.items.ProfileItem

// ji.d_2 is the app's ProfileItem (the selected profile)
typealias d_2 = ProfileItem

// ji.d_2.h is ProfileItem.training_status
val ProfileItem.h: String get() = training_status

// ji.d_2.k is ProfileItem.selfie_status
val ProfileItem.k: Boolean get() = selfie_status
