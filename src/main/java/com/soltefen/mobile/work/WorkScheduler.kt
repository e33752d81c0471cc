/*
 * Gets a WorkManager once at construction and enqueues a tagged one-time ScheduledWorker request
 * on each schedule call. If initialization fails, workManager stays null and schedule does
 * nothing.
 */
package com.soltefen.mobile.work

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.soltefen.mobile.logging.LogFactory
import com.soltefen.mobile.logging.Logger

/**
 * A [Scheduler] which enqueues tagged work through the work manager.
 */
open class WorkScheduler(context : Context) : Scheduler {

    @JvmField
    var workManager : WorkManager? = null

     /**
      * Each call enqueues a separate request, because plain enqueue does not merge repeated calls.
      */
     override fun schedule() {
         workManager?.also { wm ->
             wm.enqueue(OneTimeWorkRequest.Builder(ScheduledWorker::class.java).addTag(TAG).build())
         }
    }

    companion object {
        const val TAG = "GlassboxWorkTag"
        @JvmField
        val LOGGER: Logger = LogFactory.getLogger(WorkScheduler::class.java)
    }

    /**
     * The field's null initializer is declared above and runs first, so this assignment is what
     * sticks. Catching Throwable keeps construction from failing.
     */
    init {
        try {
            workManager = WorkManager.getInstance(context.applicationContext)
        } catch (e: Throwable) {
            LOGGER.log('s', "error initializing work manager", e)
        }
    }
}
