/*
 * Gathers the stored ANR report files, loads each one, keeps the valid ones and sorts them, then
 * uploads at most five of them in one "anr_reports" request. The sorted list is handed to a
 * ReportSendCallback in mode 0, which clears reports once the server confirms success. The whole
 * pass runs under CrashShieldHandler: it is skipped while this object is flagged as crashing, and
 * any throwable is passed to the handler instead of escaping.
 */
package anr

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import sdk.SdkUtils
import com.facebook.internal.instrument.InstrumentData as AnrReportFile
import instrument.ReportStorage
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray

object AnrReportSender {
    private val sending = AtomicBoolean(false)

    fun sendReports() {
        if (!CrashShieldHandler.isObjectCrashing(AnrReportSender::class.java)) {
            try {
                // Returns before any file is read, so restricted processing leaves every stored
                // report untouched.
                if (SdkUtils.isDataProcessingRestricted) {
                    return
                }
                val validFiles = ReportStorage.listAnrReportFiles()
                val reports = ArrayList<AnrReportFile>(validFiles.size)
                for (file in validFiles) {
                    reports.add(AnrReportFile.Builder.load(file))
                }
                val validReports = ArrayList<AnrReportFile>(reports.count())
                for (report in reports) {
                    if (report.isValid) {
                        validReports.add(report)
                    }
                }
                // Order comes from each report's own compareTo, and only the first five in that
                // order are uploaded.
                val sortedValidReports = validReports.sortedWith(Comparator { a, b -> a.compareTo(b) })
                val reportsToSend = JSONArray()
                // Caps the batch at five: with 8 valid reports, indexes 0 to 4 are sent, and with
                // 3 reports all three are sent.
                for (i in 0 until min(sortedValidReports.size, 5)) {
                    reportsToSend.put(sortedValidReports[i])
                }

                ReportStorage.sendReports("anr_reports", reportsToSend, ReportSendCallback(sortedValidReports,0))
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AnrReportSender::class.java)
            }
        }
    }
}
