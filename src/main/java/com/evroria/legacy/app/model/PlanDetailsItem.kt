/*
 * Plan data carried as a Parcelable. writeToParcel and PlanDetailsItemCreator must keep the same
 * ten fields in the same order and with the same types, because the parcel stores no field names.
 */
package com.evroria.legacy.app.model

import android.os.Parcelable

private object PlanDetailsItemCreator : Parcelable.Creator<PlanDetailsItem> { override fun createFromParcel(p: android.os.Parcel) = PlanDetailsItem(
    adapterPosition = p.readInt(),
    isSelected = p.readInt() != 0,
    planID = p.readString().orEmpty(),
    cost = p.readString().orEmpty(),
    plan_type = p.readString().orEmpty(),
    discountPercent = p.readDouble(),
    description = p.readString().orEmpty(),
    basePrice = p.readString().orEmpty(),
    basePriceDouble = p.readDouble(),
    images = p.readString().orEmpty(),
)
  override fun newArray(size: Int) = arrayOfNulls<PlanDetailsItem>(size) as Array<PlanDetailsItem?> }

data class PlanDetailsItem(
    val adapterPosition: Int,
    val isSelected: Boolean,
    val planID: String,
    val cost: String,
    val plan_type: String,
    val discountPercent: Double,
    val description: String,
    val basePrice: String,
    val basePriceDouble: Double,
    val images: String,
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(out: android.os.Parcel, flags: Int) {
    out.writeInt(adapterPosition)
    // The Boolean is written as an int, 1 for true and 0 for false, and the reader treats any
    // non-zero value as true.
    out.writeInt(if (isSelected) 1 else 0)
    // These strings are non-null when written, and the reader still maps a null back to an empty
    // string with orEmpty.
    out.writeString(planID)
    out.writeString(cost)
    out.writeString(plan_type)
    out.writeDouble(discountPercent)
    out.writeString(description)
    out.writeString(basePrice)
    out.writeDouble(basePriceDouble)
    out.writeString(images)
  }

  companion object { @JvmField val CREATOR: Parcelable.Creator<PlanDetailsItem> = PlanDetailsItemCreator }
}
