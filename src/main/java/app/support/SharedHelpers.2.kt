/*
 * Compose group and camera helpers of SharedHelpers, kept out of the build (a numbered piece) until
 * the types they use exist; then they join the object in SharedHelpers.kt.
 */
package app.support

import androidx.camera.core.impl.h_2
import androidx.camera.core.impl.s1_2
import androidx.camera.core.impl.t1_2
import androidx.camera.core.impl.u1_2
import app.actions.ActionBinding
import app.compose.foundation.Box
import app.compose.layout.MeasurePolicy
import app.compose.ui.Alignment
import app.filter.model.Composer2
import app.filter.model.ComposeNodeWrapper
import app.filter.model.MutableValue
import app.filter.model.StateHolder
import app.offset.OffsetUtils
import app.recording.ActionRecorder
import app.reward.rewardResult.ComposeBlock
import app.ui.screens.ComposableLambda
import app.util3.ComposeSectionUtils
import com.google.android.gms.internal.measurement.v_2
import com.evroria.ui.presentation.ClickActionFunction

/**
 * The callback is registered with the composer before it is returned, so the caller gets the same
 * instance the composer holds.
 */
fun createAndRegisterCallback(function: Function0<*>, flags: Int, composer: Composer2): ClickActionFunction {
    val clickAction = ClickActionFunction(function, flags)
    composer.register(clickAction)
    return clickAction
}

fun writeTwoPairs(
    composer: Composer2,
    parameterName: String,
    firstComposer: Composer2,
    policy: MeasurePolicy,
    policyBlock: ComposeBlock,
    secondComposer: Composer2,
    holder: StateHolder,
    holderBlock: ComposeBlock
) {
    // The policy is bound to the first composer before the holder is bound to the second, and this
    // order is kept.
    OffsetUtils.bind(firstComposer, policy, policyBlock)
    OffsetUtils.bind(secondComposer, holder, holderBlock)
}

/**
 * The given item is added to the list, but a new, separate instance is returned.
 */
fun addToListAndCreate(list: ArrayList<s1_2>, queue: s1_2): s1_2 {
    list.add(queue)
    return s1_2()
}

/**
 * The composer reads these values back in write order, so the four booleans must stay in this
 * sequence.
 */
fun writeFourBooleans(composer: Composer2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.writeBoolean(first)
    composer.writeBoolean(second)
    composer.writeBoolean(third)
    composer.writeBoolean(fourth)
}

fun writeIntsAndReadResult(composer: Composer2, first: Int, second: Int): Any? {
    composer.writeInt(first)
    composer.writeInt(second)
    // The result is read only after both ints are written.
    return composer.readResult()
}

fun writeRegisterCall(registeredValue: Int, composer: Composer2, blockValue: Int, callback: ComposeBlock) {
    // Registration comes before the block write.
    composer.register(registeredValue)
    composer.writeBlock(blockValue, callback)
}

fun logAndGetListItem(item: v_2, position: Int, list: ArrayList<Any?>, index: Int): Any? {
    ComposeSectionUtils.logItem(position, item.name, list)
    // Logging uses position, but the returned element comes from index. An index outside the list
    // throws IndexOutOfBoundsException.
    return list[index]
}

fun invokeAndWriteInt(argument: Int, lambda: ComposableLambda, wrapper: ComposeNodeWrapper, composer: Composer2, value: Int) {
    lambda.invoke(wrapper, composer, argument)
    composer.writeInt(value)
}

fun writeThreeBooleans(composer: Composer2, first: Boolean, second: Boolean, third: Boolean) {
    composer.writeBoolean(first)
    composer.writeBoolean(second)
    composer.writeBoolean(third)
}

fun postTimestampedAction(source: u1_2, target: t1_2, timestamp: Long, queue: s1_2) {
    queue.a(h_2(source, target, timestamp))
}

fun invokeAndWriteTwoInts(argument: Int, lambda: ComposableLambda, wrapper: ComposeNodeWrapper, composer: Composer2, first: Int, second: Int) {
    // The lambda runs before the two ints are written.
    lambda.invoke(wrapper, composer, argument)
    composer.writeInt(first)
    composer.writeInt(second)
}

fun createAndRegisterRecorder(composer: Composer2): ActionRecorder {
    val recorder = ActionRecorder()
    composer.register(recorder)
    return recorder
}

fun createNodeWrapper(composer: Composer2, key: String, parent: Composer2): ComposeNodeWrapper {
    return ComposeNodeWrapper(parent)
}

fun createCodecResult(
    composer: Composer2,
    before: Int,
    alignment: Alignment,
    flag: Boolean,
    innerComposer: Composer2,
    after: Int
): MeasurePolicy {
    // The before and after ints bracket the policy creation, so the composer sees them in that
    // order.
    composer.writeInt(before)
    val policy = Box.createMeasurePolicy(alignment, flag, innerComposer)

    composer.writeInt(after)
    return policy
}

fun createAndRegisterBinding(value: MutableValue, flags: Int, composer: Composer2): ActionBinding {
    val binding = ActionBinding(value, flags)
    composer.register(binding)

    return binding
}
