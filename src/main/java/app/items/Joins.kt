package app.items

import androidx.compose.runtime.MutableState

// OrderItem.adBonusPack is its ad_bonus_pack flag
val OrderItem.adBonusPack: Boolean get() = ad_bonus_pack

// OrderItem.currentStatus() is its orderStatus
fun OrderItem.currentStatus(): String = orderStatus

// OrderItem.dialogVisible() is its showFailedPopup state
fun OrderItem.dialogVisible(): MutableState<Boolean> = showFailedPopup

// OrderItem.freeTrial is its free_trial flag
val OrderItem.freeTrial: Boolean get() = free_trial

// OrderItem.id is its orderId
val OrderItem.id: Long get() = orderId

// OrderItem.images is its listOfCreations
val OrderItem.images: List<CreationItem> get() = listOfCreations

// OrderItem.isBonus is its ad_bonus_pack flag
val OrderItem.isBonus: Boolean get() = ad_bonus_pack

// OrderItem.isWelcome is its free_trial flag (the welcome order)
val OrderItem.isWelcome: Boolean get() = free_trial

// OrderItem.showAction is its isCustom flag
val OrderItem.showAction: Boolean get() = isCustom

// OrderItem.status is its orderStatus
val OrderItem.status: String get() = orderStatus

// OrderItem.title is its orderName state
val OrderItem.title: MutableState<String> get() = orderName

// CreationItem.isBlurred is its is_blurred state
val CreationItem.isBlurred: MutableState<Boolean> get() = is_blurred

// CreationItem.isLocked is its is_locked state
val CreationItem.isLocked: MutableState<Boolean> get() = is_locked

// OrderItem.creations is OrderItem.listOfCreations
val OrderItem.creations: List<CreationItem>
    get() = listOfCreations

// ProfileItem.status is ProfileItem.model_status ("processed" once the profile's model is trained)
val ProfileItem.status: String
    get() = model_status

// CreationItem.imagePath is its inferenceUrl (the inference id its image URL is built from)
val CreationItem.imagePath: String get() = inferenceUrl

// OrderItem.profileId is its orderProfile (the profile the order was made for)
val OrderItem.profileId: Long get() = orderProfile

// ProfileItem.modelStatus is its model_status ("processed" once the profile's model is trained)
var ProfileItem.modelStatus: String
    get() = model_status
    set(value) { model_status = value }

// OrderItem.hasOffer is its free_trial flag (the free welcome order, offered for purchase while locked)
val OrderItem.hasOffer: Boolean get() = free_trial

// OrderItem.isWelcomePack is its free_trial flag (the welcome order)
val OrderItem.isWelcomePack: Boolean get() = free_trial

// OrderItem.offerVisible is its is_locked state
val OrderItem.offerVisible: MutableState<Boolean> get() = is_locked

// EditItem.orderId is its editId (the edit order's id)
val EditItem.orderId: Long get() = editId

// EditItem.status is its editStatus
val EditItem.status: String get() = editStatus

// CreationItem.imageUrl is its inferenceUrl (the inference id its image URLs are built from)
val CreationItem.imageUrl: String get() = inferenceUrl

// OrderItem.isPremium is its ad_bonus_pack flag (its images are watermarked for users without premium)
val OrderItem.isPremium: Boolean get() = ad_bonus_pack

// OrderItem.endTime is when its generation is due: createdAt plus processingTime
val OrderItem.endTime: Long get() = createdAt + processingTime

// OrderItem.items is its list of creations
val OrderItem.items: List<CreationItem> get() = listOfCreations

// OrderItem.startTime is when it was placed, createdAt
val OrderItem.startTime: Long get() = createdAt

// OrderItem.isLocked is its is_locked state
val OrderItem.isLocked: MutableState<Boolean> get() = is_locked
