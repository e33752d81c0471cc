package app.json

// app.json.JsonFormatException is java.io.IOException
typealias JsonFormatException = java.io.IOException

// app.json.JsonToken is com.airbnb.lottie.parser.moshi.JsonReader.Token
typealias JsonToken = com.airbnb.lottie.parser.moshi.JsonReader.Token

// app.json.JsonTokenReader is com.airbnb.lottie.parser.moshi.JsonReader
typealias JsonTokenReader = com.airbnb.lottie.parser.moshi.JsonReader
