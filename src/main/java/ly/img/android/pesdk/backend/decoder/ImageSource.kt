/*
 * Wraps a drawable resource id, equal by that id, and decodes a fresh bitmap on each getBitmap
 * call from resources the app must assign beforehand.
 */
package ly.img.android.pesdk.backend.decoder

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** An image from a drawable resource, decoded when asked. */
data class ImageSource(val resId: Int) {
    fun getBitmap(): Bitmap {
        return BitmapFactory.decodeResource(resources, resId)
    }

    companion object {
        /** The app's resources, which the app hands in once. */
        lateinit var resources: Resources

        fun create(resId: Int): ImageSource {
            return ImageSource(resId)
        }
    }
}
