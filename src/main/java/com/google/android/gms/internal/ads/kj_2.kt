package com.google.android.gms.internal.ads

import analytics.AnalyticsTracker
import android.os.Bundle
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import org.json.JSONObject

/**
 * The app's analytics facade: screen views and the app's own events go to [mixpanel] (which logs
 * them: neither Mixpanel nor Firebase Analytics is among the served libraries), clicks that the
 * screens also report to Facebook go to [w0]. The `mask` parameters take the
 * default-argument masks that the decompiled callers still pass; they carry no event data.
 */
object kj_2 {
    @JvmField val mixpanel = AnalyticsTracker()

    /** A() and v0 are [mixpanel]. */
    fun A() = mixpanel
    @JvmField val v0 = mixpanel

    /** The Facebook app-events logger. */
    @JvmField val w0 = FacebookLogger()

    class FacebookLogger {
        /** Sent with the SDK once it is initialized, else to the log. */
        fun logEvent(parameters: Bundle, event: String) {
            if (FacebookSdk.isInitialized()) {
                AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(event, parameters)
            } else {
                Log.i("FACEBOOK", "$event $parameters")
            }
        }
    }

    private fun send(event: String, vararg properties: Pair<String, Any?>) {
        val json = JSONObject()
        for ((key, value) in properties) if (value != null) json.put(key, value)
        mixpanel.track(event, json)
    }

    /** A screen shown. */
    @JvmStatic fun Q(screen: String) = send("Screen_View", "Screen" to screen)

    /** The outcome of a backend call. */
    @JvmStatic fun q(api: String, status: String, reason: String? = null, error: String? = null, mask: Int = 0) =
        send("API_Call", "API" to api, "Status" to status, "Reason" to reason, "Error" to error)

    /** The outcome of a purchase. */
    @JvmStatic fun Z(productId: String, status: String) = send("Purchase_Result", "productID" to productId, "Status" to status)

    @JvmStatic fun z(gender: String) = send("Gender_Selected", "Gender" to gender)

    @JvmStatic fun w(categoryName: String?) = send("Category_Selected", "categoryName" to categoryName)

    /** A plan picked on the subscription screen: with a trial W monthly, X weekly, Y yearly; M without one. */
    @JvmStatic fun W(planId: String?) = send("Plan_Selected", "planID" to planId, "Plan" to "Monthly")
    @JvmStatic fun X(planId: String?) = send("Plan_Selected", "planID" to planId, "Plan" to "Weekly")
    @JvmStatic fun Y(planId: String?) = send("Plan_Selected", "planID" to planId, "Plan" to "Yearly")
    @JvmStatic fun M(planId: String?) = send("Plan_Selected", "planID" to planId)

    /** Continue on the subscription screen, with whether the three-day trial is on. */
    @JvmStatic fun N(planId: String?, threeDayTrial: Boolean) = send("Subscription_Continue", "planID" to planId, "3dayTrial" to threeDayTrial)

    /** A purchase started from [screen]. */
    @JvmStatic fun I(screen: String, planId: String?) = send("Checkout_Started", "Screen" to screen, "planID" to planId)

    /** The subscription screen left without buying. */
    @JvmStatic fun V(planId: String?) = send("Subscription_Closed", "planID" to planId)

    /** A pack chosen for generation. */
    @JvmStatic fun H(
        screenName: String,
        category: String? = null,
        packageId: String? = null,
        templateIds: List<String>? = null,
        imagesCount: Int = 0,
        freeTrial: Boolean = false,
        packageName: String? = null,
        mask: Int = 0,
    ) = send(
        "GetPack", "Screen" to screenName, "categoryName" to category, "packageID" to packageId,
        "templateID" to templateIds?.toString(), "No_of_templateSelected" to imagesCount, "Free Trial" to freeTrial,
        "packageName" to packageName,
    )

    /** A photo confirmed on [screen]. */
    @JvmStatic fun G(screen: String) = send("Photo_Confirmed", "Screen" to screen)

    /** A pack tapped in a list: t and s from the home rows (s and D with the button label), E and D from a category. */
    @JvmStatic fun t(packageId: String?, category: String?, packageName: String?) =
        send("Pack_Click", "packageID" to packageId, "categoryName" to category, "packageName" to packageName)
    @JvmStatic fun s(mask: Int, packageId: String?, category: String?, packageName: String?, label: String?) =
        send("Pack_Click", "packageID" to packageId, "categoryName" to category, "packageName" to packageName, "CTALabel" to label)
    @JvmStatic fun E(category: String?, packageId: String?, packageName: String?) =
        send("Category_Pack_Click", "categoryName" to category, "packageID" to packageId, "packageName" to packageName)
    @JvmStatic fun D(category: String?, packageId: String?, packageName: String?, label: String?) =
        send("Category_Pack_Click", "categoryName" to category, "packageID" to packageId, "packageName" to packageName, "CTALabel" to label)

    /** A generated image opened (K) or downloaded (L), and a whole order downloaded (J). */
    @JvmStatic fun K(categoryId: String?, packageId: String?, templateId: String?, freeTrial: Boolean) =
        send("Image_Click", "categoryID" to categoryId, "packageID" to packageId, "templateID" to templateId, "Free Trial" to freeTrial)
    @JvmStatic fun L(profileId: String?, orderId: String?, templateId: String?, all: Boolean) =
        send("Image_Download", "profileID" to profileId, "orderID" to orderId, "templateID" to templateId, "All" to all)
    @JvmStatic fun J(profileId: String?, orderId: String?, all: Boolean) =
        send("Order_Download", "profileID" to profileId, "orderID" to orderId, "All" to all)

    /** An order renamed. */
    @JvmStatic fun P(orderId: String, profileId: String) = send("Order_Rename", "orderID" to orderId, "profileID" to profileId)

    /** The editor closed on a tool. */
    @JvmStatic fun p(toolName: String) = send("Tool_Closed", "toolName" to toolName)

    /** A filter applied in the editor. */
    @JvmStatic fun a0(previous: String?, filter: String) = send("Filter_Applied", "Previous" to previous, "Filter" to filter)

    /** The need-help sheet opened. */
    @JvmStatic fun O() = send("NeedHelp_Opened")

    /** The selfie camera opened. */
    @JvmStatic fun n() = send("Camera_Opened")

    /** The gender and category filters cleared. */
    @JvmStatic fun x() = send("Filters_Cleared")

    /** The subscription screen opened. */
    @JvmStatic fun y() = send("Subscription_Opened")

    /** Clicks that carry no data of their own. */
    @JvmStatic fun u() = send("Image_Slot_Click")
    @JvmStatic fun v() = send("AiTools_Click")
    @JvmStatic fun C() = send("Tools_Click")
}
