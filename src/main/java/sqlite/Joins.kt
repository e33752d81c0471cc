package sqlite

// sqlite.SqlDatabase is androidx.sqlite.db.SupportSQLiteDatabase
typealias SqlDatabase = androidx.sqlite.db.SupportSQLiteDatabase
