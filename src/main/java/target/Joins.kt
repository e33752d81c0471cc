package target

// target.LoadTarget is Glide's Target of a listener taking any resource
typealias LoadTarget = com.bumptech.glide.request.target.Target<Any>
