/*
 * Bundles user, profile, package, order and tool fields; only userId is required.
 */
package app.flow

data class UserDataRequestModel(
    val userId: String,
    val profileId: String = "0",
    val profileName: String = "",
    val profileGender:Int = 0,
    val templateIds: List<Long> = emptyList(),
    val isCustomPkg: Boolean = false,
    val pkgId:Long = 0,
    val orderName:String = "",
    val orderId:Long=0,
    val modelTrainingStatus:String = "",
    val pageNum:Int = 0,
    val selfieStatus:Boolean = true,
    val toolId:Long = 0,
    val imageUrl:String = ""
)
