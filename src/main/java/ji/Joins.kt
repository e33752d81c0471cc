package ji

import app.items.ProfileItem
import androidx.compose.runtime.MutableState
import app.items.CreationItem
import app.items.OrderItem

// ji.d_2 is the app's ProfileItem (the selected profile)
typealias d_2 = ProfileItem

// ji.d_2.h is ProfileItem.training_status
val ProfileItem.h: String get() = training_status

// ji.d_2.k is ProfileItem.selfie_status
val ProfileItem.k: Boolean get() = selfie_status

// ji.a is the app's CreationItem (one generated image of an order)
typealias a = CreationItem

// CreationItem.c is its inferenceUrl (the inference id its image URLs are built from)
val CreationItem.c: String get() = inferenceUrl

// ji.c_2 is the app's OrderItem
typealias c_2 = OrderItem

// CreationItem.f is its is_locked state
val CreationItem.f: MutableState<Boolean> get() = is_locked

// OrderItem.l is its free_trial flag (the welcome order, whose images show in full)
val OrderItem.l: Boolean get() = free_trial

// OrderItem.m is its ad_bonus_pack flag (the ad bonus pack, whose locked images show watermarked)
val OrderItem.m: Boolean get() = ad_bonus_pack
