package kotlin.jvm.internal

/**
 * App code the shrinker merged under this name: the data sources' base, whose body is
 * app.domain.interactors.RefreshingDataSource (the kotlin.* packages stay outside Robolectric's
 * sandbox, so the body lives beside the interactors it drives).
 */
typealias t_2 = app.domain.interactors.RefreshingDataSource
