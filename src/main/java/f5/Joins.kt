package f5

// f5.b0_2 is navigation's NavOptions
typealias b0_2 = androidx.navigation.NavOptions

// f5.h_2 is navigation's NavBackStackEntry
typealias h_2 = androidx.navigation.NavBackStackEntry

// f5.z_2 is navigation's NavHostController
typealias z_2 = androidx.navigation.NavHostController
