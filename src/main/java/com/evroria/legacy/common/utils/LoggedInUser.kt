/*
 * Holds a user's ids plus the expiresAt and issuedAt times, mapped by Gson from the short keys
 * uid, pid, gid, exp and iat, and implements Parcelable. writeToParcel and createFromParcel must
 * keep the same field order, because the parcel stores no field names; the nullable Longs go
 * through writeValue so that null survives the round trip.
 */
package com.evroria.legacy.common.utils

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

class LoggedInUser() : Parcelable {
    @b_2("uid")
    var userId: Long? = null

    /** id is [userId]. */
    val id get() = userId

    /**
     * Private, so only code inside this class, such as the parcel reader, can set it.
     */
    @b_2("pid")
    private var productId: String? = null

    @b_2("gid")
    var groupId: String? = null

    @b_2("exp")
    var expiresAt: Long? = null

    @b_2("iat")
    var issuedAt: Long? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A single int is written first, followed by every field, so the restored copy keeps all
     * properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeValue(userId)
        out.writeString(productId)
        out.writeString(groupId)
        out.writeValue(expiresAt)
        out.writeValue(issuedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoggedInUser> = object : Parcelable.Creator<LoggedInUser> {
            override fun createFromParcel(parcel: Parcel): LoggedInUser {
                // Consumes the leading int that writeToParcel writes; without this read every
                // field would be shifted by one slot.
                parcel.readInt()
                return LoggedInUser().apply {
                    userId = parcel.readValue(Long::class.java.classLoader) as Long?
                    productId = parcel.readString()
                    groupId = parcel.readString()
                    expiresAt = parcel.readValue(Long::class.java.classLoader) as Long?
                    issuedAt = parcel.readValue(Long::class.java.classLoader) as Long?
                }
            }

            override fun newArray(size: Int): Array<LoggedInUser?> = arrayOfNulls(size)
        }
    }
}
