/*
 * Takes the items once from the NavigationProvider when it is constructed. setSelectedPosition
 * stores the position and redraws the list, and each row checks itself against it in getView. The
 * two view types keep recycled placeholder views apart from inflated CheckedTextViews, so the cast
 * in getView only ever receives a view of the right kind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/**
 * Lists the nav drawer's items. A placeholder item (type 0) is an empty row that does nothing.
 * Any other item is inflated from its layout (resId), a CheckedTextView showing the item's title
 * and icon, checked while it is the selected item; a tap selects it, handing the drawer its id and
 * position.
 */
public final class NavDrawerAdapter extends BaseAdapter {
  private final Context context;
  private final NavDrawerActions actions;
  private final NavigationItem[] items;
  /** -1 while nothing is selected. */
  private int selectedPosition = -1;

  public NavDrawerAdapter(
      Context context, NavDrawerActions actions, NavigationProvider navigationProvider) {
    this.context = context;
    this.actions = actions;
    this.items = navigationProvider.getNavigationItems();
  }

  public final void setSelectedPosition(int position) {
    selectedPosition = position;
    notifyDataSetChanged();
  }

  @Override
  public final int getCount() {
    return items.length;
  }

  @Override
  public final Object getItem(int position) {
    return items[position];
  }

  @Override
  public final long getItemId(int position) {
    return items[position].id;
  }

  @Override
  public final int getViewTypeCount() {
    return 2;
  }

  @Override
  public final int getItemViewType(int position) {
    // Placeholders use view type 0 and all other items share type 1, which matches
    // getViewTypeCount returning 2.
    return items[position].type == 0 ? 0 : 1;
  }

  @Override
  public final boolean isEnabled(int position) {
    // Placeholders are disabled, so the list does not treat them as clickable rows.
    return items[position].type != 0;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    NavigationItem item = items[position];
    if (item.type == 0) {
      return convertView != null ? convertView : new View(context);
    }
    CheckedTextView view =
        (CheckedTextView)
            (convertView != null
                ? convertView
                : LayoutInflater.from(context).inflate(item.resId, parent, false));
    // Only CardStyle items get a title and icon here. The icon goes at the start edge, which is
    // the left side in left-to-right layouts.
    if (item instanceof CardStyle) {
      CardStyle style = (CardStyle) item;
      view.setText(style.titleRes);
      view.setCompoundDrawablesRelativeWithIntrinsicBounds(style.iconRes, 0, 0, 0);
    }
    view.setChecked(position == selectedPosition);
    // The listener is set again on every bind, so a recycled view reports the item it shows now,
    // not the one it showed before. The drawer receives item.id as the first argument.
    view.setOnClickListener(v -> actions.selectItem(item.id, position));
    return view;
  }
}
