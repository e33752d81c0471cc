/*
 * Template card data passed as a Parcelable. The parcel format is written by hand in writeToParcel
 * and read back in CardItemCreator, so both must list the fields in the same order and with the
 * same types.
 */
package com.evroria.legacy.app.model

import android.os.Parcelable
import status.TemplateStatus

private object CardItemCreator : Parcelable.Creator<CardItem> { override fun createFromParcel(p: android.os.Parcel) = CardItem(
    template_id = p.readLong(),
    template_price = p.readLong(),
    template_thumbnail = p.readString().orEmpty(),
    template_resolution = p.readString().orEmpty(),
    template_status = if (p.readInt() == 0) null else TemplateStatus.valueOf(p.readString()!!),
    adapterPosition = p.readInt(),
)
  override fun newArray(size: Int) = arrayOfNulls<CardItem>(size) as Array<CardItem?> }

data class CardItem(
    val template_id: Long,
    val template_price: Long,
    val template_thumbnail: String,
    val template_resolution: String,
    val template_status: TemplateStatus?,
    val adapterPosition: Int,
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(out: android.os.Parcel, flags: Int) {
    out.writeLong(template_id)
    out.writeLong(template_price)
    out.writeString(template_thumbnail)
    out.writeString(template_resolution)
    // The status is written as a 0/1 presence flag followed by the enum name. The reader checks
    // the flag first, and valueOf fails on a name that TemplateStatus no longer has.
    if (template_status == null) out.writeInt(0) else { out.writeInt(1); out.writeString(template_status.name) }
    out.writeInt(adapterPosition)
  }

  companion object { @JvmField val CREATOR: Parcelable.Creator<CardItem> = CardItemCreator }
}
