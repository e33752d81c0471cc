/*
 * A parcelable tool entry whose writeToParcel fixes the field order; reading back is left to the
 * shared ParcelableCreator.
 */
package com.evroria.ui.presentation.home.model

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelableCreator
import app.toolflow.ToolFlow

data class AIToolsItem(
    val key: Int,
    val tool_thumbnail: Int,
    val tool_name: String,
    val flow: ToolFlow
): Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AIToolsItem> = ParcelableCreator(21) as Parcelable.Creator<AIToolsItem>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is key, thumbnail, name, then flow as its name string, and the creator must read
     * in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(key)
        out.writeInt(tool_thumbnail)
        out.writeString(tool_name)
        out.writeString(flow.name)
    }
}
