/*
 * Walks the setup checklist under Robolectric. Most tests start it with the intent WelcomeActivity
 * prepares, so it passes the trusted-caller check. Steps advance through clicks on the primary, no
 * and hand buttons, and through background work that the tests wait on. installVrServices makes
 * the VR services package appear installed, and addAnAccountAndTurnOn adds the account and
 * switches a step on. waitFor polls a step's state or the screen's text. Every started checklist
 * is recorded in started and destroyed in @After.
 */
package com.google.android.apps.vr.home.setup.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.android.vending.billing.PurchaseScreen;
import com.google.android.apps.vr.home.R;
import com.google.android.apps.vr.home.dagger.HomeApplication;
import com.google.android.apps.vr.home.setup.WelcomeActivity;
import com.google.android.apps.vr.home.setup.pin.PinSetupView;
import com.google.android.apps.vr.home.setup.pin.SetPinActivity;
import com.google.vr.ndk.base.DaydreamApi;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BooleanConfigValue;
import unnamed.ChecklistController;
import unnamed.ChecklistStep;
import unnamed.StepState;

@RunWith(RobolectricTestRunner.class)
public class ChecklistActivityTest {
  /**
   * One account shared by the tests; only the tests that need it add it to AccountManager.
   */
  private static final Account ACCOUNT = new Account("user@example.com", "com.google");
  private final Application app = RuntimeEnvironment.getApplication();
  /** Started checklists; the app's event bus outlives a test, so each is destroyed after it. */
  private final List<ActivityController<ChecklistActivity>> started = new ArrayList<>();

  @After
  public void destroyTheChecklists() {
    for (ActivityController<ChecklistActivity> controller : started) {
      controller.destroy();
    }
  }

  private ChecklistActivity start(Intent intent) {
    ActivityController<ChecklistActivity> controller =
        Robolectric.buildActivity(ChecklistActivity.class, intent);
    started.add(controller);
    ChecklistActivity checklist = controller.setup().get();
    ShadowLooper.idleMainLooper();
    return checklist;
  }

  private void installVrServices() {
    PackageInfo vrCore = new PackageInfo();
    vrCore.packageName = "com.google.vr.vrcore";
    // The version code is the largest int, so the installed package is at least as new as any
    // version the code may require.
    vrCore.versionCode = Integer.MAX_VALUE;
    shadowOf(app.getPackageManager()).installPackage(vrCore);
  }

  /** The checklist as WelcomeActivity starts it. */
  private ChecklistActivity startChecklist() {
    // WelcomeActivity is only created, not shown, to take the intent it prepares for the
    // checklist, which carries the trusted caller's package.
    return start(Robolectric.buildActivity(WelcomeActivity.class).create().get().nextIntent);
  }

  /**
   * Idling after each click lets the step change finish before the next click, so a series of
   * clicks moves one step at a time.
   */
  private static void click(ChecklistActivity checklist, int id) {
    checklist.findViewById(id).performClick();
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void completingEveryStepMarksSetupCompletedAndStartsTheLauncher() throws Exception {
    installVrServices();
    ChecklistActivity checklist = startChecklist();
    // These clicks move through the steps in order. The left-handed choice must be stored as
    // right_handed false in the Daydream settings.
    click(checklist, R.id.primary_button);
    click(checklist, R.id.primary_button);
    click(checklist, R.id.no_button);
    click(checklist, R.id.left_handed_button);
    click(checklist, R.id.primary_button);
    assertFalse(DaydreamApi.getBooleanSetting(app, "right_handed", true));

    // The welcome download step shows the download's progress, and its end ends setup.
    DownloadManager downloads = app.getSystemService(DownloadManager.class);
    DownloadManager.Request download = shadowOf(downloads).getRequest(0);
    // 50 of 200 bytes is 50 × 100 / 200 = 25 percent. It shows after the looper's clock is
    // advanced 250 ms so that the screen's next progress update runs.
    shadowOf(download).setTotalSize(200);
    shadowOf(download).setBytesSoFar(50);
    ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
    assertEquals(25, ((ProgressBar) checklist.findViewById(R.id.progressbar_welcome_download)).getProgress());
    assertFalse(DaydreamApi.getDaydreamSetupCompleted(app));
    // The download is marked failed, yet the completion broadcast for id 0 still ends setup.
    shadowOf(download).setStatus(DownloadManager.STATUS_FAILED);
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
    // Polls for up to 100 × 20 ms = 2 s for the checklist to finish.
    for (int i = 0; i < 100 && !checklist.isFinishing(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }

    assertTrue(DaydreamApi.getDaydreamSetupCompleted(app));
    assertTrue(checklist.isFinishing());
    // Finishing setup starts the Daydream launcher.
    assertEquals("com.google.vr.app.Launcher.Launcher",
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void gettingStartedAsksToInstallTheVrServicesWhileTheyAreMissing() {
    ChecklistActivity checklist = startChecklist();
    // Its summary links the setup sheet to print.
    Spanned summary =
        (Spanned) ((TextView) checklist.findViewById(R.id.getting_started_partner)).getText();
    // The first URL span of the summary must point at the printable sheet's string resource.
    URLSpan[] links = summary.getSpans(0, summary.length(), URLSpan.class);
    assertEquals(app.getString(R.string.http_private_resource_welcome_htm), links[0].getURL());
    // With the VR services missing, the primary button shows a dialog. Its positive button opens
    // the services' store page, and the print sheet button stays shown.
    click(checklist, R.id.primary_button);

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("market://details?id=com.google.vr.vrcore",
        shadowOf(app).getNextStartedActivity().getDataString());
    assertTrue(checklist.findViewById(R.id.print_sheet_button).isShown());
  }

  private void addAnAccountAndTurnOn(BooleanConfigValue stepDisabled) {
    installVrServices();
    shadowOf(AccountManager.get(app)).addAccount(ACCOUNT);
    // The config server turns the step on.
    stepDisabled.setAllValues(false);
  }

  /**
   * Polls up to 500 times at 20 ms, or 10 s, idling the main looper each round. The final
   * assertion fails the test if the condition never held.
   */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void theConfigServerTurnsOnThePinStepThatThePassedAccountCheckShows() throws Exception {
    // The override exists only while the main looper idles once. The next assertion proves the
    // config manager took the value in that time.
    System.setProperty("gconfig.pin_setup_disabled_v2", "false");
    try {
      ShadowLooper.idleMainLooper();
    } finally {
      System.clearProperty("gconfig.pin_setup_disabled_v2");
    }
    assertFalse((Boolean) ((HomeApplication) app).configManager.pinSetupDisabled.getValue());
    installVrServices();
    shadowOf(AccountManager.get(app)).addAccount(ACCOUNT);
    ChecklistController state = startChecklist().checklistState;

    // The reauth server answers that the account's PIN can be set, so the PIN step shows.
    waitFor(() -> state.getStepState(ChecklistStep.PIN_SETUP) == StepState.SHOW);
    // Once the PIN step shows, the account-check step must be gone from the registry.
    assertFalse(state.stepRegistry.steps.contains(ChecklistStep.CHECKING_ACCOUNT_INFO));
  }

  @Test
  public void aRefusedAccountCheckShowsItsErrorScreenAndRetries() throws Exception {
    addAnAccountAndTurnOn(((HomeApplication) app).configManager.pinSetupDisabled);
    // The phone holds a token for the account that the reauth server doesn't take (a revoked
    // one), so the server refuses the PIN settings request.
    AccountManager.get(app).setAuthToken(ACCOUNT,
        "oauth2:https://www.googleapis.com/auth/accounts.reauth", "revoked");
    ChecklistActivity checklist = startChecklist();
    click(checklist, R.id.primary_button);
    click(checklist, R.id.primary_button);
    click(checklist, R.id.no_button);

    TextView status = checklist.findViewById(R.id.status_text);
    String failed = app.getString(R.string.request_failed_desc);
    // Three clicks reach the PIN step, whose request fails because of the rejected token.
    waitFor(() -> status.getText().toString().equals(failed));
    assertTrue(checklist.findViewById(R.id.primary_button).isShown());
    checklist.findViewById(R.id.primary_button).performClick();
    // Retrying shows the running text at once, then the same failure again, because the token has
    // not changed.
    assertEquals(app.getString(R.string.request_running_desc), status.getText().toString());
    waitFor(() -> status.getText().toString().equals(failed));
  }

  @Test
  public void thePaymentStepStaysUntilThePlayStoreKnowsAPaymentMethod() throws Exception {
    addAnAccountAndTurnOn(((HomeApplication) app).configManager.fopSetupDisabled);
    ChecklistActivity checklist = startChecklist();
    ChecklistController state = checklist.checklistState;

    // The billing stand-in answers that the account has no payment method.
    waitFor(() -> state.getStepState(ChecklistStep.FOP_SETUP) == StepState.SHOW);
    assertTrue(state.stepRegistry.steps.contains(ChecklistStep.FOP_SETUP));
    // Feeding the presenter a result of 1 with no data must mark the step COMPLETE and remove it
    // from the registry.
    state.fopSetupPresenter.onResult(1, null);
    assertEquals(StepState.COMPLETE, state.getStepState(ChecklistStep.FOP_SETUP));
    assertFalse(state.stepRegistry.steps.contains(ChecklistStep.FOP_SETUP));
  }

  @Test
  public void addingAPaymentMethodOpensThePlayStoresScreenAndComesBackToTheStep() throws Exception {
    addAnAccountAndTurnOn(((HomeApplication) app).configManager.fopSetupDisabled);
    ChecklistActivity checklist = startChecklist();
    waitFor(() -> checklist.checklistState.getStepState(ChecklistStep.FOP_SETUP) == StepState.SHOW);
    // These four clicks reach the payment step and press its primary button.
    click(checklist, R.id.primary_button);
    click(checklist, R.id.primary_button);
    click(checklist, R.id.no_button);
    click(checklist, R.id.primary_button);

    // The billing stand-in's intent opens the Play Store's screen, which adds no payment method.
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(PurchaseScreen.class.getName(), opened.getComponent().getClassName());
    assertFalse(checklist.findViewById(R.id.secondary_button).isShown());
    // The checklist is paused while the Play Store screen runs. The screen's result comes back
    // under the request code of the last IntentSender launch, as the app started it.
    started.get(0).pause();
    Activity screen = Robolectric.buildActivity(PurchaseScreen.class, opened).setup().get();
    shadowOf(checklist).callOnActivityResult(shadowOf(checklist).getLastIntentSenderRequest()
        .requestCode, shadowOf(screen).getResultCode(), null);
    started.get(0).resume();
    // With no payment method added, the step shows its secondary button again beside the primary
    // one.
    waitFor(() -> checklist.findViewById(R.id.secondary_button).isShown());
    assertTrue(checklist.findViewById(R.id.primary_button).isShown());
  }

  @Test
  public void thePinStepShowsEachStateAndStartsThePinPage() {
    ChecklistActivity checklist = startChecklist();
    // The PIN view is inflated on its own from its layout and bound to each state directly,
    // without going through the checklist's steps.
    PinSetupView pin = (PinSetupView) LayoutInflater.from(checklist)
        .inflate(R.layout.settings_intro_fragment, null);
    TextView status = pin.findViewById(R.id.pin_status_text);
    TextView title = pin.findViewById(R.id.suw_layout_text);

    assertEquals(app.getString(R.string.pin_setup_please_wait), status.getText().toString());
    assertFalse(pin.findViewById(R.id.primary_button).getVisibility() == View.VISIBLE);
    // Two seconds of looper time run any delayed work the view posted before the states are bound.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    pin.bind(StepState.ERROR);
    assertEquals(app.getString(R.string.request_failed), title.getText().toString());
    assertEquals(View.VISIBLE, pin.findViewById(R.id.secondary_button).getVisibility());
    pin.bind(StepState.COMPLETE);
    assertEquals(app.getString(R.string.pin_setup_completed_title), title.getText().toString());
    pin.bind(StepState.SHOW);
    assertEquals(app.getString(R.string.pin_setup_failed_desc), status.getText().toString());

    // In the SHOW state the primary button starts SetPinActivity for a result. A RESULT_OK result
    // must mark the PIN step COMPLETE.
    pin.findViewById(R.id.primary_button).performClick();
    Intent setPin = shadowOf(checklist).getNextStartedActivityForResult().intent;
    assertEquals(SetPinActivity.class.getName(), setPin.getComponent().getClassName());
    shadowOf(checklist).receiveResult(setPin, Activity.RESULT_OK, null);
    assertEquals(StepState.COMPLETE, checklist.checklistState.getStepState(ChecklistStep.PIN_SETUP));
  }

  @Test
  public void aCallerWithoutTheTrustedCodeIsTurnedAway() {
    // A plain intent carries no trusted caller, so the checklist must finish without adding its
    // fragment container.
    ChecklistActivity checklist = start(new Intent(app, ChecklistActivity.class));

    assertTrue(checklist.isFinishing());
    assertNull(checklist.findViewById(R.id.fragment_container));
  }
}
