package com.android.vending.billing;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Play Store's purchase screen, which a billing buy intent opens and which can't
 * be had here. It answers every purchase unpaid: it finishes at once with RESULT_CANCELED. Only a
 * test's own call can hand its caller another result.
 */
public class PurchaseScreen extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setResult(RESULT_CANCELED);
    finish();
  }
}
