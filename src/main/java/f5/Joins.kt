package f5

// f5.z_2 is navigation's NavHostController
typealias z_2 = androidx.navigation.NavHostController
