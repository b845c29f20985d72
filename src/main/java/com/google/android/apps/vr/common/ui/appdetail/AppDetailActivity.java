/*
 * Screen showing one app's details for the package name passed in the launching intent's extras.
 * The fetched CollectionResult is kept in detailResponse and serialized into the saved-instance
 * bundle, then parsed back when the screen is re-created. A restored screen therefore renders at
 * once, and onStart asks the presenter to load only when nothing was restored. showDetail is the
 * one place that renders a response and records it.
 */
package com.google.android.apps.vr.common.ui.appdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import unnamed.ActivityComponent;
import unnamed.AppDetailCallback;
import unnamed.AppDetailComponent;
import unnamed.AppDetailPresenter;
import unnamed.CollectionResult;
import unnamed.BaseActivity;
import unnamed.ExecutorHelper;
import com.google.android.apps.vr.home.R;
import javax.inject.Inject;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Shows the app details.
 */
public class AppDetailActivity extends BaseActivity {
  private @Nullable CollectionResult detailResponse;
  private @NonNull String packageName;
  @Inject public AppDetailPresenter presenter;

  /**
   * Casts the activity component to AppDetailComponent, so this activity must be created with a
   * component of that type.
   */
  @Override
  protected final void inject(ActivityComponent component) {
    ((AppDetailComponent) component).inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_detail);

    Bundle b = getIntent().getExtras();
    packageName = b.getString("app_package_name_extra");
    ExecutorHelper.checkNotNull(packageName);

    // A missing or unparsable saved response leaves detailResponse null, which makes onStart
    // request a fresh load.
    if (savedInstanceState != null
        && savedInstanceState.getByteArray("LAST_GET_APP_DETAIL_RESPONSE") != null) {
      try {
        byte[] bytes = savedInstanceState.getByteArray("LAST_GET_APP_DETAIL_RESPONSE");
        detailResponse =
            MessageNano.mergeFrom(new CollectionResult(), bytes);
      } catch (InvalidProtocolBufferNanoException unused) {
        detailResponse = null;
      }
    }
    if (detailResponse != null) {
      showDetail(detailResponse);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The presenter is started on every onStart and stopped in onStop, so a load requested here
    // runs between those two calls.
    presenter.start();

    if (detailResponse == null) {
      presenter.loadDetail(packageName, new AppDetailCallback(this));
    }
  }

  @Override
  protected void onStop() {
    presenter.stop();
    super.onStop();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (detailResponse != null) {
      // Stores the response as protobuf nano bytes under the same key that onCreate reads.
      outState.putByteArray("LAST_GET_APP_DETAIL_RESPONSE", MessageNano.toByteArray(detailResponse));
    }
  }


  /**
   * Parse the response and mutate the view to show the app details.
   *
   * @param getAppDetailResponse The response to parse.
   */
  public final void showDetail(@Nullable CollectionResult getAppDetailResponse) {
    // The progress bar is hidden in both cases; a null response shows the error view and keeps any
    // earlier detailResponse.
    findViewById(R.id.progress_bar).setVisibility(View.GONE);
    if (getAppDetailResponse == null) {
      findViewById(R.id.error).setVisibility(View.VISIBLE);
      return;
    }

    detailResponse = getAppDetailResponse;
    findViewById(R.id.app_detail_container).setVisibility(View.VISIBLE);
    TextView titleView = (TextView) findViewById(R.id.app_title);
    titleView.setText(getAppDetailResponse.document.referrer);

    // Only one description is shown: the last one.
    String descriptionText = null;
    // A missing or empty tags array leaves the description view untouched; with tags
    // {"a","b","c"}, index 2 is used and "c" is shown.
    if (getAppDetailResponse.document.tags != null
        && getAppDetailResponse.document.tags.length > 0) {
      descriptionText =
          getAppDetailResponse.document.tags[getAppDetailResponse.document.tags.length
              - 1];
      TextView descriptionView = (TextView) findViewById(R.id.app_desc);
      descriptionView.setText(descriptionText);
    }
  }
}
