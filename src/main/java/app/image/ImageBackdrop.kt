/*
 * Wraps Coil's AsyncImage. The URL string is its model and is loaded asynchronously, while sizing
 * and cropping come only from the caller's modifier and contentScale.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A network image (Coil) filling [modifier] with [contentScale]. */
@Composable
fun ImageBackdrop(url: String?, description: String?, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = url, contentDescription = description, modifier = modifier, contentScale = contentScale)
}
