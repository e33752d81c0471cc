package migration

// migration.MigrationStep is androidx.sqlite.db.SupportSQLiteStatement
typealias MigrationStep = androidx.sqlite.db.SupportSQLiteStatement
