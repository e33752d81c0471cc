package homeitems

import app.home.model.FeedItem
import app.home.model.FeedRow

/** The home feed's first row (id 1). */
class HomeHeaderItem(val id: Int = 1) : FeedRow()

/** The row between the fixed rows and the category rows. */
class HomeDividerItem(val id: Int) : FeedRow()

/** The template feed's first row (id 1). */
class TemplateHeaderItem(override val id: Int = 1) : FeedItem()

/** The template feed's section row (id 3). */
class TemplateSectionItem(override val id: Int = 3) : FeedItem()

/** The template feed's shortcuts row (id 4). */
class TemplateShortcutsItem(override val id: Int = 4) : FeedItem()

/** The row between the fixed rows and the category rows. */
class TemplateDividerItem(override val id: Int) : FeedItem()
