package app.analytics

// GradientBorderDrawer.INSTANCE is the GradientBorderDrawer object itself (its JVM singleton field)
val GradientBorderDrawer.INSTANCE: GradientBorderDrawer
    get() = this

// GradientCacheDrawer.INSTANCE is the GradientCacheDrawer object itself (its JVM singleton field)
val GradientCacheDrawer.INSTANCE: GradientCacheDrawer
    get() = this
