package app.items

// ProfileItem.status is ProfileItem.model_status ("processed" once the profile's model is trained)
val ProfileItem.status: String
    get() = model_status
