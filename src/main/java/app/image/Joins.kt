package app.image

// app.image.ImageTransformation is com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias ImageTransformation = com.bumptech.glide.load.resource.bitmap.CenterCrop
