/*
 * Abstract frame layout that makes subclasses supply a layout id and bind a StepState. The three
 * constructors pass straight through to FrameLayout, so subclasses can be built in code or
 * inflated from XML with attributes and a default style.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
    public BaseFrameLayout(Context context) {
        super(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract int getLayoutId();

    public abstract void bind(StepState stepState);
}
