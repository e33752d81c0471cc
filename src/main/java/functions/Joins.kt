package functions
// functions.ComposableFunction3 is a lowered composable lambda of one argument: (argument, Composer, changed)

typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>

// functions.ComposableFunction4 is a lowered composable lambda of two arguments: (first, second, Composer, changed)
typealias ComposableFunction4<A, B, C, D, R> = Function4<A, B, C, D, R>

// functions.ThreeArgFunction is a lowered composable lambda of one argument: (argument, Composer, changed)
typealias ThreeArgFunction = Function3<Any?, Any?, Any?, Any?>
