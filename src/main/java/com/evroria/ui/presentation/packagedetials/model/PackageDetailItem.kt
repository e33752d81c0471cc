/*
 * Parcelable holder of resource ids, hero sizing and text, and an untyped list of image items;
 * writeToParcel sets the layout and the shared ParcelableCreator reads it back.
 */
package com.evroria.ui.presentation.packagedetials.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.core.ParcelableCreator

data class PackageDetailItem(
     @DrawableRes val backIconRes:Int,
     val heroImageRes:Int,
     val heroImageHeight:Int,
     @StringRes val heroImageTitleRes:Int,
     val heroImageSubTitle:String,
     val imageItems: List<Any>
):Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PackageDetailItem> =
            ParcelableCreator(23) as Parcelable.Creator<PackageDetailItem>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(backIconRes)
        out.writeInt(heroImageRes)
        out.writeInt(heroImageHeight)
        out.writeInt(heroImageTitleRes)
        out.writeString(heroImageSubTitle)

        // The size goes first so a reader knows how many values follow; an empty list writes only
        // 0.
        out.writeInt(imageItems.size)
        for (item in imageItems) {
            // writeValue accepts only types Parcel knows, so an item of any other type makes it
            // throw a RuntimeException.
            out.writeValue(item)
        }
    }
}
