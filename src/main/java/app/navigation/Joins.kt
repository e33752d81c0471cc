package app.navigation

// app.navigation.NavStateEntry is Navigation's Navigator
typealias NavStateEntry = androidx.navigation.Navigator<*>
