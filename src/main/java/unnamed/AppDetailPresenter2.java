/*
 * Shows one DocumentInfo as a detail page in the navigator. onPrepare fills the view with a title,
 * an optional subtitle, tags, labelled info rows, a rating block and link footers, then builds it.
 * onStart sets the back-button text and shows the view. The view comes from the factory's
 * presenterProvider. getState saves the document under "appDetail", so
 * AppDetailPresenterFactory.create can rebuild the page from a Bundle.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

final class AppDetailPresenter2 extends Page {
    private final AppDetailPresenterFactory factory;
    public final DetailView view;
    private final DocumentInfo detail;

    AppDetailPresenter2(AppDetailPresenterFactory factory, DocumentInfo detail) {
        this.factory = factory;
        this.detail = detail;
        this.view = (DetailView) factory.presenterProvider.get();
    }

    @Override
    public final void onPrepare() {
        // detail must be non-null here; the factory passes null when it is given no state.
        this.view.setTitle(this.detail.region);
        // Null or empty strings are skipped throughout, so a row appears only when its field has
        // text.
        if (!TextUtils.isEmpty(this.detail.referrer)) {
            this.view.setSubtitle(this.detail.referrer);
        }
        // tags must be non-null, because the loop dereferences it; empty entries add nothing.
        for (String tag : this.detail.tags) {
            if (!tag.isEmpty()) {
                this.view.addTag(BitmapScaler.toHtmlWithBreaks(tag));
            }
        }
        if (!TextUtils.isEmpty(this.detail.author)) {
            this.view.addRow(this.factory.resources.getString(2131886549), this.detail.author);
        }
        // This header is always added, even when none of the info rows below it have data.
        this.view.addHeader(this.factory.resources.getString(2131886129));
        if (!TextUtils.isEmpty(this.detail.language)) {
            this.view.addInfoRow(this.factory.resources.getString(2131886534), this.detail.language);
        }
        if (!TextUtils.isEmpty(this.detail.keywords)) {
            this.view.addInfoRow(this.factory.resources.getString(2131886531), this.detail.keywords);
        }
        if (!TextUtils.isEmpty(this.detail.description)) {
            this.view.addInfoRow(this.factory.resources.getString(2131886258), this.detail.description);
        }
        if (this.detail.expiresAt != null) {
            // expiresAt is a boxed Long: null leaves the row out, and any other value is formatted
            // as a date with the factory's resources.
            this.view.addInfoRow(this.factory.resources.getString(2131886255), BitmapScaler.formatDate(this.detail.expiresAt.longValue(), this.factory.resources));
        }
        LinkInfo primaryLink = this.detail.primaryLink;
        LinkInfo secondaryLink = this.detail.secondaryLink;
        // The combined row needs both links; if only one is present, neither label is shown. The
        // two labels fill the two arguments of a format string resource.
        if (!(primaryLink == null || secondaryLink == null)) {
            DetailView detailView = this.view;
            String string = this.factory.resources.getString(2131886310);
            Resources resources = this.factory.resources;
            int i = 2131886311;
            Object[] objArr = new Object[2];
            objArr[0] = primaryLink.label;
            objArr[1] = secondaryLink.label;
            detailView.addInfoRow(string, resources.getString(i, objArr));
        }
        if (!TextUtils.isEmpty(this.detail.summary)) {
            this.view.addInfoRow(this.factory.resources.getString(2131886233), this.detail.summary);
        }
        ContentRating rating = this.detail.statistics;
        // The rating rows and their link footer appear only when a statistics object exists, and
        // each field is checked on its own.
        if (rating != null) {
            if (!TextUtils.isEmpty(rating.ratingLabel)) {
                this.view.addHeaderRow(this.factory.resources.getString(2131886232), rating.ratingLabel);
            }
            if (!TextUtils.isEmpty(rating.ratingDescription)) {
                this.view.addHeaderRow(this.factory.resources.getString(2131886231), rating.ratingDescription);
            }
            if (!TextUtils.isEmpty(rating.ratingUrl)) {
                this.view.addFooter(BitmapScaler.link(this.factory.resources.getString(2131886538), rating.ratingUrl));
            }
        }
        if (!TextUtils.isEmpty(this.detail.source)) {
            this.view.addFooter(BitmapScaler.link(this.factory.resources.getString(2131886536), this.detail.source));
        }
        this.view.build();
    }

    @Override
    public final void onStart() {
        this.factory.viewHost.setText(this.factory.resources.getString(2131886504));
        this.view.show();
    }

    @Override
    public final void onNavigateBack(EntityEventCallback direction) {
        this.view.setHideCallback(direction);
    }

    @Override
    public final void onDestroy() {
        // Destroys the view's root entity when the page is destroyed.
        this.view.getRoot().sendNamedEvent("lull::DestroyEntityEvent");
    }

    @Override
    public final PageCreator getCreator() {
        return this.factory;
    }

    @Override
    public final Bundle getState() {
        // Stored under the same key that AppDetailPresenterFactory.create reads back.
        Bundle state = new Bundle();
        BitmapScaler.putMessage(state, "appDetail", this.detail);
        return state;
    }
}
