package app.home.model

/**
 * A row of the home feed that MainViewModel.buildHomeItems builds.
 */
abstract class FeedRow
