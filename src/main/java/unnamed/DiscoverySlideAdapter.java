/*
 * Builds ViewPager slides for the items of one collection. instantiateItem picks one of three
 * layouts: the video layout when promo cards are enabled and the item has details and a subtitle,
 * otherwise the promo or plain slide layout. It binds the item's content, images and title and
 * attaches the impression node stored for that position. The inflated slide doubles as the page
 * key, which isViewFromObject compares by identity. destroyItem stops pending image loads.
 * startImpression notifies the node for a selected position.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.vr.home.app.ui.appdiscovery.DiscoverySlide;

import java.util.ArrayList;
import java.util.List;

public final class DiscoverySlideAdapter extends PagerAdapter {
    private final GConfigManager config;
    /**
     * Source of the slides. While it is null the pager shows no pages.
     */
    @Nullable
    public AppInfo collection;
    @Nullable
    public TreeNode currentImpression;
    /**
     * Indexed by slide position. Every slide with content reads its node from here, so the list
     * must have an entry for each item.
     */
    public final List<TreeNode> impressions = new ArrayList();

    public DiscoverySlideAdapter(GConfigManager config) {
        this.config = config;
    }

    @Override
    public final int getCount() {
        return this.collection == null ? 0 : this.collection.items.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        AppContent metadata;
        // A position past the items yields null metadata. The slide is then inflated and added
        // with nothing bound.
        if (this.collection == null || this.collection.items == null || this.collection.items.length <= position) {
            metadata = null;
        } else {
            metadata = this.collection.items[position];
        }
        boolean videoCard = this.config.isPromoCardEnabled() && metadata != null && metadata.details != null && metadata.subtitle != null;
        // Video layout for video cards, the promo layout for other items when promo cards are
        // enabled, and the plain slide layout otherwise.
        DiscoverySlide view = (DiscoverySlide) LayoutInflater.from(container.getContext()).inflate(videoCard ? R.layout.discovery_video_slide : this.config.isPromoCardEnabled() ? R.layout.discovery_promo_slide : R.layout.discovery_slide, container, false);
        if (metadata != null) {
            if (videoCard) {
                String str;
                StringBuilder stringBuilder;
                if (view.bindContent(metadata)) {
                    // A bound video slide without a subtitle view is treated as a failure and
                    // logged, and its content is cleared.
                    if (view.subtitleView == null) {
                        str = DiscoverySlide.TAG;
                        String valueOf = String.valueOf(metadata);
                        stringBuilder = new StringBuilder(45 + String.valueOf(valueOf).length());
                        stringBuilder.append("Failed to create discovery promo video card: ");
                        stringBuilder.append(valueOf);
                        Log.e(str, stringBuilder.toString());
                        view.content = null;
                    } else {
                        view.content = metadata;
                        // The slide is tagged only when the item's detail carries a tag.
                        if (!(metadata.detail == null || metadata.detail.tag == null)) {
                            view.setTag(metadata.detail.tag);
                        }
                        view.window.showApps(metadata.details.images);
                        view.titleView.setText(metadata.detail.title);
                        view.subtitleView.setText(metadata.subtitle.label);
                        // The video slide takes its title and subtitle straight from the item,
                        // while the plain branch below reads its title from the slide's own
                        // metadata.
                        view.setContentDescription(view.metadata.contentDescription);
                    }
                } else {
                    str = DiscoverySlide.TAG;
                    String valueOf2 = String.valueOf(metadata);
                    stringBuilder = new StringBuilder(37 + String.valueOf(valueOf2).length());
                    stringBuilder.append("Failed to create discovery metadata: ");
                    stringBuilder.append(valueOf2);
                    Log.e(str, stringBuilder.toString());
                    view.content = null;
                }
            } else if (view.bindContent(metadata)) {
                view.content = metadata;
                if (!(metadata.detail == null || metadata.detail.tag == null)) {
                    view.setTag(metadata.detail.tag);
                }
                view.window.showApps(metadata.details.images);
                view.titleView.setText(view.metadata.titleText);
                view.setContentDescription(view.metadata.contentDescription);
            } else {
                String str2 = DiscoverySlide.TAG;
                String valueOf3 = String.valueOf(metadata);
                StringBuilder stringBuilder2 = new StringBuilder(37 + String.valueOf(valueOf3).length());
                stringBuilder2.append("Failed to create discovery metadata: ");
                stringBuilder2.append(valueOf3);
                Log.e(str2, stringBuilder2.toString());
                view.content = null;
            }
            // The impression node is attached even when binding failed, as long as the item itself
            // exists.
            view.visualElement = (TreeNode) this.impressions.get(position);
            view.applyUserAction();
        }
        // The slide view itself is returned as the page key, which isViewFromObject matches by
        // identity.
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        DiscoverySlide view = (DiscoverySlide) object;
        // Pending image loads are cancelled before removal so they do not finish into a detached
        // slide.
        view.window.imageLoader.cancelAll();
        container.removeView(view);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final void startImpression(int position) {
        // Positions without a stored impression node are ignored.
        if (position < this.impressions.size()) {
            ((TreeNode) this.impressions.get(position)).notifyParent();
        }
    }
}
