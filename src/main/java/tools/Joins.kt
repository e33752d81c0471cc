package tools

// tools.ToolFlow is the AI tool the tool details page shows (the backend's Tool)
typealias ToolFlow = pb.RpcRecordPayment.Tool
