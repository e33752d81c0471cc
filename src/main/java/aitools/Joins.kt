package aitools

// aitools.ToolFlow is app.toolflow.ToolFlow
typealias ToolFlow = app.toolflow.ToolFlow
