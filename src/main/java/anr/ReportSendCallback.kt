/*
 * Handles the server response to an ANR report upload. If the response has no error and its JSON
 * holds "success" set to true, every report in the given list is cleared. Mode 0 runs this under
 * AnrReportSender's crash guard, while any other mode runs the same check without it. A
 * JSONException is swallowed, so the reports stay uncleared.
 */
package anr

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import network.ResponseCallback
import network.GraphResponse
import com.facebook.internal.instrument.InstrumentData as AnrReportFile
import org.json.JSONException

/** Callback after attempt to upload ANR log file to server */
internal class ReportSendCallback(
    private val validReports: List<AnrReportFile>,
    private val mode:Int
) : ResponseCallback {
    override fun onCompleted(response: GraphResponse) {
        when(mode){
            // mode 0 runs under the crash guard of AnrReportSender
            0-> {
                // Clears nothing while AnrReportSender is flagged as crashing.
                if (CrashShieldHandler.isObjectCrashing(AnrReportSender::class.java)) {
                    return
                }
                try {
                    try {
                        if (response.error == null) {
                            // A null JSON body counts as failure, and getBoolean throws
                            // JSONException when "success" is missing or not a boolean.
                            val success = response.jsonObject?.getBoolean("success") ?: false
                            if (success == true) {
                                for (report in validReports) {
                                    report.clear()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                    }
                } catch (e: Throwable) {
                    // Any other throwable goes to the crash handler under AnrReportSender's class.
                    CrashShieldHandler.handleThrowable(e, AnrReportSender::class.java)
                }
            }
            else -> {
                // Outside mode 0 there is no crash guard, so throwables other than JSONException
                // reach the caller.
                try {
                    if (response.error == null) {
                        val success = response.jsonObject?.getBoolean("success") ?: false
                        if (success == true) {
                            for (report in validReports) {
                                report.clear()
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
