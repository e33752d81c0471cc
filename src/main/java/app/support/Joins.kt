package app.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.MeasurePolicy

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
