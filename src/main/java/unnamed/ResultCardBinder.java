/*
 * Creates app card presenters from the shared services in a CardContext and binds CardItems into
 * them. fillView tags the card's two image entities with a render group derived from the wheel id.
 * It then binds the content through the DetailsBinder, and only on a successful bind detaches the
 * card node and records its view index. It finally attaches a card listener built from the
 * LaunchController.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Executor;

public class ResultCardBinder implements CardController {

    private static final String TAG = ResultCardBinder.class.getSimpleName();
    private final CardContext cardContext;
    private final DetailsBinder imageLoader;
    private final LaunchController cardStyle;

    @Override
    public final CardPresenter createView(CardSize cardSize) {
        CardContext context = this.cardContext;
        EntityRegistryApi eventHub = context.eventHub;
        ImageLoadHelper imageLoader = (ImageLoadHelper) context.imageLoaderProvider.get();
        FifeUrlUtils imageUrlFactory = context.urlUtils;
        EventBus eventBus = context.eventBus;
        Executor executor = context.executor;
        return new AppCardPresenter(cardSize, eventHub, imageLoader, imageUrlFactory, eventBus, executor);
    }

    @Override
    public final void fillView(CardItem item, int viewIndex, int wheelId, CardPresenter card) {
        AppCardPresenter appView = (AppCardPresenter) card;
        AppContent content = item.content;
        // Both render group changes are made inside a single event transaction.
        appView.startEventTransaction();
        // The group id is the hash of "magic-window-collapsed-" followed by the wheel id. For
        // example, wheel 7 hashes "magic-window-collapsed-7", so cards filled with the same wheel
        // id share a group. The 34 only sets the builder's initial capacity.
        long searchId = EventName.hash(new StringBuilder(34).append("magic-window-collapsed-").append(wheelId).toString());
        appView.setRenderGroupId(appView.imageBackgroundEntity, searchId);
        appView.setRenderGroupId(appView.imageForegroundEntity, searchId);
        appView.stopEventTransaction();
        // If bind returns false, the card node is left attached and its index is not updated.
        if (this.imageLoader.bind(appView, content)) {
            TreeNode cardView = appView.cardView;
            if (cardView != null) {
                cardView.setParent((TreeNode) null);
                ViewStateHelper.setIndex(cardView.getComponent(), viewIndex);
            }
        }

        LaunchController cardSpec = this.cardStyle;
        // The listener is replaced on every fill, so a reused presenter carries the listener built
        // from the current spec.
        appView.cardListener = ContentBinder.create(cardSpec);
    }

    public ResultCardBinder(CardContext cardContext, DetailsBinder imageLoader, LaunchController cardStyle) {
        this.cardContext = cardContext;
        this.imageLoader = imageLoader;
        this.cardStyle = cardStyle;
    }


}
