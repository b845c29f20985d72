/*
 * Applies an icon from styled XML attributes to the icon view of a TemplateLayout when the mixin
 * is created, and exposes that view for later changes.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.setupwizardlib.TemplateLayout;

public class IconMixin
  implements TemplateMixin
{
  private final TemplateLayout layout;

  public IconMixin(TemplateLayout paramTemplateLayout, AttributeSet paramAttributeSet, int paramInt)
  {
    layout = paramTemplateLayout;

    // A zero icon resource id, as when the attribute is absent, leaves the view untouched; the
    // TypedArray is recycled either way.
    TypedArray localTypedArray = paramTemplateLayout.getContext().obtainStyledAttributes(paramAttributeSet, ResourceIds.ICON_MIXIN_ATTRS, paramInt, 0);

    int i = localTypedArray.getResourceId(ResourceIds.ICON_MIXIN_ICON, 0);
    if (i != 0)
    {
      ImageView localImageView = getIconView();
      if (localImageView != null)
      {
        localImageView.setImageResource(i);
        localImageView.setVisibility(i == 0 ? 8 : 0);
      }
    }
    localTypedArray.recycle();
  }

  public final ImageView getIconView()
  {
    return (ImageView)layout.findManagedViewById(2131690082);
  }
}
