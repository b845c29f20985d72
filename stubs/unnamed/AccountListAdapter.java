package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the account list adapter of the Play services account switcher (OwnersListAdapter),
 * which can't be had here. It lists the accounts (view type 0) and, with actions enabled, an "add
 * account" row (view type 1) and a "manage accounts" row (view type 2). A list handed to the
 * loader (asyncLoad) replaces the accounts once loaded.
 */
public class AccountListAdapter extends BaseAdapter {
  private final Context context;
  private final int itemLayout;
  @Nullable public List accounts;
  public final AccountLoader loader;
  /** Set while the loader is loading the next list. */
  public boolean asyncLoad;
  @Nullable public AccountListProvider listProvider;
  @Nullable public AvatarLoader avatarLoader;
  private boolean actionsEnabled;
  private boolean displayAll;

  public AccountListAdapter(
      Context context, int itemLayout, @Nullable List accounts, @Nullable AccountLoader loader) {
    this.context = context;
    this.itemLayout = itemLayout;
    this.accounts = accounts;
    this.loader = loader != null ? loader : new AccountLoader();
    this.loader.callback =
        loaded -> {
          this.accounts = loaded;
          asyncLoad = false;
          notifyDataSetChanged();
        };
  }

  public void setActionsEnabled(boolean enabled) {
    actionsEnabled = enabled;
    notifyDataSetChanged();
  }

  /** Whether every account is listed; the stand-in lists every account either way. */
  public void setDisplayAll(boolean displayAll) {
    this.displayAll = displayAll;
    notifyDataSetChanged();
  }

  private int accountCount() {
    return accounts == null ? 0 : accounts.size();
  }

  @Override
  public int getCount() {
    return accountCount() + (actionsEnabled ? 2 : 0);
  }

  @Override
  public Object getItem(int position) {
    return position < accountCount() ? accounts.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    return 3;
  }

  @Override
  public int getItemViewType(int position) {
    if (position < accountCount()) {
      return 0;
    }
    return position == accountCount() ? 1 : 2;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int viewType = getItemViewType(position);
    LayoutInflater inflater = LayoutInflater.from(context);
    if (viewType != 0) {
      View view =
          convertView != null
              ? convertView
              : inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
      ((TextView) view.findViewById(android.R.id.text1))
          .setText(viewType == 1 ? "Add account" : "Manage accounts");
      return view;
    }
    View view = convertView != null ? convertView : inflater.inflate(itemLayout, parent, false);
    AccountItem account = (AccountItem) accounts.get(position);
    TextView nameView = (TextView) view.findViewById(android.R.id.text1);
    TextView emailView = (TextView) view.findViewById(android.R.id.text2);
    if (nameView != null) {
      nameView.setText(
          account.getDisplayName() != null ? account.getDisplayName() : account.getAccountName());
    }
    if (emailView != null) {
      emailView.setText(account.getAccountName());
    }
    return view;
  }
}
