/*
 * TemplateMixin for a setup-wizard TemplateLayout; construction reads the layout's context and
 * looks up a managed view by resource id.
 */
package unnamed;

import com.android.setupwizardlib.TemplateLayout;

public class SetupTemplateHelper implements TemplateMixin
{
    public SetupTemplateHelper(TemplateLayout layout)
    {
        layout.getContext();

        layout.findManagedViewById(2131690080);

    }
}
