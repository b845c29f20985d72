/*
 * Holder for a section title row, always of view type 1, which getItemViewType gives to even
 * positions.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.search.ResultListTitleView;

final class TitleViewHolder extends ContentViewHolder {
    public ResultListTitleView titleView;

    TitleViewHolder(ResultListTitleView resultListTitleView) {
        super(1, resultListTitleView);
        this.titleView = resultListTitleView;
    }
}
