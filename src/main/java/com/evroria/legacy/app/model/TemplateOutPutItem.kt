/*
 * Template output data carried as a Parcelable, and also nested inside OrderItem's parcel through
 * its cart list. writeToParcel and TemplateOutPutItemCreator share an order of eleven fields with
 * no names or length markers. A change to either side shifts every later read and also corrupts
 * any OrderItem that holds these items.
 */
package com.evroria.legacy.app.model

import android.os.Parcelable

private object TemplateOutPutItemCreator : Parcelable.Creator<TemplateOutPutItem> { override fun createFromParcel(p: android.os.Parcel) = TemplateOutPutItem(
    templateId = p.readLong(),
    templateUrl = p.readString().orEmpty(),
    templateThumbnail = p.readString().orEmpty(),
    lowResUrl = p.readString().orEmpty(),
    creationId = p.readLong(),
    resembalance = p.readFloat(),
    templateretarinprice = p.readString().orEmpty(),
    adapterPosition = p.readInt(),
    thumbnailUrl = p.readString().orEmpty(),
    inferenceId = p.readString().orEmpty(),
    backendResemblanceScore = p.readFloat(),
)
  override fun newArray(size: Int) = arrayOfNulls<TemplateOutPutItem>(size) as Array<TemplateOutPutItem?> }

data class TemplateOutPutItem(
    val templateId: Long,
    val templateUrl: String,
    val templateThumbnail: String,
    val lowResUrl: String,
    val creationId: Long,
    val resembalance: Float,
    val templateretarinprice: String,
    val adapterPosition: Int,
    val thumbnailUrl: String,
    val inferenceId: String,
    val backendResemblanceScore: Float,
) : Parcelable {
  override fun describeContents() = 0
  /**
   * The fields are written as long, three strings, long, float, string, int, two strings and
   * float, and the creator must read them in exactly this sequence.
   */
  override fun writeToParcel(out: android.os.Parcel, flags: Int) {
    out.writeLong(templateId)
    out.writeString(templateUrl)
    out.writeString(templateThumbnail)
    out.writeString(lowResUrl)
    out.writeLong(creationId)
    out.writeFloat(resembalance)
    out.writeString(templateretarinprice)
    out.writeInt(adapterPosition)
    out.writeString(thumbnailUrl)
    out.writeString(inferenceId)
    out.writeFloat(backendResemblanceScore)
  }

  companion object { @JvmField val CREATOR: Parcelable.Creator<TemplateOutPutItem> = TemplateOutPutItemCreator }
}
