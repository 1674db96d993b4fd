/*
 * Tints a fill image with one color and layers it over a copy of the background.
 */
package ly.img.android.pesdk.utils

import android.graphics.*
import ly.img.android.pesdk.backend.decoder.ImageSource

/** Draws the fill image in a given color over the background image. */
class ColorFillSource(private val background: ImageSource, private val fill: ImageSource) {
    fun getColoredBitmap(color: Int): Bitmap {
        // The copy is a mutable bitmap that a Canvas can draw into. SRC_IN keeps the fill's alpha
        // but replaces its color, and the fill is drawn unscaled at the top-left corner.
        val bitmap = background.getBitmap().copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        Canvas(bitmap).drawBitmap(fill.getBitmap(), 0f, 0f, paint)
        return bitmap
    }
}
