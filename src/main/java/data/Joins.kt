package data

// data.LocalDataSourceRef is app.data.local.LocalDataSource
typealias LocalDataSourceRef = app.data.local.LocalDataSource
