package app.support

import com.evroria.legacy.common.ApplicationInstance
import org.json.JSONObject

// ApplicationInstance.isFreeTrialIncludedWithCheck(key1, key2, key3) is SharedHelpers.isFreeTrialIncludedWithCheck on the instance
fun ApplicationInstance.isFreeTrialIncludedWithCheck(key1: String, key2: String, key3: String): Boolean =
    SharedHelpers.isFreeTrialIncludedWithCheck(this, key1, "name", key2, "USERID", key3, "subscriptionStatus")

// SharedHelpers.newJsonPair under the parameter names keyFirst, valueFirst, keySecond, valueSecond
fun SharedHelpers.newJsonPair(keyFirst: String, valueFirst: String, keySecond: String, valueSecond: String): JSONObject =
    newJsonPair(key1 = keyFirst, value1 = valueFirst, key2 = keySecond, value2 = valueSecond)
