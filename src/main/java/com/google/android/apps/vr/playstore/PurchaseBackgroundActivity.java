/*
 * Shows a full-screen background image and launches the purchase intent from the "intent" extra
 * for a result. It then hands that result back to its own caller before finishing.
 */
package com.google.android.apps.vr.playstore;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.vr.home.R;

/**
 * An activity that shows the purchase flow on top of a solid background image
 */
public class PurchaseBackgroundActivity extends Activity {

  private static final int REQUEST_BUY = 101;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ImageView view = new ImageView(this);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    view.setImageResource(R.drawable.purchase_background);
    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    setContentView(view);

    // Skipped after recreation, so the purchase flow is not started a second time.
    if (savedInstanceState == null) {
      Intent inAppBuyIntent = getIntent().getParcelableExtra("intent");
      if (inAppBuyIntent != null) {
        ComponentName target = inAppBuyIntent.resolveActivity(getPackageManager());
        // An intent that resolves to an activity in this app's own package is not started; the
        // caller gets RESULT_CANCELED instead.
        if (target != null && getPackageName().equals(target.getPackageName())) {
          setResult(RESULT_CANCELED);
          finish();
          return;
        }
        // Clearing the four URI grant flags keeps this launch from passing URI permissions to the
        // started activity.
        inAppBuyIntent.setFlags(inAppBuyIntent.getFlags()
            & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
      }
      startActivityForResult(inAppBuyIntent, REQUEST_BUY);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_BUY) {
      // The purchase result code and data pass through unchanged.
      setResult(resultCode, data);
      finish();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
