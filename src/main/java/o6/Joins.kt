package o6

// o6.h_2 is coil.compose.AsyncImagePainter.State.Success
typealias h_2 = coil.compose.AsyncImagePainter.State.Success
