package vc

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

// vc.k_2.a is the tasks' main-thread executor TaskExecutors.MAIN_THREAD
object k_2 {
    @JvmField val a: Executor = TaskExecutors.MAIN_THREAD
}
