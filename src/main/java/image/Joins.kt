package image

// image.InputImage is ML Kit's InputImage
typealias InputImage = com.google.mlkit.vision.common.InputImage

// image.UriImage(uri, contentDescription, modifier, contentScale) is coil-compose's AsyncImage of the image at uri
@androidx.compose.runtime.Composable
fun UriImage(
    uri: android.net.Uri?,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier,
    contentScale: androidx.compose.ui.layout.ContentScale,
) = coil.compose.AsyncImage(model = uri, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
