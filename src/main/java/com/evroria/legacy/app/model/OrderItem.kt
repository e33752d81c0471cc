/*
 * Order data carried as a Parcelable, with writeToParcel and OrderItemCreator sharing one field
 * order. Its strings stay nullable, unlike the other models here, which read a null string back as
 * an empty one.
 */
package com.evroria.legacy.app.model

import android.os.Parcelable
import status.OrderStatus

private object OrderItemCreator : Parcelable.Creator<OrderItem> { override fun createFromParcel(p: android.os.Parcel) = OrderItem(
    cartList = run { val size = p.readInt(); ArrayList<TemplateOutPutItem>(size).apply { repeat(size) { add(TemplateOutPutItem.CREATOR.createFromParcel(p)) } } },
    orderStatus = if (p.readInt() == 0) null else OrderStatus.valueOf(p.readString()!!),
    orderTime = p.readString(),
    orderPrice = p.readString(),
    orderId = p.readString(),
    orderDate = p.readString(),
)
  override fun newArray(size: Int) = arrayOfNulls<OrderItem>(size) as Array<OrderItem?> }

data class OrderItem(
    val cartList: ArrayList<TemplateOutPutItem>,
    val orderStatus: OrderStatus?,
    val orderTime: String?,
    val orderPrice: String?,
    val orderId: String?,
    val orderDate: String?,
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(out: android.os.Parcel, flags: Int) {
    // The cart is written as its size followed by each item in TemplateOutPutItem's own format.
    // The creator reads the size, then reads that many items through TemplateOutPutItem.CREATOR.
    out.writeInt(cartList.size)
    cartList.forEach { it.writeToParcel(out, flags) }
    // A null status is written as 0; otherwise 1 is written, then the enum name.
    if (orderStatus == null) out.writeInt(0) else { out.writeInt(1); out.writeString(orderStatus.name) }
    out.writeString(orderTime)
    out.writeString(orderPrice)
    out.writeString(orderId)
    out.writeString(orderDate)
  }

  companion object { @JvmField val CREATOR: Parcelable.Creator<OrderItem> = OrderItemCreator }
}
