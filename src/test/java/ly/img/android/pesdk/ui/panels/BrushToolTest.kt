/*
 * Tests the brush panel and options under Robolectric: color selection through the shared state
 * handler, option flags, layout inflation, tinted thumbnails and Parcel round trips, plus a
 * runnable example that prints colors and sampled thumbnail pixels.
 */
package ly.img.android.pesdk.ui.panels

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.brush.R
import ly.img.android.pesdk.ui.model.state.UiConfigBrush
import ly.img.android.pesdk.ui.panels.item.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Writes the item together with its class name, then rewinds to position 0 because reading
 * continues from where writing stopped. The one class loader serves every option type read here.
 */
private fun parcelled(item: Parcelable): Parcelable? {
    val parcel = Parcel.obtain()
    parcel.writeParcelable(item, 0)
    parcel.setDataPosition(0)
    return parcel.readParcelable(BrushOption::class.java.classLoader)
}

@RunWith(RobolectricTestRunner::class)
class BrushToolTest {
    /**
     * Assigned when the test instance is built, so ImageSource can decode before any test body
     * runs.
     */
    private val app = RuntimeEnvironment.getApplication().also { ImageSource.resources = it.resources }

    @Test
    fun panelKeepsChosenColorInSharedBrushSettings() {
        val stateHandler = StateHandler()
        val panel = ColorOptionBrushToolPanel(stateHandler)
        // The same instance, not an equal copy: the panel hands out the handler's list itself.
        assertSame(stateHandler.getSettingsModel(UiConfigBrush::class.java).brushColorList, panel.getColorList())
        val color = panel.getColorList()[2].color
        panel.setColor(color)
        assertEquals(color, panel.getColor())
        assertEquals(color, stateHandler.getSettingsModel(BrushSettings::class.java).brushColor)
        // A second panel on the same handler reads the stored color, so the choice lives in the
        // handler and not in the panel.
        assertEquals(color, ColorOptionBrushToolPanel(stateHandler).getColor())
    }

    @Test
    fun optionIsSelectableUnlessActionAndItsLayoutInflates() {
        val option = BrushOption(1, R.string.pesdk_brush_button_color)
        assertTrue(option.isSelectable() && option.hasStaticThumbnail())
        assertFalse(BrushOption(6).isSelectable())
        assertNotNull(LayoutInflater.from(app).inflate(option.getLayout(), null))
    }

    @Test
    fun colorOptionThumbnailShowsCurrentColor() {
        val option = BrushColorOption(2, Color.RED)
        assertFalse(option.isSelectable() || option.hasStaticThumbnail())
        assertThumbnail(Color.RED, option)
        // Changing the color must redraw the thumbnail rather than return a cached bitmap.
        option.setColor(Color.BLUE)
        assertThumbnail(Color.BLUE, option)
    }

    @Test
    fun optionsComeBackWholeFromParcel() {
        // Only the id and the color are passed, yet the name resource id is expected after the
        // round trip.
        val colorOption = parcelled(BrushColorOption(2, Color.RED)) as BrushColorOption
        assertEquals(2, colorOption.id)
        assertEquals(R.string.pesdk_brush_button_color, colorOption.nameResId)
        assertThumbnail(Color.RED, colorOption)
        val thumbnail = ImageSource.create(R.drawable.imgly_icon_option_selected_brush_color_bg)
        val option = parcelled(BrushOption(1, "Size", thumbnail)) as BrushOption
        assertEquals("Size", option.name)
        // Passes because ImageSource is a data class compared by resource id.
        assertEquals(thumbnail, option.thumbnailSource)
    }

    private fun assertThumbnail(color: Int, option: BrushColorOption) {
        val bitmap = option.getThumbnailBitmap()
        // The centre shows the option's color, while the corner pixel must stay the same whatever
        // color is set.
        assertEquals(color, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
        assertEquals(0xFF808080.toInt(), bitmap.getPixel(0, 0))
    }
}

/** The README's example, as an app uses the library; run by `mvn -q test -Dtest=BrushExample`. */
@RunWith(RobolectricTestRunner::class)
class BrushExample {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        ImageSource.resources = app.resources
        // A fresh handler, so the panel starts with a newly made UiConfigBrush list.
        val panel = ColorOptionBrushToolPanel(StateHandler())
        println("Colour choices: " + panel.getColorList().map { hex(it.color) })
        panel.setColor(panel.getColorList()[4].color)
        println("Picked: " + hex(panel.getColor()))
        val option = BrushColorOption(1, panel.getColor())
        printPixels(option)
        val back = parcelled(option) as BrushColorOption
        println("From a Parcel: ${back.javaClass.simpleName} ${back.id} '${app.getString(back.nameResId)}'")
        printPixels(back)
    }

    private fun hex(color: Int) = "%08X".format(color)

    private fun printPixels(option: BrushColorOption) {
        val bitmap = option.getThumbnailBitmap()
        // Samples every fourth pixel in each direction, so an 8 by 8 bitmap prints two rows of two
        // hex values.
        for (y in 0 until bitmap.height step 4) println((0 until bitmap.width step 4).map { hex(bitmap.getPixel(it, y)) })
    }
}
