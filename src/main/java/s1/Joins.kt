package s1

import androidx.compose.runtime.saveable.SaveableStateRegistry

// s1.j_2 is runtime-saveable's SaveableStateRegistry
typealias j_2 = SaveableStateRegistry

// SaveableStateRegistry.a(value) is canBeSaved(value)
fun SaveableStateRegistry.a(value: Any?): Boolean = canBeSaved(value as Any)

// s1.d_2 is runtime-saveable's SaveableStateHolder
typealias d_2 = androidx.compose.runtime.saveable.SaveableStateHolder

// s1.h_2 is runtime-saveable's SaveableStateHolder (its implementation, SaveableStateHolderImpl, is private)
typealias h_2 = androidx.compose.runtime.saveable.SaveableStateHolder
