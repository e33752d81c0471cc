package local

// local.LocalDataSourceImpl is app.data.local.DataStoreInitializer
typealias LocalDataSourceImpl = app.data.local.DataStoreInitializer
