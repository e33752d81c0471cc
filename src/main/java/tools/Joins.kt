package tools

// tools.ToolFlow is app.toolflow.ToolFlow
typealias ToolFlow = app.toolflow.ToolFlow
