/*
 * Names the Facebook SDK's request code offset under a local alias, and rebuilds a
 * UserDataRequestModel from a full argument list plus a bit mask. TemplateRequestModel first makes
 * a model from userId alone to read each field's default. It then takes, for each field, the
 * passed argument when that field's bit is clear and the default when the bit is set.
 */
package requests

// requests.RequestCodeKind is com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
typealias RequestCodeKind = com.facebook.internal.CallbackManagerImpl.RequestCodeOffset

// requests.TemplateRequestModel(..., mask): app.flow.UserDataRequestModel built as the lowered call with
// default mask does (a set bit i takes parameter i's default; profileGender, parameter 3, is not passed)
fun TemplateRequestModel(
    userId: String, profileId: String?, profileName: String?, templateIds: List<*>, isCustomPkg: Boolean,
    pkgId: Long, orderName: String?, orderId: Long, modelTrainingStatus: String?, pageNum: Int,
    selfieStatus: Boolean, toolId: Long, imageUrl: String?, mask: Int
): app.flow.UserDataRequestModel {
    // Built only for its field defaults; profileGender is never passed, so the result always keeps
    // its default.
    val defaults = app.flow.UserDataRequestModel(userId)
    // A clear bit means the caller gave the value: mask 2 (bit 1 set) makes profileId take its
    // default while every other argument is used.
    fun given(index: Int) = mask and (1 shl index) == 0
    // templateIds arrives as List<*> and is cast unchecked to List<Long>; a given string field
    // must be non-null, or its !! throws.
    @Suppress("UNCHECKED_CAST")
    return app.flow.UserDataRequestModel(
        userId = userId,
        profileId = if (given(1)) profileId!! else defaults.profileId,
        profileName = if (given(2)) profileName!! else defaults.profileName,
        templateIds = if (given(4)) templateIds as List<Long> else defaults.templateIds,
        isCustomPkg = if (given(5)) isCustomPkg else defaults.isCustomPkg,
        pkgId = if (given(6)) pkgId else defaults.pkgId,
        orderName = if (given(7)) orderName!! else defaults.orderName,
        orderId = if (given(8)) orderId else defaults.orderId,
        modelTrainingStatus = if (given(9)) modelTrainingStatus!! else defaults.modelTrainingStatus,
        pageNum = if (given(10)) pageNum else defaults.pageNum,
        selfieStatus = if (given(11)) selfieStatus else defaults.selfieStatus,
        toolId = if (given(12)) toolId else defaults.toolId,
        imageUrl = if (given(13)) imageUrl!! else defaults.imageUrl,
    )
}
