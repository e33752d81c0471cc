package app.urls

// app.urls.UrlParts is app.support.SharedHelpers
typealias UrlParts = app.support.SharedHelpers
