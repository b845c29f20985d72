/*
 * Binds each VrAppInfo in apps to a compact card. Icon and background images load at the card
 * width times cardScale, the title is set, a logging node records the app's package and position,
 * and a click listener posts the app's selection. Cards are scaled once when created, and their
 * nodes join parentNode when attached to the window.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.vr.home.app.ui.applibrary.VrIconAppInfoCardView;

/** Adapts an array of VR app info objects to vr icon app info cards. */
public final class AppListAdapter2 extends NodeAdapter {
  /**
   * Starts empty, so getItemCount is 0 until the fragment assigns a sorted array.
   */
  public VrAppInfo[] apps = new VrAppInfo[0];

  /** A scale factor for app cards. Used to force a minimum app count through card shrinking. */
  public float cardScale = 1.0f;

  @Override
  public final int getItemCount() {
    return apps.length;
  }

  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    AppCardViewHolder viewHolder = (AppCardViewHolder) holder;
    super.onViewAttachedToWindow(viewHolder);
    // Null until the card has been bound, in which case nothing is announced.
    TreeNode node = viewHolder.card.appInfo;
    if (node != null) {
      node.setParent(parentNode);
      node.notifyParent();
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    VrIconAppInfoCardView icon = ((AppCardViewHolder) holder).card;
    VrAppInfo appInfo = apps[position];
    float scale = cardScale;
    // A recycled card may still have loads pending for its previous app; cancelling first keeps
    // old images from landing on this card.
    icon.imageLoader.cancelAll();
    // Example: a 200 px card width at scale 0.8 loads 160 px images.
    int imageSize =
        (int) (icon.getResources().getDimensionPixelSize(R.dimen.app_card_width) * scale);
    icon.imageLoader.load(
        appInfo.getResourceUri(icon.getContext(), appInfo.icon),
        icon.iconView,
        imageSize,
        null);
    icon.imageLoader.load(
        appInfo.getResourceUri(icon.getContext(), appInfo.iconBackground),
        icon.badgeView,
        imageSize,
        null);
    icon.imageLoader.startLoads();
    icon.titleView.setText(appInfo.label);
    ListItem event =
        new RequestBuilder(3019)
            .withTag(appInfo.packageName)
            .withSource(ComponentAlignment.OPEN)
            .withCount(position)
            .build();
    icon.appInfo = new TreeNode(event);
    icon.setOnClickListener(new AppCardClickListener(icon, appInfo));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.app_cardview_compact, parent, false);
    // Apply scaling to the card only, not the full layout.
    v.findViewById(R.id.app_card_view).setScaleX(cardScale);
    v.findViewById(R.id.app_card_view).setScaleY(cardScale);
    return new AppCardViewHolder(v);
  }
}
