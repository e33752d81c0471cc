package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.support.SharedHelpers
import com.evroria.legacy.common.ApplicationInstance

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
