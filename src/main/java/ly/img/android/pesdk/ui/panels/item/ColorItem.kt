package ly.img.android.pesdk.ui.panels.item

/** One color choice. */
class ColorItem(val color: Int)
