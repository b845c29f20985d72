package unnamed;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A callback that converts the sections of a search response into featured content for the wrapped callback.
 */
public final class SuggestionsCallback implements ResultCallback3 {
    private final SuggestionsObserver observer;
    private final ResultCallback3 callback;

    public SuggestionsCallback(SuggestionsObserver observer, ResultCallback3 callback) {
        this.observer = observer;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@Nullable Exception failure) {
        this.callback.onFailure(failure);
    }

    @Override
    public final void onSuccess(@Nullable Object response) {
        // A null response goes to the wrapped callback's onFailure with a null exception.
        RecordResult recordResult = (RecordResult) response;
        if (recordResult == null) {
            onFailure(null);
            return;
        }
        List arrayList1 = new ArrayList();
        // Every section becomes one FeaturedContent, even when it has no cards, so empty sections
        // reach the wrapped callback.
        for (AppInfo sectionData : recordResult.sections) {
            DiscoveryMetadataCreator metadata = this.observer.metadataCreator;
            List results = new ArrayList();
            for (AppContent content : sectionData.items) {
                CardItem cardItem = CardItem.create(content, metadata);
                // Content items that CardItem.create returns null for are skipped.
                if (cardItem != null) {
                    results.add(cardItem);
                }
            }
            // A null title becomes "". The description is always empty and there is no action. The
            // image bytes come from the branding image only when it is present.
            FeaturedContent featuredContent = new FeaturedContent(sectionData.title != null ? sectionData.title : "",
                    "",
                    results,
                    null,
                    null,
                    sectionData.branding != null && sectionData.branding.bytes != null ? sectionData.branding.bytes : null);
            arrayList1.add(featuredContent);
        }
        this.callback.onSuccess(arrayList1);
    }
}
