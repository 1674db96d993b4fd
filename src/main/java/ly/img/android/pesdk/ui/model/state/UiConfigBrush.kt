/*
 * Lists six brush color choices from Android's color constants, in a fixed order, once per
 * instance.
 */
package ly.img.android.pesdk.ui.model.state

import android.graphics.Color.*
import ly.img.android.pesdk.ui.panels.item.ColorItem

/** The brush tool's ui configuration. */
class UiConfigBrush {
    val brushColorList = arrayListOf(ColorItem(WHITE), ColorItem(BLACK), ColorItem(RED), ColorItem(GREEN), ColorItem(BLUE), ColorItem(YELLOW))
}
