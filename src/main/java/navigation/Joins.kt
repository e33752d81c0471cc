package navigation

// navigation.BackEntry is navigation's NavBackStackEntry
typealias BackEntry = androidx.navigation.NavBackStackEntry

// navigation.Navigator is navigation-compose's NavHostController
typealias Navigator = androidx.navigation.NavHostController

// navigation.UrlStrings.finish(builder, name, suffix) appends the file name and its suffix and builds the URL
object UrlStrings {
    fun finish(builder: StringBuilder, name: String, suffix: String): String = builder.append(name).append(suffix).toString()
}
