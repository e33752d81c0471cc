package app.util3

// app.util3.Checks is androidx.core.util.Preconditions
typealias Checks = androidx.core.util.Preconditions
