package f5

// f5.b0_2 is Navigation's NavOptions
typealias b0_2 = androidx.navigation.NavOptions

// f5.z_2 is Navigation's NavHostController
typealias z_2 = androidx.navigation.NavHostController
