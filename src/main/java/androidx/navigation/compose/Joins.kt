package androidx.navigation.compose

import androidx.navigation.NavController
import androidx.navigation.NavHostController

// o_2(navController, kind) from a caller holding the host's controller as a NavController
fun o_2(navController: NavController, caseIndex: Int): o_2 = o_2(navController as NavHostController, caseIndex)
