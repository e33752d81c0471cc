package app.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import com.evroria.legacy.common.ApplicationInstance

// SharedHelpers.applyNodeSetters is SharedHelpers.setPolicyAndLocals
fun SharedHelpers.applyNodeSetters(
    composer: Composer,
    parameterName: String,
    firstComposer: Composer,
    policy: MeasurePolicy,
    policyBlock: Function2<*, *, *>,
    secondComposer: Composer,
    holder: CompositionLocalMap,
    holderBlock: Function2<*, *, *>
) = setPolicyAndLocals(composer, parameterName, firstComposer, policy, policyBlock, secondComposer, holder, holderBlock)

// SharedHelpers.appUrlPrefix is SharedHelpers.appendAppUrl
fun SharedHelpers.appUrlPrefix(instance: ApplicationInstance, builder: StringBuilder, c: Char): String =
    appendAppUrl(instance, builder, c)

// SharedHelpers.concat is SharedHelpers.appendThreeAndBuild
fun SharedHelpers.concat(builder: StringBuilder, first: String, second: String, third: String): String =
    appendThreeAndBuild(builder, first, second, third)

// SharedHelpers.endGroups is SharedHelpers.endFourGroups
fun SharedHelpers.endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
    endFourGroups(composer, first, second, third, fourth)

// SharedHelpers.rememberStateSetter(state, kind, composer): the image-state callback that clears the
// loading flag state once the image has loaded or failed, remembered by the composer
fun SharedHelpers.rememberStateSetter(state: Any, kind: Int, composer: Composer): (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    val flag = state as MutableState<Any?>
    val setter: (Any?) -> Unit = { imageState ->
        if (imageState is coil.compose.AsyncImagePainter.State.Success || imageState is coil.compose.AsyncImagePainter.State.Error) {
            flag.value = false
        }
    }
    composer.updateRememberedValue(setter)
    return setter
}

// SharedHelpers.updateKeyHash is SharedHelpers.updateCompositeKeyHash
fun SharedHelpers.updateKeyHash(registeredValue: Int, composer: Composer, blockValue: Int, callback: Function2<*, *, *>) =
    updateCompositeKeyHash(registeredValue, composer, blockValue, callback)
