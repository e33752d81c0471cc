package z7

// z7.c0_2 is Glide's GlideException
typealias c0_2 = com.bumptech.glide.load.engine.GlideException
