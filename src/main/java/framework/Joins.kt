package framework

// framework.ZionResult is the backend call result app.domain.interactors.ZionResult
typealias ZionResult = app.domain.interactors.ZionResult
