package unnamed;

import com.android.setupwizardlib.TemplateLayout;

public class SetupTemplateHelper implements LayoutMixin
{
    /**
     * All work happens in the constructor; no reference to the layout is kept.
     */
    public SetupTemplateHelper(TemplateLayout layout)
    {
        layout.getContext();

        layout.c(2131690080);

    }
}
