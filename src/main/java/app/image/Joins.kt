package app.image

// app.image.ImageTransformation is com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias ImageTransformation = com.bumptech.glide.load.resource.bitmap.CenterCrop

// app.image.ImageEditor is the editor's GPUImage (the filter row's, which ApplyAdjustmentAction sets the chosen filter on)
typealias ImageEditor = jp.co.cyberagent.android.gpuimage.GPUImage
