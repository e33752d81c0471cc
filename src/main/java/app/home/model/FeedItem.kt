package app.home.model

/**
 * A row of the template feed that MainViewModel.buildTemplateItems builds, with its position id.
 */
abstract class FeedItem {
    abstract val id: Int
}
