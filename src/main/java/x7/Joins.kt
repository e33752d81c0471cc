package x7

// x7.a is Glide's DataSource
typealias a = com.bumptech.glide.load.DataSource
