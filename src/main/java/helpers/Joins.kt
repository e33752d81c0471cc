package helpers

import app.support.SharedHelpers
import app.home.model.CategoryItem
import app.util2.AppUtils
import com.evroria.legacy.common.ApplicationInstance

// genderFilterItems(selectedGender) is AppUtils.genderFilters(selectedGender) as filter items, each gender's name
// read from its string resource
fun genderFilterItems(selectedGender: Int): ArrayList<CategoryItem> =
    AppUtils.genderFilters(selectedGender).mapTo(ArrayList()) {
        CategoryItem(ApplicationInstance.instance.getString(it.name), it.isSelected, it.id)
    }

// tagFilterItems(tags, selectedItems) is AppUtils.toTagItems(tags, selectedItems)
fun tagFilterItems(tags: List<com.evroria.remote_config.Tag>, selectedItems: List<String>) = AppUtils.toTagItems(tags, selectedItems)

// thumbnailUrl(name) is a template thumbnail's address: the templates bucket (or the fixed CDN base when no
// URLs are loaded), the name, ".jpg" (as the package details' lowered hero image builds it)
fun thumbnailUrl(name: String): String {
    val base = if (ApplicationInstance.appUrls != null) {
        SharedHelpers.appendAppUrl(ApplicationInstance, StringBuilder(), '/')
    } else {
        "https://cdn.example/thumbnails/"
    }
    return SharedHelpers.appendThreeAndBuild(StringBuilder(), base, name, ".jpg")
}
