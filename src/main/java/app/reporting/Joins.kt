package app.reporting

// app.reporting.ErrorReporter is FirebaseCrashlytics
typealias ErrorReporter = com.google.firebase.crashlytics.FirebaseCrashlytics
