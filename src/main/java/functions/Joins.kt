package functions

// functions.ComposableFunction4 is kotlin.jvm.functions.Function4
typealias ComposableFunction4<T0, T1, T2, T3, T4> = kotlin.jvm.functions.Function4<T0, T1, T2, T3, T4>
