package app.flow

// What a logout sends: the id of the device whose session ends.
data class LogoutRequest(val managedDeviceId: String)
