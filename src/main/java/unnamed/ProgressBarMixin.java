/*
 * Lets a setup-wizard template layout tint its managed progress bar.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.android.setupwizardlib.TemplateLayout;

public class ProgressBarMixin implements TemplateMixin {
  @Nullable
  public ColorStateList tintList;

  public final TemplateLayout layout;

  public ProgressBarMixin(TemplateLayout layout) {
    this.layout = layout;
  }

  public final ProgressBar getProgressBar() {
    return (ProgressBar) this.layout.findManagedViewById(R.id.sud_layout_progress_bar);
  }

  /**
   * The tint is stored even when the layout has no progress bar, and it is applied to both the
   * indeterminate drawable and the progress background.
   */
  public final void setTintList(@Nullable ColorStateList tint) {
    this.tintList = tint;
    ProgressBar bar = this.getProgressBar();
    if (bar != null) {
      bar.setIndeterminateTintList(tint);
      bar.setProgressBackgroundTintList(tint);
    }
  }
}
