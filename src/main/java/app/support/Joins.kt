/*
 * Extension functions that give SharedHelpers' members further names, plus one extension on
 * ApplicationInstance. Each alias forwards its arguments in order and returns the callee's result
 * untouched, so several names lead to the same code. For example, A, endGroups and endNodeGroups
 * all call endFourGroups, and u, updateKeyHash and writeIntsAndReadResult all call
 * updateCompositeKeyHash. The ApplicationInstance extension places the fixed labels "name",
 * "USERID" and "subscriptionStatus" after key1, key2 and key3 respectively. rememberStateSetter is
 * the only function with logic of its own, and c2_2 names SharedHelpers itself.
 */
package app.support

import com.evroria.legacy.common.ApplicationInstance
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.SkippableUpdater

// ApplicationInstance.isFreeTrialIncludedWithCheck(key1, key2, key3) is SharedHelpers.isFreeTrialIncludedWithCheck on the instance
fun ApplicationInstance.isFreeTrialIncludedWithCheck(key1: String, key2: String, key3: String): Boolean =
    SharedHelpers.isFreeTrialIncludedWithCheck(this, key1, "name", key2, "USERID", key3, "subscriptionStatus")

// SharedHelpers.newJsonPair under the parameter names keyFirst, valueFirst, keySecond, valueSecond
fun SharedHelpers.newJsonPair(keyFirst: String, valueFirst: String, keySecond: String, valueSecond: String): JSONObject =
    newJsonPair(key1 = keyFirst, value1 = valueFirst, key2 = keySecond, value2 = valueSecond)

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

// SharedHelpers.appendBaseUrl is SharedHelpers.appendAppUrl
fun SharedHelpers.appendBaseUrl(instance: ApplicationInstance, builder: StringBuilder, c: Char): String =
    appendAppUrl(instance, builder, c)

// SharedHelpers.appUrlPrefix is SharedHelpers.appendAppUrl
fun SharedHelpers.appUrlPrefix(instance: ApplicationInstance, builder: StringBuilder, c: Char): String =
    appendAppUrl(instance, builder, c)

// SharedHelpers.checkFreeTrial is SharedHelpers.isFreeTrialIncludedWithCheck
fun SharedHelpers.checkFreeTrial(
    instance: ApplicationInstance, key1: String, label1: String, key2: String, label2: String, key3: String, label3: String
): Boolean = isFreeTrialIncludedWithCheck(instance, key1, label1, key2, label2, key3, label3)

// SharedHelpers.checkFreeTrialWith is SharedHelpers.isFreeTrialIncludedWithChecks
fun SharedHelpers.checkFreeTrialWith(
    instance: ApplicationInstance, key1: String, label1: String, key2: String, label2: String, key3: String, label3: String,
    key4: String, label4: String
): Boolean = isFreeTrialIncludedWithChecks(instance, key1, label1, key2, label2, key3, label3, key4, label4)

// SharedHelpers.concat is SharedHelpers.appendThreeAndBuild
fun SharedHelpers.concat(builder: StringBuilder, first: String, second: String, third: String): String =
    appendThreeAndBuild(builder, first, second, third)

// SharedHelpers.endGroups is SharedHelpers.endFourGroups
fun SharedHelpers.endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
    endFourGroups(composer, first, second, third, fourth)

// SharedHelpers.jsonOf is SharedHelpers.newJsonPair
fun SharedHelpers.jsonOf(key1: String, value1: String, key2: String, value2: String): org.json.JSONObject =
    newJsonPair(key1, value1, key2, value2)

// SharedHelpers.rememberStateSetter(state, kind, composer): the image-state callback that clears the
// loading flag state once the image has loaded or failed, remembered by the composer
fun SharedHelpers.rememberStateSetter(state: Any, kind: Int, composer: Composer): (Any?) -> Unit {
    // The cast checks only that state is a MutableState and throws ClassCastException otherwise.
    // Its value type is erased and never checked, so a state holding something other than a
    // Boolean still gets false written into it. Only a later typed read of that state would fail.
    @Suppress("UNCHECKED_CAST")
    val flag = state as MutableState<Any?>
    // Only Coil's terminal states, Success and Error, clear the flag; Loading, Empty, null or any
    // other value leave it untouched. For example, a painter going from Loading to Success makes
    // two calls: the first writes nothing and the second sets the flag to false. A later Error
    // call writes false again, so this callback never sets the flag back to true.
    val setter: (Any?) -> Unit = { imageState ->
        if (imageState is coil.compose.AsyncImagePainter.State.Success || imageState is coil.compose.AsyncImagePainter.State.Error) {
            flag.value = false
        }
    }
    // A new lambda is built on every call and then stored, whatever the slot held before.
    // updateRememberedValue replaces the value in the slot that the composer's last
    // rememberedValue read visited, so this call must come directly after that read.
    composer.updateRememberedValue(setter)
    // Returning the stored instance keeps the callback the caller hands on identical to the
    // remembered one. Later compositions that read the slot therefore get the same lambda back.
    return setter
}

// SharedHelpers.updateKeyHash is SharedHelpers.updateCompositeKeyHash
fun SharedHelpers.updateKeyHash(registeredValue: Int, composer: Composer, blockValue: Int, callback: Function2<*, *, *>) =
    updateCompositeKeyHash(registeredValue, composer, blockValue, callback)

// app.support.c2_2 is SharedHelpers (the shrinker's class of shared lowered-code steps)
typealias c2_2 = SharedHelpers

// SharedHelpers.A is endFourGroups
fun SharedHelpers.A(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
    endFourGroups(composer, first, second, third, fourth)

// SharedHelpers.o is skippableUpdater
fun SharedHelpers.o(composer: Composer, key: String, parent: Composer): SkippableUpdater<Any?> = skippableUpdater(composer, key, parent)

// SharedHelpers.t is createAndRegisterInteractionSource
fun SharedHelpers.t(composer: Composer): MutableInteractionSource = createAndRegisterInteractionSource(composer)

// SharedHelpers.u is updateCompositeKeyHash
fun SharedHelpers.u(registeredValue: Int, composer: Composer, blockValue: Int, callback: Function2<*, *, *>) =
    updateCompositeKeyHash(registeredValue, composer, blockValue, callback)

// SharedHelpers.v is invokeContent
fun SharedHelpers.v(argument: Int, lambda: Function3<Any?, Composer, Int, Unit>, wrapper: SkippableUpdater<Any?>, composer: Composer, value: Int) =
    invokeContent(argument, lambda, wrapper, composer, value)

// SharedHelpers.w is invokeContentWithGroups
fun SharedHelpers.w(argument: Int, lambda: Function3<Any?, Composer, Int, Unit>, wrapper: SkippableUpdater<Any?>, composer: Composer,
                    first: Int, second: Int) = invokeContentWithGroups(argument, lambda, wrapper, composer, first, second)

// SharedHelpers.y is setPolicyAndLocals
fun SharedHelpers.y(composer: Composer, parameterName: String, firstComposer: Composer, policy: MeasurePolicy, policyBlock: Function2<*, *, *>,
                    secondComposer: Composer, holder: CompositionLocalMap, holderBlock: Function2<*, *, *>) =
    setPolicyAndLocals(composer, parameterName, firstComposer, policy, policyBlock, secondComposer, holder, holderBlock)

// SharedHelpers.z is endThreeGroups
fun SharedHelpers.z(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endThreeGroups(composer, first, second, third)

// SharedHelpers.endNodeGroups is endFourGroups (the ends of a layout node's groups)
fun SharedHelpers.endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
    endFourGroups(composer, first, second, third, fourth)

// SharedHelpers.writeIntsAndReadResult(key, composer, key, block) with four arguments is updateCompositeKeyHash
fun SharedHelpers.writeIntsAndReadResult(registeredValue: Int, composer: Composer, blockValue: Int, callback: Function2<*, *, *>) =
    updateCompositeKeyHash(registeredValue, composer, blockValue, callback)

// SharedHelpers.startBox is SharedHelpers.measurePolicyInGroups
fun SharedHelpers.startBox(composer: Composer, before: Int, alignment: androidx.compose.ui.Alignment, flag: Boolean,
                           innerComposer: Composer, after: Int): MeasurePolicy =
    measurePolicyInGroups(composer, before, alignment, flag, innerComposer, after)

// SharedHelpers.invokeContentAndStartGroup is SharedHelpers.invokeContentWithGroups
fun SharedHelpers.invokeContentAndStartGroup(argument: Int, lambda: Function3<Any?, Composer, Int, Unit>, wrapper: SkippableUpdater<Any?>,
                                             composer: Composer, first: Int, second: Int) =
    invokeContentWithGroups(argument, lambda, wrapper, composer, first, second)
