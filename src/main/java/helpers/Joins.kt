package helpers

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import app.ads.SessionPrefs
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import app.ui.node.NodeUpdaters
import app.uiutil.OffsetUtils
import app.support.SharedHelpers
import app.home.model.CategoryItem
import app.util2.AppUtils
import com.evroria.legacy.common.ApplicationInstance
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// helpers.AppState.appData is the session's stored preferences SessionPrefs.prefs
object AppState {
    val appData: JSONObject? get() = SessionPrefs.prefs
}

// helpers.loadUriIntoView is AppUtils.loadUriIntoView on the receiver
fun AppCompatImageView.loadUriIntoView(uri: Uri?) = app.ads.AppUtils.loadUriIntoView(this, uri)

// helpers.LayoutHelpers: the steps of an inline Layout after its node is made (materialize the modifier, set the node's policy and locals, write the composite key hash)
object LayoutHelpers {
    // Runs the modifier materializer on the node and opens the content group (key 2058660585)
    fun materializeContent(composer: Composer, name: String, updater: Composer, content: Function3<Any?, Composer, Int, Unit>,
                           materializeComposer: Composer, changed: Int, contentKey: Int) {
        content.invoke(SkippableUpdater<Any?>(updater), materializeComposer, changed)
        composer.startReplaceableGroup(contentKey)
    }

    // Sets the measure policy and the composition locals on the node; returns the composite-key-hash setter
    fun setUpNode(composer: Composer, policyComposer: Composer, policy: Any?, localsComposer: Composer, locals: Any?): Function2<*, *, *> {
        OffsetUtils.set(policyComposer, policy, NodeUpdaters.setMeasurePolicy)
        OffsetUtils.set(localsComposer, locals, NodeUpdaters.setLocals)
        return NodeUpdaters.setKeyHash
    }

    // Stores the composite key hash and applies it to the node
    @Suppress("UNCHECKED_CAST")
    fun updateHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}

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

typealias JsonUtils = app.util.JsonUtils

// helpers.ComposeHelpers: SharedHelpers' steps under the names the lowered item code calls
object ComposeHelpers {
    // appendBaseUrl is SharedHelpers.appendAppUrl
    fun appendBaseUrl(instance: ApplicationInstance, builder: StringBuilder, c: Char): String =
        SharedHelpers.appendAppUrl(instance, builder, c)

    // applyHash is SharedHelpers.updateCompositeKeyHash
    fun applyHash(registeredValue: Int, composer: Composer, blockValue: Int, callback: Function2<*, *, *>) =
        SharedHelpers.updateCompositeKeyHash(registeredValue, composer, blockValue, callback)

    // applyNodeValues is SharedHelpers.setPolicyAndLocals
    fun applyNodeValues(composer: Composer, parameterName: String, firstComposer: Composer, policy: MeasurePolicy,
                        policyBlock: Function2<*, *, *>, secondComposer: Composer, holder: CompositionLocalMap,
                        holderBlock: Function2<*, *, *>) =
        SharedHelpers.setPolicyAndLocals(composer, parameterName, firstComposer, policy, policyBlock, secondComposer, holder, holderBlock)

    // endNode is SharedHelpers.endFourGroups
    fun endNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        SharedHelpers.endFourGroups(composer, first, second, third, fourth)

    // joinUrl is SharedHelpers.appendThreeAndBuild
    fun joinUrl(builder: StringBuilder, first: String, second: String, third: String): String =
        SharedHelpers.appendThreeAndBuild(builder, first, second, third)

    // resetZoom(state, kind, composer): the image-state callback that clears the loading flag state once
    // the image has loaded or failed, remembered by the composer
    fun resetZoom(state: Any, kind: Int, composer: Composer): (Any?) -> Unit {
        val setter = orderviews.LoadStateUpdate(state as MutableState<*>, kind)
        composer.updateRememberedValue(setter)
        return setter
    }

    // startBox is SharedHelpers.measurePolicyInGroups
    fun startBox(composer: Composer, before: Int, alignment: Alignment, flag: Boolean, innerComposer: Composer, after: Int): MeasurePolicy =
        SharedHelpers.measurePolicyInGroups(composer, before, alignment, flag, innerComposer, after)
}
