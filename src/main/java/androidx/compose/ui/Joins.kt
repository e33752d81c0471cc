package androidx.compose.ui

// Modifier.append(other) is Modifier.then(other)
fun Modifier.append(other: Modifier): Modifier = then(other)
