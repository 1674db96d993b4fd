/*
 * Holds the mutable brush color, which starts as opaque white.
 */
package ly.img.android.pesdk.backend.model.state

import android.graphics.Color

/** The brush's settings. */
class BrushSettings {
    var brushColor = Color.WHITE
}
