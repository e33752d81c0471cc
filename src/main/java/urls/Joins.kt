package urls

import app.util2.AppUtils

// urls.ImageUrls: an edit's image URLs (app.util2.AppUtils): the uploaded image and the generated result
object ImageUrls {
    fun getGeneratedTTIImage(toolId: String, editId: String): String = AppUtils.buildEditSuccessUrl(toolId, editId)

    fun getOrderImage(toolId: String, uuid: String): String = AppUtils.userEditImageUrl(toolId, uuid)
}
