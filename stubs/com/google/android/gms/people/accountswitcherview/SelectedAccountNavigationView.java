package com.google.android.gms.people.accountswitcherview;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.AccountItem;
import unnamed.AccountListProvider;
import unnamed.AccountSelectionListener;
import unnamed.AccountSwitcherAdapter;
import unnamed.AccountsChangedListener;
import unnamed.ApiClient;

/**
 * Stand-in for the selected account header of the Play services account switcher
 * (SelectedAccountNavigationView), which can't be had here. It shows the selected account's name
 * and keeps the fields its host sets under the library's names. A tap switches its mode (b)
 * between 0, the navigation list, and 1, the account list, and tells the mode listener (i).
 */
public class SelectedAccountNavigationView extends FrameLayout {
  /** Told when an account is picked. */
  @Nullable public AccountSelectionListener a;
  /** 0 while the navigation list shows, 1 while the account list shows. */
  public int b;
  @Nullable public Object c;
  @Nullable public ApiClient d;
  @Nullable public AccountSwitcherAdapter e;
  @Nullable public AccountListProvider f;
  /** The recently used accounts besides the selected one. */
  @Nullable public ArrayList g;
  /** Told when the mode changes. */
  @Nullable public AccountsChangedListener i;
  /** The layout of the selected account's row. */
  public int k;
  @Nullable public Object l;
  /** Runs while the recent accounts swap; t and u hold the next ones meanwhile. */
  @Nullable public Animator r;
  @Nullable public AccountItem t;
  @Nullable public AccountItem u;

  @Nullable private AccountItem selectedAccount;
  private boolean forceFullHeight;
  private final TextView nameView;

  public SelectedAccountNavigationView(Context context) {
    this(context, null);
  }

  public SelectedAccountNavigationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SelectedAccountNavigationView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    nameView = new TextView(context);
    addView(nameView);
    setOnClickListener(view -> b(b == 0 ? 1 : 0));
  }

  /** Whether the header takes its full height. */
  public void a(boolean forceFullHeight) {
    this.forceFullHeight = forceFullHeight;
    requestLayout();
  }

  /** Shows the given account as the selected one. */
  public void a(@Nullable AccountItem account) {
    selectedAccount = account;
    nameView.setText(account == null ? null : account.getAccountName());
  }

  /** Sets the mode, telling the mode listener when it changes. */
  public void b(int mode) {
    if (b == mode) {
      return;
    }
    b = mode;
    if (i != null) {
      i.onAccountViewModeChanged(this);
    }
  }

  /** Shows the recent accounts in g; the stand-in header shows only the selected account. */
  public void b() {
    invalidate();
  }

  /** Keeps the header's content below the status bar, which is inset pixels high. */
  public void setTopInset(int inset) {
    setPadding(getPaddingLeft(), inset, getPaddingRight(), getPaddingBottom());
  }
}
