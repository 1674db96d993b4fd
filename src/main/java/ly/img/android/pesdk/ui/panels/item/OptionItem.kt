/*
 * Describes a parcelable list option. Every public constructor funnels into the private one and
 * sets either a text name, leaving the resource id 0, or a name resource id, leaving the name
 * null. Parcelling writes an int, a string and two ints, and reads them back in the same order.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.decoder.ImageSource

/** An option list item: an id, a name as text or string resource, and an optional thumbnail. */
abstract class OptionItem private constructor(
        val id: Int, val name: String?, val nameResId: Int, val thumbnailSource: ImageSource?) : Parcelable {
    constructor(id: Int) : this(id, null)
    constructor(id: Int, name: String?) : this(id, name, null)
    constructor(id: Int, name: String?, thumbnailSource: ImageSource?) : this(id, name, 0, thumbnailSource)
    constructor(id: Int, nameResId: Int) : this(id, nameResId, null)
    constructor(id: Int, nameResId: Int, imageSource: ImageSource?) : this(id, null, nameResId, imageSource)

    // In the order writeToParcel writes; a thumbnail resource id of 0 means none.
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readInt(),
            parcel.readInt().let { if (it == 0) null else ImageSource.create(it) })

    abstract fun getLayout(): Int

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(nameResId)
        // Only the thumbnail's resource id is written, so the rebuilt ImageSource equals the
        // original because data class equality compares resId.
        dest.writeInt(thumbnailSource?.resId ?: 0)
    }
}
