package app.storage

// app.storage.OpenHelper is androidx.sqlite.db.SupportSQLiteOpenHelper
typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper

// app.storage.OpenHelperConfig is androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
typealias OpenHelperConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration

// app.storage.OpenHelperFactory is androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
typealias OpenHelperFactory = androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
