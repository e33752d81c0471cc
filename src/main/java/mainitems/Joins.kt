package mainitems

import app.home.model.AIToolsLazyRow
import app.home.model.BannerPagerItem
import app.home.model.InnerRecyclerItem
import app.home.model.InnerRecyclerRow

// mainitems.CategoryHeaderItem is the template feed's category header item
typealias CategoryHeaderItem = app.home.model.CategoryHeaderItem

// mainitems.CreateCustomPackItem is the template feed's create-custom-pack item
typealias CreateCustomPackItem = app.home.model.CreateCustomPackItem

// mainitems.DividerEntry is the template feed's shortcuts row
typealias DividerEntry = homeitems.TemplateShortcutsItem

// mainitems.FeedBannerEntry is the home feed's banner pager row
typealias FeedBannerEntry = app.home.model.BannerPagerItem

// mainitems.FeedCategoryEntry is the home feed's category header row
typealias FeedCategoryEntry = app.home.model.CategoryHeader

// mainitems.FeedCreateCustomPackEntry is the home feed's create-custom-pack row
typealias FeedCreateCustomPackEntry = app.home.model.CreateCustomPackRow

// mainitems.FeedEntry is a home feed row
typealias FeedEntry = app.home.model.FeedRow

// mainitems.FeedHeaderEntry is the home feed's AI tools header
typealias FeedHeaderEntry = app.home.model.AIToolsHeader

// mainitems.FeedPackRowEntry is the home feed's category packages row
typealias FeedPackRowEntry = app.home.model.InnerRecyclerRow

// mainitems.FeedResumeCustomPackEntry is the home feed's resume-custom-pack row
typealias FeedResumeCustomPackEntry = app.home.model.ResumeCustomPackRow

// mainitems.FeedRowEntry is the home feed's first row (the trending header)
typealias FeedRowEntry = homeitems.HomeHeaderItem

// mainitems.FeedStatusEntry is the home feed's AI tools row
typealias FeedStatusEntry = app.home.model.AIToolsLazyRow

// mainitems.FeedTextEntry is the home feed's divider row (the packs heading)
typealias FeedTextEntry = homeitems.HomeDividerItem

// mainitems.FeedWelcomeEntry is the home feed's welcome pack row
typealias FeedWelcomeEntry = app.home.model.WelcomePackRow

// mainitems.HeaderEntry is the template feed's first row
typealias HeaderEntry = homeitems.TemplateHeaderItem

// mainitems.InnerRecyclerItem is the template feed's category packages item
typealias InnerRecyclerItem = app.home.model.InnerRecyclerItem

// mainitems.LazyItemEntry is a template feed row
typealias LazyItemEntry = app.home.model.FeedItem

// mainitems.ResumeCustomPackItem is the template feed's resume-custom-pack item
typealias ResumeCustomPackItem = app.home.model.ResumeCustomPackItem

// mainitems.SpacerEntry is the template feed's section row
typealias SpacerEntry = homeitems.TemplateSectionItem

// mainitems.TextEntry is the template feed's divider row (the packs heading)
typealias TextEntry = homeitems.TemplateDividerItem

// mainitems.ViewPagerItem is the template feed's view pager item
typealias ViewPagerItem = app.home.model.ViewPagerItem

// mainitems.WelcomePackItem is the template feed's welcome pack item
typealias WelcomePackItem = app.home.model.WelcomePackItem

// BannerPagerItem.selectedItem is its bannerPagerList
val BannerPagerItem.selectedItem get() = bannerPagerList

// AIToolsLazyRow.status is its toolsList
val AIToolsLazyRow.status get() = toolsList

// InnerRecyclerItem.state is its innerRecyclerList
val InnerRecyclerItem.state get() = innerRecyclerList

// InnerRecyclerItem.title is its category
val InnerRecyclerItem.title get() = category

// InnerRecyclerRow.state is its innerRecyclerList
val InnerRecyclerRow.state get() = innerRecyclerList

// InnerRecyclerRow.title is its category
val InnerRecyclerRow.title get() = category
