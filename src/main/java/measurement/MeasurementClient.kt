package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.util3.MeasurementApi
import f4.e_2
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wraps the system MeasurementManager so its callback-style calls can be used as suspend
 * functions.
 */
class MeasurementClient(context: Context) : MeasurementApi() {
    /**
     * Looked up once at construction, so the Context must be able to supply this system service.
     */
    val measurementManager: MeasurementManager = context.getSystemService(
        MeasurementManager::class.java
    )

    /** Not supported: always fails with a NullPointerException. */
    override suspend fun deleteMeasurementData(deletionRequest: MeasurementDeletionRequest) {
        suspendCancellableCoroutine<Any> {
            DeletionRequest.Builder()
            throw NullPointerException()
        }
    }

    /** Not supported: always fails with a NullPointerException. */
    override suspend fun registerWebSource(registerSourceRequest: WebSourceRequest) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }

    /** Not supported: always fails with a NullPointerException. */
    override suspend fun registerWebTrigger(registerWebTriggerRequest: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }

    /**
     * Get current state of Measurement API.
     *
     * @return the state reported by the system.
     */
    override suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine<Int> { cont ->
            measurementManager.getMeasurementApiStatus(
                Executor { it.run() },
                e_2.a(cont)
            )
        }

    /**
     * Registers an attribution source for the given input event.
     *
     * @param attributionSource Source Uri for attribution.
     * @param inputEvent the event that led to the registration, if any.
     */
    override suspend fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ) {
        // Executor { it.run() } runs the callback on whichever thread the system delivers it, with
        // no thread hop. The coroutine stays suspended until that callback completes it.
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerSource(
                attributionSource,
                inputEvent,
                Executor { it.run() },
                e_2.a(cont)
            )
        }
    }

    /**
     * Registers an attribution trigger.
     *
     * @param attributionTrigger Trigger Uri for attribution.
     */
    override suspend fun registerTrigger(
        attributionTrigger: Uri
    ) {
        // Same inline executor as registerSource. No input event is passed because triggers are
        // not tied to a user gesture.
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerTrigger(
                attributionTrigger,
                Executor { it.run() },
                e_2.a(cont)
            )
        }
    }
}
