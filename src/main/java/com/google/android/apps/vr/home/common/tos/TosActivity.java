/*
 * Shows terms-of-service HTML passed in the launching intent for one account and version, with an
 * accept button and link handling. The injected presenter is connected in onStart and shut down in
 * onStop. onResume closes the screen once the accepted version stored for the account equals the
 * version shown.
 */
package com.google.android.apps.vr.home.common.tos;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.vr.home.R;

import unnamed.AccountProvider;
import unnamed.AcceptClickListener;
import unnamed.TosActivityConsumer;
import unnamed.UrlLinkMovementMethod;
import unnamed.AccountClientFactory;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.DiscoveryService;

public class TosActivity extends BaseActivity {
  public static final String TAG = TosActivity.class.getSimpleName();

  public DiscoveryService tosPresenter;

  public AccountProvider tosManager;

  public AccountClientFactory contentFetcher;

  public Account account;
  public String version;

  public boolean handled = false;

  private String content;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    this.account = intent.getParcelableExtra("account");
    this.content = intent.getStringExtra("content");
    this.version = intent.getStringExtra("version");

    // All three extras are required; if any is missing, the activity closes before a layout is
    // set.
    if (account == null || content == null || version == null) {
      finish();
      return;
    }

    setContentView(R.layout.tos_v2);

    Button acceptButton = (Button) findViewById(R.id.tos_accept);
    acceptButton.setOnClickListener(new AcceptClickListener(this));

    TextView tosText = (TextView) findViewById(R.id.tos_text);
    tosText.setText(
        Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
    tosText.setMovementMethod(new UrlLinkMovementMethod(this));
  }

  @Override
  public void onStart() {
    super.onStart();
    tosPresenter.connect();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Checked on every resume, so the screen closes as soon as the stored accepted version
    // matches.
    if (TextUtils.equals(version, tosManager.getTosAcceptedVersion(account.name))) {
      finish();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    tosPresenter.shutdown(false);
  }

  /**
   * The empty body stops back from dismissing the screen, so it closes only through the checks
   * above.
   */
  @Override
  public void onBackPressed() {}

  @Override
  public final void injectComponent(ActivityComponent activityComponent) {
    ((TosActivityConsumer) activityComponent).accept(this);
  }
}
