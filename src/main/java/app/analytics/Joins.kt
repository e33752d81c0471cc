package app.analytics

// GradientBorderDrawer.INSTANCE is the GradientBorderDrawer object itself (its JVM singleton field)
val GradientBorderDrawer.INSTANCE: GradientBorderDrawer
    get() = this

// GradientCacheDrawer.INSTANCE is the GradientCacheDrawer object itself (its JVM singleton field)
val GradientCacheDrawer.INSTANCE: GradientCacheDrawer
    get() = this

// ScreenClickAction(kind, viewModel, onDone) as the lowered plan page (x0.j_2) builds it, from a view model and callback
// it holds as nullable: the same click action (a null one fails as the lowered code's non-null checks do)
fun ScreenClickAction(caseIndex: Int, viewModel: com.evroria.legacy.app.viewmodel.MainViewModel?, onDone: Function0<*>?): ScreenClickAction =
    ScreenClickAction(caseIndex, viewModel!!) { onDone!!.invoke() }

// app.analytics.ScreenContentLambda is SubscriptionContentLambda (the plan page's and pack button's slot contents, by id)
typealias ScreenContentLambda = SubscriptionContentLambda
