/*
 * Declares what a color panel must supply: the list of choices, a current color that can be set
 * and read, and a history level; the state handler passed to the constructor is ignored here.
 */
package ly.img.android.pesdk.ui.panels

import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.panels.item.ColorItem

/** Base of the color picker panels: the color choices and the selected color. */
abstract class ColorOptionToolPanel(@Suppress("UNUSED_PARAMETER") stateHandler: StateHandler) {
    protected abstract fun getHistoryLevel(): Int
    abstract fun getColorList(): ArrayList<ColorItem>
    abstract fun setColor(color: Int)
    abstract fun getColor(): Int
}
