/*
 * Binds the details card of an AppContent to a ContentView. onBind returns false, leaving the view
 * untouched, when a required field is missing, and returns true early when the view is already set
 * up for the card's url. Otherwise it fills in metadata, text, links, icon, owner and launch
 * target in order, then calls clear().
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

/**
 * {@link BaseBinder} implementation for binding {@link AppContent} details
 * to a {@link ContentView}.
 */
public class DetailsBinder extends BaseBinder {
    private static final String TAG2 = DetailsBinder.class.getSimpleName();

    public final Context context;
    private final ItemPresenter contentHelper;
    private final DiscoveryMetadataCreator detailsConverter;

    public DetailsBinder(Context context, ItemPresenter helper, DiscoveryMetadataCreator converter) {
        this.context = context;
        this.contentHelper = helper;
        this.detailsConverter = converter;
    }

    @Override
    protected final boolean onBind(Object _view, AppContent data) {
        // The untyped view from the base class must be a ContentView, or this cast throws.
        ContentView view = (ContentView) _view;

        if (data.details == null) {
            return false;
        }
        DocumentInfo card = data.details;
        if (TextUtils.isEmpty(card.url)) {
            return false;
        }
        // If the view already reports the same url as enabled, nothing is rebound and the method
        // still returns true.
        if (view.isEnabled(card.url)) {
            String.format("Skipping setting details for %s - already configured.", card.region);
            return true;
        }
        String displayName = this.contentHelper.getTitle(card);
        // Region, summary, referrer and the presenter's title must all be non-empty before
        // anything is written to the view.
        if (TextUtils.isEmpty(card.region) || TextUtils.isEmpty(card.summary) || TextUtils.isEmpty(card.referrer) || TextUtils.isEmpty(displayName)) {
            return false;
        }
        // Both image URLs of the location are required as well.
        if (card.geoLocation == null || TextUtils.isEmpty(card.geoLocation.backgroundUrl) || TextUtils.isEmpty(card.geoLocation.iconUrl)) {
            return false;
        }

        view.showResult(this.detailsConverter.createMetadata(data));
        view.showSubtitle(card.url);
        view.setStatus(card.region);
        view.showLink(card.referrer);
        view.setLabel(card.geoLocation.backgroundUrl, card.geoLocation.iconUrl);
        // The presenter is given this binder.
        view.setPresenter(new ContentPresenter(this));
        view.showToast(ItemPresenter.getMessage(card));
        view.setHint(card.description);

        CardContent content = this.contentHelper.createContent(card);
        Resources resources = context.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, content.icon);
        // The same dimension value is used for width and height, so the icon bounds are square.
        int pixels = (int) resources.getDimension(2131624015);
        drawable.setBounds(0, 0, pixels, pixels);
        view.setIcon(content.title, drawable);

        // When the owner is missing, an empty Owner2 takes its place so the description line can
        // still be set.
        Owner2 owner = card.owner != null ? card.owner : new Owner2();
        view.setDescription(owner.title, owner.subtitle);

        // The launch target carries the card's region as its tag.
        view.setTarget(new TreeNode(
                new RequestBuilder(3019).withSource(ComponentAlignment.OPEN).withTag(card.region).build()));
        view.clear();
        return true;
    }
}
