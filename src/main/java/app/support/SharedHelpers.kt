package app.support

import androidx.camera.core.impl.a
import androidx.camera.core.impl.h_2
import androidx.camera.core.impl.s1_2
import androidx.camera.core.impl.t1_2
import androidx.camera.core.impl.u1_2
/*
 * The measurement SDK's script-command check and two remembered objects (logAndGetListItem,
 * createAndRegisterRecorder, createAndRegisterBinding below): the command type (`v_2`), its argument
 * check (`ComposeSectionUtils.logItem`) and the classes remembered (`ActionRecorder`, `ActionBinding`)
 * stand nowhere in the tree, and that SDK isn't served; kept word for word.
import app.actions.ActionBinding
import androidx.compose.runtime.Composer as Composer2
import app.filter.model.MutableValue
import app.recording.ActionRecorder
import app.util3.ComposeSectionUtils
import com.google.android.gms.internal.measurement.v_2
 */
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import app.compose.ui.Alignment
import app.compose.layout.MeasurePolicy
import com.evroria.ui.presentation.ClickActionFunction
import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.common.ApplicationInstance
import io.grpc.Metadata
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import pb.RecordPaymentApiGrpc

object SharedHelpers {

/**
 * Any non-null element is rejected with a ClassCastException; a null element returns without
 * effect.
 */
fun requireNull(element: CoroutineContext.Element?) {
    if (element != null) {
        throw ClassCastException()
    }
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
 * For example, ("a", 1, "-", 2) gives "a1-2".
 */
fun concatWithInts(prefix: String, first: Int, separator: String, second: Int): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun newBuilderWith(text: String): StringBuilder {
    return StringBuilder().append(text)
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

/**
 * The builder is changed in place, and the result includes anything it already held.
 */
fun appendThreeAndBuild(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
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

fun appendAppUrl(instance: ApplicationInstance, builder: StringBuilder, c: Char): String {
    val appUrls = instance.appUrls
    // A null appUrls throws NullPointerException here, before the builder is touched.
    appUrls!!

    builder.append(appUrls.bucket_templates).append(c)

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

/**
 * The callback is remembered by the composer before it is returned, so the caller gets the same
 * instance the composer holds.
 */
fun createAndRegisterCallback(function: Function0<*>, flags: Int, composer: Composer): ClickActionFunction {
    val clickAction = ClickActionFunction(function, flags)
    composer.updateRememberedValue(clickAction)
    return clickAction
}

/**
 * A new interaction source, remembered by the composer before it is returned.
 */
fun createAndRegisterInteractionSource(composer: Composer): MutableInteractionSource {
    val interactionSource = MutableInteractionSource()
    composer.updateRememberedValue(interactionSource)
    return interactionSource
}

fun setPolicyAndLocals(
    composer: Composer,
    parameterName: String,
    firstComposer: Composer,
    policy: MeasurePolicy,
    policyBlock: Function2<*, *, *>,
    secondComposer: Composer,
    holder: CompositionLocalMap,
    holderBlock: Function2<*, *, *>
) {
    // The policy is set on the node before the composition locals, and this order is kept.
    i9.b_2.A(firstComposer, policy, policyBlock)
    i9.b_2.A(secondComposer, holder, holderBlock)
}

/**
 * Closes four groups in argument order: true closes a node, false a replaceable group.
 */
fun endFourGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    if (first) composer.endNode() else composer.endReplaceableGroup()
    if (second) composer.endNode() else composer.endReplaceableGroup()
    if (third) composer.endNode() else composer.endReplaceableGroup()
    if (fourth) composer.endNode() else composer.endReplaceableGroup()
}

fun writeIntsAndReadResult(composer: Composer, first: Int, second: Int): Any? {
    composer.startReplaceableGroup(first)
    composer.startReplaceableGroup(second)
    // The remembered value is read only after both groups are opened.
    return composer.rememberedValue()
}

fun updateCompositeKeyHash(registeredValue: Int, composer: Composer, blockValue: Int, callback: Function2<*, *, *>) {
    // The hash is remembered before it is applied to the node.
    composer.updateRememberedValue(registeredValue)
    composer.apply(blockValue, callback as Function2<Any?, Int, Unit>)
}

fun invokeContent(argument: Int, lambda: Function3<Any?, Composer, Int, Unit>, wrapper: SkippableUpdater<Any?>, composer: Composer, value: Int) {
    lambda.invoke(wrapper, composer, argument)
    composer.startReplaceableGroup(value)
}

fun endThreeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    if (first) composer.endNode() else composer.endReplaceableGroup()
    if (second) composer.endNode() else composer.endReplaceableGroup()
    if (third) composer.endNode() else composer.endReplaceableGroup()
}

fun invokeContentWithGroups(argument: Int, lambda: Function3<Any?, Composer, Int, Unit>, wrapper: SkippableUpdater<Any?>, composer: Composer, first: Int, second: Int) {
    // The content runs before the two groups are opened.
    lambda.invoke(wrapper, composer, argument)
    composer.startReplaceableGroup(first)
    composer.startReplaceableGroup(second)
}

fun skippableUpdater(composer: Composer, key: String, parent: Composer): SkippableUpdater<Any?> {
    return SkippableUpdater(parent)
}

fun measurePolicyInGroups(
    composer: Composer,
    before: Int,
    alignment: Alignment,
    flag: Boolean,
    innerComposer: Composer,
    after: Int
): MeasurePolicy {
    // The before and after groups bracket the policy creation, so the composer sees them in that
    // order.
    composer.startReplaceableGroup(before)
    val policy = v0.q_2.c(alignment, flag, innerComposer)

    composer.startReplaceableGroup(after)
    return policy
}

/**
 * The given item is added to the list, but a new, separate instance is returned.
 */
fun addToListAndCreate(list: ArrayList<s1_2>, queue: s1_2): s1_2 {
    list.add(queue)
    return s1_2()
}

/*
fun logAndGetListItem(item: v_2, position: Int, list: ArrayList<Any?>, index: Int): Any? {
    ComposeSectionUtils.logItem(position, item.name, list)
    // Logging uses position, but the returned element comes from index. An index outside the list
    // throws IndexOutOfBoundsException.
    return list[index]
}
 */

fun postTimestampedAction(source: u1_2, target: t1_2, timestamp: Long, queue: s1_2) {
    queue.a(h_2(source, target, timestamp))
}

/*
fun createAndRegisterRecorder(composer: Composer2): ActionRecorder {
    val recorder = ActionRecorder()
    composer.updateRememberedValue(recorder)
    return recorder
}

fun createAndRegisterBinding(value: MutableValue, flags: Int, composer: Composer2): ActionBinding {
    val binding = ActionBinding(value, flags)
    composer.updateRememberedValue(binding)

    return binding
}
 */

// Callers' names for the members above, each handing on to the one it names.

/** [appendAppUrl] under the name its callers use. */
fun appendBaseUrl(instance: ApplicationInstance, builder: StringBuilder, c: Char): String = appendAppUrl(instance, builder, c)

/** [appendAppUrl] under the name its callers use. */
fun baseUrl(instance: ApplicationInstance, builder: StringBuilder, c: Char): String = appendAppUrl(instance, builder, c)

/** [appendAndBuildChecked] under the name its callers use. */
fun buildAuthHeader(builder: StringBuilder, suffix: String, firstName: String, firstLabel: String, resultLabel: String, secondName: String, secondLabel: String): String =
    appendAndBuildChecked(builder, suffix, firstName, firstLabel, resultLabel, secondName, secondLabel)

/** [appendAndBuildChecked] under the name its callers use. */
fun buildAuthToken(builder: StringBuilder, suffix: String, firstName: String, firstLabel: String, resultLabel: String, secondName: String, secondLabel: String): String =
    appendAndBuildChecked(builder, suffix, firstName, firstLabel, resultLabel, secondName, secondLabel)

/** [isFreeTrialIncludedWithCheck] under the name its callers use. */
fun checkFreeTrial(instance: ApplicationInstance, key1: String, label1: String, key2: String, label2: String, key3: String, label3: String): Boolean =
    isFreeTrialIncludedWithCheck(instance, key1, label1, key2, label2, key3, label3)

/** [isFreeTrialIncludedWithChecks] under the name its callers use. */
fun checkFreeTrialWith(instance: ApplicationInstance, key1: String, label1: String, key2: String, label2: String, key3: String, label3: String, key4: String, label4: String): Boolean =
    isFreeTrialIncludedWithChecks(instance, key1, label1, key2, label2, key3, label3, key4, label4)

/** [appendThreeAndBuild] under the name its callers use. */
fun concat(builder: StringBuilder, first: String, second: String, third: String): String = appendThreeAndBuild(builder, first, second, third)

/** [createRecordPaymentStub] under the name its callers use. */
fun createStub(name: String, marshaller: Metadata.AsciiMarshaller<String>, metadata: Metadata, value: String, metadata1: Metadata): RecordPaymentApiGrpc.RecordPaymentApiBlockingStub =
    createRecordPaymentStub(name, marshaller, metadata, value, metadata1)

/** [getSystemService2] under the name its callers use. */
fun getSystemService(instance: ApplicationInstance, name: String, message: String): Any = getSystemService2(instance, name, message)

/** [getSystemService2] under the name its callers use. */
fun getSystemServiceChecked(instance: ApplicationInstance, name: String, message: String): Any = getSystemService2(instance, name, message)

/** [newJsonPair] under the name its callers use. */
fun jsonOf(key1: String, value1: String, key2: String, value2: String): JSONObject = newJsonPair(key1, value1, key2, value2)

/** [buildMetadata] under the name its callers use. */
fun metadataOf(key: Metadata.Key<String>, value: String, key1: Metadata.Key<String>, value1: String): Metadata = buildMetadata(key, value, key1, value1)

/** [createRecordPaymentStub] under the name its callers use. */
fun recordPaymentStub(name: String, marshaller: Metadata.AsciiMarshaller<String>, metadata: Metadata, value: String, metadata1: Metadata): RecordPaymentApiGrpc.RecordPaymentApiBlockingStub =
    createRecordPaymentStub(name, marshaller, metadata, value, metadata1)
}
