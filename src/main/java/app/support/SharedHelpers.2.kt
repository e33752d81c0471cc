/*
 * Camera and remaining Compose helpers of SharedHelpers, kept out of the build (a numbered piece)
 * until the types they use exist; then they join the object in SharedHelpers.kt.
 */
package app.support

import androidx.camera.core.impl.h_2
import androidx.camera.core.impl.s1_2
import androidx.camera.core.impl.t1_2
import androidx.camera.core.impl.u1_2
import app.actions.ActionBinding
import androidx.compose.runtime.Composer as Composer2
import app.filter.model.MutableValue
import app.recording.ActionRecorder
import app.util3.ComposeSectionUtils
import com.google.android.gms.internal.measurement.v_2

/**
 * The given item is added to the list, but a new, separate instance is returned.
 */
fun addToListAndCreate(list: ArrayList<s1_2>, queue: s1_2): s1_2 {
    list.add(queue)
    return s1_2()
}

fun logAndGetListItem(item: v_2, position: Int, list: ArrayList<Any?>, index: Int): Any? {
    ComposeSectionUtils.logItem(position, item.name, list)
    // Logging uses position, but the returned element comes from index. An index outside the list
    // throws IndexOutOfBoundsException.
    return list[index]
}

fun postTimestampedAction(source: u1_2, target: t1_2, timestamp: Long, queue: s1_2) {
    queue.a(h_2(source, target, timestamp))
}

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
