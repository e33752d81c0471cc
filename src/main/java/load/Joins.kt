package load

// load.DataOrigin is Glide's DataSource (where a loaded resource came from)
typealias DataOrigin = com.bumptech.glide.load.DataSource
