package app.toolflow

/** The AI tool a tools screen shows; items and the view model carry it and parcel it by name. */
enum class ToolFlow
