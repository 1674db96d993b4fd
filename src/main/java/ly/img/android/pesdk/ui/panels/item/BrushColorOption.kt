/*
 * A brush option whose thumbnail is drawn from a stored color rather than a fixed image. The color
 * is set by the constructor or setColor, and getThumbnailBitmap passes it to a ColorFillSource
 * built from a background drawable and a fill drawable. Parcel support writes the base fields
 * first and then the color, and the parcel constructor reads them back in that same order.
 */
package ly.img.android.pesdk.ui.panels.item

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.WorkerThread
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.brush.R
import ly.img.android.pesdk.utils.ColorFillSource

/**
 * This class represents the color button item in the BrushToolPanel interface.
 *
 */
class BrushColorOption : BrushOption {
    /**
     * Packed color int; it stays 0 only until a constructor assigns it.
     */
    private var color = 0

    private val colorFillSource = ColorFillSource(
            ImageSource
                    .create(R.drawable.imgly_icon_option_selected_brush_color_bg),
            ImageSource
                    .create(R.drawable.imgly_icon_option_selected_brush_color_fill))

    constructor(id: Int, color: Int) : super(id, R.string.pesdk_brush_button_color) {
        this.color = color
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Must come after super(parcel) so the read order matches writeToParcel, which appends the
        // color after the base fields.
        color = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(color)
    }

    /**
     * Reports a non-static thumbnail because the image depends on the color, which setColor can
     * change.
     */
    override fun hasStaticThumbnail(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        // Replaces the base rule, which excludes only id 6, so this option is never selectable
        // whatever its id.
        return false
    }

    fun setColor(color: Int) {
        // Only updates the field; the new color shows up on the next getThumbnailBitmap call.
        this.color = color
    }

    @WorkerThread
    fun getThumbnailBitmap(): Bitmap {
        // The width argument is ignored, so 1 is just a placeholder value.
        return getThumbnailBitmap(1)
    }

    /**
     * Returns the thumbnail [Bitmap] filled with the current color.
     *
     * @param maxWidth ignored, the colored bitmap has a fixed size.
     * @return The [Bitmap].
     */
    @WorkerThread
    fun getThumbnailBitmap(maxWidth: Int): Bitmap {
        return colorFillSource.getColoredBitmap(color)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BrushColorOption> = object : Parcelable.Creator<BrushColorOption> {
            override fun createFromParcel(source: Parcel): BrushColorOption {
                return BrushColorOption(source)
            }

            override fun newArray(size: Int): Array<BrushColorOption?> {
                return arrayOfNulls(size)
            }
        }

    }
}
