package engine

// engine.LoadException is Glide's GlideException (a failed load)
typealias LoadException = com.bumptech.glide.load.engine.GlideException
