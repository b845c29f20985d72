/*
 * Content view surface driven by a presenter. ContentPresenter calls setErrorMessage to show
 * either the metadata subtitle or a fallback string, and setPresenter receives such a presenter.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public interface ContentView {
    void clear();

    boolean isEnabled(String str);

    void showResult(DiscoveryMetadata data);

    void setDescription(String text, String text2);

    void setErrorMessage(String str);

    void setHint(String str);

    void setIcon(String str, BitmapDrawable bitmapDrawable);

    void setLabel(String str, String str2);

    void setPresenter(ContentPresenter presenter);

    void setStatus(String str);

    void setTarget(TreeNode treeNode);

    void showLink(String str);

    void showSubtitle(String str);

    void showToast(String str);
}
