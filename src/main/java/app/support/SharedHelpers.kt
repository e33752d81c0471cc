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
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.measurement.v_2
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.ClickActionFunction
import io.grpc.Metadata
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import pb.RecordPaymentApiGrpc

/**
 * The callback is registered with the composer before it is returned, so the caller gets the same
 * instance the composer holds.
 */
fun createAndRegisterCallback(function: Function0<*>, flags: Int, composer: Composer2): ClickActionFunction {
    val clickAction = ClickActionFunction(function, flags)
    composer.register(clickAction)
    return clickAction
}

/**
 * Any non-null element is rejected with a ClassCastException; a null element returns without
 * effect.
 */
fun requireNull(element: CoroutineContext.Element?) {
    if (element != null) {
        throw ClassCastException()
    }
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
 * gRPC Metadata.put appends rather than replaces, so if key1 equals key, both values are kept
 * under that key.
 */
fun buildMetadata(
    key: Metadata.Key<String>,
    value: String,
    key1: Metadata.Key<String>,
    value1: String
): Metadata {
    val metadata = Metadata()
    metadata.put(key, value)
    metadata.put(key1, value1)
    return metadata
}

/**
 * JSONObject.put replaces existing entries, so if key2 equals key1 the result holds only value2.
 */
fun newJsonPair(key1: String, value1: String, key2: String, value2: String): JSONObject {
    val json = JSONObject()
    json.put(key1, value1)
    json.put(key2, value2)

    return json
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

/**
 * For example, ("a", 1, "-", 2) gives "a1-2".
 */
fun concatWithInts(prefix: String, first: Int, separator: String, second: Int): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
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

fun newBuilderWith(text: String): StringBuilder {
    return StringBuilder().append(text)
}

fun invokeAndWriteInt(argument: Int, lambda: ComposableLambda, wrapper: ComposeNodeWrapper, composer: Composer2, value: Int) {
    lambda.invoke(wrapper, composer, argument)
    composer.writeInt(value)
}

fun isFreeTrialIncludedWithCheck(
    instance: ApplicationInstance,
    key1: String,
    label1: String,
    key2: String,
    label2: String,
    key3: String,
    label3: String
): Boolean {
    val freeTrialIncluded = instance.freeTrialIncluded

    return freeTrialIncluded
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

fun concatWithLong(prefix: String, value: Long): String {
    return StringBuilder(prefix).append(value).toString()
}

fun isFreeTrialIncludedWithChecks(
    instance: ApplicationInstance,
    key1: String,
    label1: String,
    key2: String,
    label2: String,
    key3: String,
    label3: String,
    key4: String,
    label4: String
): Boolean {
    val freeTrialIncluded = instance.freeTrialIncluded

    return freeTrialIncluded
}

fun createAndRegisterRecorder(composer: Composer2): ActionRecorder {
    val recorder = ActionRecorder()
    composer.register(recorder)
    return recorder
}

/**
 * The builder is changed in place, and the result includes anything it already held.
 */
fun appendThreeAndBuild(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun createNodeWrapper(composer: Composer2, key: String, parent: Composer2): ComposeNodeWrapper {
    return ComposeNodeWrapper(parent)
}

fun createRecordPaymentStub(
    name: String,
    marshaller: Metadata.AsciiMarshaller<String>,
    metadata: Metadata,
    value: String,
    metadata1: Metadata
): RecordPaymentApiGrpc.RecordPaymentApiBlockingStub {
    // Metadata.Key.of with an ASCII marshaller throws IllegalArgumentException if the name ends in
    // "-bin" or has invalid characters.
    metadata.put(Metadata.Key.of(name, marshaller), value)
    return v81.R(metadata1)
}

fun getSystemService2(instance: ApplicationInstance, name: String, message: String): Any {
    val systemService = instance.instance.getSystemService(name)

    // A null system service becomes a NullPointerException carrying the given message.
    return systemService ?: throw NullPointerException(message)
}

/**
 * For example, value 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
 */
fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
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

fun appendAppUrl(instance: ApplicationInstance, builder: StringBuilder, c: Char): String {
    val appUrls = instance.appUrls
    // A null appUrls throws NullPointerException here, before the builder is touched.
    appUrls!!

    builder.append(appUrls.bucketTemplates).append(c)

    return builder.toString()
}

fun combineHash(value: Boolean, offset: Int, multiplier: Int): Int {
    // On the JVM, Boolean.hashCode is 1231 for true and 1237 for false. For example, true with
    // offset 0 and multiplier 31 gives 38161. Large values wrap on Int overflow.
    return (value.hashCode() + offset) * multiplier
}

fun appendAndBuildChecked(
    builder: StringBuilder,
    suffix: String,
    firstName: String,
    firstLabel: String,
    resultLabel: String,
    secondName: String,
    secondLabel: String
): String {
    builder.append(suffix)

    val result = builder.toString()
    return result
}
