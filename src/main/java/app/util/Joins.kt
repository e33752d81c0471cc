package app.util

import app.items.ProfileItem
import pb.RpcRecordPayment

// app.util.DataMappers.toProfileList(profiles) builds the profile items of the server's profiles (app.util2.AppUtils.buildProfileItems)
object DataMappers {
    fun toProfileList(profiles: List<RpcRecordPayment.UserProfile>): ArrayList<ProfileItem> = app.util2.AppUtils.buildProfileItems(profiles)
}
