/*
 * A parcelable subscription entry whose writeToParcel fixes the field layout; reading back is left
 * to the shared ParcelableCreator.
 */
package com.evroria.ui.presentation.subscriptions.model

import android.os.Parcel
import android.os.Parcelable
import pi.SubscriptionType
import app.core.ParcelableCreator

data class SubscriptionItem(
     val subscriptionType: SubscriptionType,
     val subscriptionPrice: Int,
     val subscriptionCurrency: String,
     val subscriptionBenefits: List<String>,
     val isActive: Boolean
): Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionItem> =
            ParcelableCreator(24) as Parcelable.Creator<SubscriptionItem>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The type is written by its name, so reading it back needs a constant with that same
        // name.
        out.writeString(subscriptionType.name)
        out.writeInt(subscriptionPrice)
        out.writeString(subscriptionCurrency)
        out.writeStringList(subscriptionBenefits)
        // isActive is stored as an int, 1 for true and 0 for false.
        out.writeInt(if (isActive) 1 else 0)
    }
}
