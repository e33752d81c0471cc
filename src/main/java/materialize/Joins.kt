package materialize

import androidx.compose.runtime.Composer

// materialize.MaterializerLambda is a layout's materializerOf(modifier): (SkippableUpdater, Composer, changed)
typealias MaterializerLambda = Function3<Any?, Composer, Int, Unit>
