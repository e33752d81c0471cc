package helpers

import app.support.SharedHelpers
import com.evroria.legacy.common.ApplicationInstance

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
