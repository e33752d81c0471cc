package ik

// ik.d_2 is Kotlin's Function4
typealias d_2<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>
