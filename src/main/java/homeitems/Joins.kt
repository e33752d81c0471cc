package homeitems

// homeitems.HomeBannerItem is the home feed's banner pager row
typealias HomeBannerItem = app.home.model.BannerPagerItem

// homeitems.HomeCategoryPackagesItem is the home feed's category packages row
typealias HomeCategoryPackagesItem = app.home.model.InnerRecyclerRow

// homeitems.HomeCategoryTitleItem is the home feed's category header row
typealias HomeCategoryTitleItem = app.home.model.CategoryHeader

// homeitems.HomeFilterPromptItem is the home feed's resume-custom-pack row
typealias HomeFilterPromptItem = app.home.model.ResumeCustomPackRow

// homeitems.HomeGenderPromptItem is the home feed's create-custom-pack row
typealias HomeGenderPromptItem = app.home.model.CreateCustomPackRow

// homeitems.HomeStatusItem is the home feed's welcome pack row
typealias HomeStatusItem = app.home.model.WelcomePackRow

// homeitems.HomeToolsItem is the home feed's AI tools row
typealias HomeToolsItem = app.home.model.AIToolsLazyRow

// homeitems.HomeToolsTitleItem is the home feed's AI tools header
typealias HomeToolsTitleItem = app.home.model.AIToolsHeader

// homeitems.TemplateBannerItem is the template feed's view pager item
typealias TemplateBannerItem = app.home.model.ViewPagerItem

// homeitems.TemplateCategoryPackagesItem is the template feed's category packages item
typealias TemplateCategoryPackagesItem = app.home.model.InnerRecyclerItem

// homeitems.TemplateCategoryTitleItem is the template feed's category header item
typealias TemplateCategoryTitleItem = app.home.model.CategoryHeaderItem

// homeitems.TemplateFilterPromptItem is the template feed's resume-custom-pack item
typealias TemplateFilterPromptItem = app.home.model.ResumeCustomPackItem

// homeitems.TemplateGenderPromptItem is the template feed's create-custom-pack item
typealias TemplateGenderPromptItem = app.home.model.CreateCustomPackItem

// homeitems.TemplateStatusItem is the template feed's welcome pack item
typealias TemplateStatusItem = app.home.model.WelcomePackItem
