/*
 * A read-only cart entry that implements Parcelable: writeToParcel writes the id, image URL, label
 * and selected flag, and CREATOR reads them back in that same order.
 */
package com.evroria.legacy.common.model

import android.os.Parcel
import android.os.Parcelable

class CartItem(val itemId: Long, val imageUrl: String, val label: String?, val selected: Boolean) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(itemId)
        out.writeString(imageUrl)
        out.writeString(label)
        // The Boolean is written as 1 or 0, and reading treats any non-zero int as true.
        out.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItem> = object : Parcelable.Creator<CartItem> {
            override fun createFromParcel(parcel: Parcel): CartItem =
                CartItem(parcel.readLong(), parcel.readString()!!, parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<CartItem?> = arrayOfNulls(size)
        }
    }
}
