package unnamed;

import android.graphics.Canvas;

/**
 * A {@link DataHolderView} that can render onto a provided Canvas.
 */
public interface DecoratableView extends DataHolderView {
    /**
     * Render on the provided Canvas.
     */
    void drawOnCanvas(Canvas canvas);

    void bindHelper(LoggedUtils processor);

    /**
     * Paired with isDecorationEnabled, which reports this setting.
     */
    void setDecorationEnabled(boolean enabled);

    boolean isDecorationEnabled();
}
