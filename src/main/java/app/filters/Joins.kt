package app.filters

// app.filters.BulgeDistortionFilter is GPUImage's GPUImageBulgeDistortionFilter
typealias BulgeDistortionFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter

// app.filters.EmbossFilter is GPUImage's GPUImageEmbossFilter
typealias EmbossFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter

// app.filters.GrayscaleFilter is GPUImage's GPUImageGrayscaleFilter
typealias GrayscaleFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter

// app.filters.OriginalFilter is GPUImage's plain GPUImageFilter (the image as it is)
typealias OriginalFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

// app.filters.PosterizeFilter is GPUImage's GPUImagePosterizeFilter
typealias PosterizeFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter

// app.filters.SepiaFilter is GPUImage's GPUImageSepiaToneFilter
typealias SepiaFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter

// app.filters.SketchFilter is GPUImage's GPUImageSketchFilter
typealias SketchFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter

// app.filters.SolarizeFilter is GPUImage's GPUImageSolarizeFilter
typealias SolarizeFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter

// app.filters.ToonFilter is GPUImage's GPUImageToonFilter
typealias ToonFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter
