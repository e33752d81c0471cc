package network

// network.GraphResponse is com.facebook.GraphResponse
typealias GraphResponse = com.facebook.GraphResponse

// network.ResponseCallback is com.facebook.GraphRequest.Callback
typealias ResponseCallback = com.facebook.GraphRequest.Callback
