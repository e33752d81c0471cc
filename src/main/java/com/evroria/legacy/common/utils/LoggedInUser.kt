package com.evroria.legacy.common.utils

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

class LoggedInUser() : Parcelable {
    @b_2("uid")
    var userId: Long? = null

    /** id is [userId]. */
    val id get() = userId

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
     * Only a single int is written. No field is parcelled, so every property of the restored copy
     * is null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoggedInUser> = object : Parcelable.Creator<LoggedInUser> {
            override fun createFromParcel(parcel: Parcel): LoggedInUser {
                // The int is read and discarded to keep the parcel position in step with
                // writeToParcel.
                parcel.readInt()
                return LoggedInUser()
            }

            override fun newArray(size: Int): Array<LoggedInUser?> = arrayOfNulls(size)
        }
    }
}
