/*
 * A base option item for the brush tool panel that passes its constructors straight to OptionItem,
 * fixes the list item layout and decides selectability from the id. It adds no parcel fields, so
 * writeToParcel only defers to the superclass and CREATOR rebuilds an item through the parcel
 * constructor. Subclasses override hasStaticThumbnail and isSelectable to change these defaults.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.brush.R

/**
 * This class represents a option-item in the BrushToolPanel interface.
 */
open class BrushOption : OptionItem {
    constructor(id: Int) : super(id)
    constructor(id: Int, name: String?) : super(id, name)
    constructor(id: Int, name: String?, thumbnailSource: ImageSource?) : super(id, name, thumbnailSource)
    constructor(id: Int, nameResId: Int) : super(id, nameResId)
    constructor(id: Int, nameResId: Int, imageSource: ImageSource?) : super(id, nameResId, imageSource)
    constructor(parcel: Parcel) : super(parcel)

    open fun hasStaticThumbnail(): Boolean {
        // Default for plain options; BrushColorOption overrides this to false.
        return true
    }

    override fun getLayout(): Int {
        return R.layout.imgly_list_item_option
    }

    // The option with id 6 is an action and can not be selected.
    open fun isSelectable(): Boolean {
        return id != 6
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel contents hold no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes nothing extra, so subclasses that append their own fields after calling super
        // stay in read order.
        super.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * Always builds a plain BrushOption, so a subclass needs its own CREATOR, as
         * BrushColorOption has, to keep its extra fields.
         */
        @JvmField val CREATOR: Parcelable.Creator<BrushOption> = object : Parcelable.Creator<BrushOption> {
            override fun createFromParcel(source: Parcel): BrushOption {
                return BrushOption(source)
            }

            override fun newArray(size: Int): Array<BrushOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
