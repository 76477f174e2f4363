// Stand-in for Jetpack Glance (androidx.glance.Image, ImageProvider): an image node keeps its drawable id.
package androidx.glance

import androidx.compose.runtime.Composable
import androidx.glance.layout.ContentScale

class ImageProvider(val resId: Int)

@Composable
fun Image(
    provider: ImageProvider,
    contentDescription: String?,
    modifier: GlanceModifier = GlanceModifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    GlanceSession.emit(GlanceNode("Image", modifier, imageRes = provider.resId))
}
