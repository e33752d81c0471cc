package com.evroria.legacy.app.framework

// com.evroria.legacy.app.framework.ZionResult is the backend call result app.domain.interactors.ZionResult
typealias ZionResult = app.domain.interactors.ZionResult
