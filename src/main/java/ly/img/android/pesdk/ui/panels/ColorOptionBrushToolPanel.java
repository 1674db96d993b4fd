/*
 * Adapts the shared color option panel to the brush tool. The offered colors come from the brush
 * UI configuration, while the selected color is read from and written to the brush settings model.
 * Both models are fetched once from the state handler when the panel is constructed.
 */
package ly.img.android.pesdk.ui.panels;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigBrush;
import ly.img.android.pesdk.ui.panels.item.ColorItem;

public class ColorOptionBrushToolPanel extends ColorOptionToolPanel {
    public static final String TOOL_ID = "imgly_tool_brush_color";
    private BrushSettings brushSettings;
    private UiConfigBrush brushConfig;

    @Keep
    public ColorOptionBrushToolPanel(@NonNull final StateHandler stateHandler) {
        super(stateHandler);
        brushSettings = stateHandler.getSettingsModel(BrushSettings.class);
        brushConfig = stateHandler.getSettingsModel(UiConfigBrush.class);
    }

    @Override
    protected int getHistoryLevel() {
        return -1;
    }

    @Override
    public ArrayList<ColorItem> getColorList() {
        return brushConfig.getBrushColorList();
    }

    @Override
    public void setColor(int color) {
        // Writes into the same brush settings field that getColor reads, so a newly picked color
        // is returned by the next getColor call.
        brushSettings.setBrushColor(color);
    }

    @Override
    public int getColor() {
        return brushSettings.getBrushColor();
    }
}
