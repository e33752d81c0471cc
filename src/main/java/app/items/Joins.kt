package app.items

// OrderItem.adBonusPack is OrderItem.ad_bonus_pack
val OrderItem.adBonusPack: Boolean
    get() = ad_bonus_pack

// OrderItem.creations is OrderItem.listOfCreations
val OrderItem.creations: List<CreationItem>
    get() = listOfCreations

// OrderItem.freeTrial is OrderItem.free_trial
val OrderItem.freeTrial: Boolean
    get() = free_trial

// ProfileItem.status is ProfileItem.model_status ("processed" once the profile's model is trained)
val ProfileItem.status: String
    get() = model_status
