package r1

import androidx.compose.runtime.Composer

// r1.d_2 is the type of modifierMaterializerOf's content (SkippableUpdater, Composer, changed)
typealias d_2 = Function3<Any?, Composer, Int, Unit>
