package api

// api.ApiException is the backend call's error (app.domain.interactors.ZionError)
typealias ApiException = app.domain.interactors.ZionError
