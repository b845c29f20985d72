package com.android.vending.billing;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Play Store's purchase screen, which a billing buy intent opens (as does the
 * billing service's intent to add a payment method) and which can't be had here. It answers every
 * purchase unpaid: it finishes at once with RESULT_CANCELED, no payment method added. Only a test's
 * own call can hand its caller another result. It stands for the Play Store's app page too (VIEW
 * market://details or https://play.google.com/store/apps/details): it installs and buys nothing,
 * and finishes the same way.
 */
public class PurchaseScreen extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setResult(RESULT_CANCELED);
    finish();
  }
}
