/*
 * A parcelable package entry whose writeToParcel fixes the field layout; its CREATOR is the shared
 * ParcelableCreator cast to this type.
 */
package com.evroria.ui.presentation.home.model

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelableCreator

data class HomeInnerRecyclerItem(
    val package_id: Long,
    val package_thumbnail: String,
    val package_name: String,
    val package_images: Int
):Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HomeInnerRecyclerItem> =
            ParcelableCreator(22) as Parcelable.Creator<HomeInnerRecyclerItem>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes package_id as a long, thumbnail and name as strings, then package_images as an int;
     * reading must follow this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(package_id)
        out.writeString(package_thumbnail)
        out.writeString(package_name)
        out.writeInt(package_images)
    }
}
