package photopicker

import app.photopicker.UploadPhotoItem

// UploadPhotoAdapter.updateItems(items) is setItems(items)
internal fun UploadPhotoAdapter.updateItems(items: ArrayList<UploadPhotoItem>) = setItems(items)
