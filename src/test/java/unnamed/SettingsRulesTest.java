/*
 * Drives the developer settings screen under Robolectric by clicking its views and confirming its
 * single-choice dialogs, then checks that each choice is stored in preferences and returned by the
 * object that reads it. Each test builds a fresh activity, and setUp builds an AccountProvider
 * over the same application so it reads what the screen wrote. Where the activity's own reader
 * follows this production build, the test builds its own reader with a dogfood ChannelState over
 * the same preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.ListView;
import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The developer options' choices reach their readers. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
  private Application app;
  /**
   * Reads the same application's preferences as the activity, so a value the screen stores is seen
   * here.
   */
  private AccountProvider prefs;

  @Before
  public void setUp() {
    // Runs before each test, and Robolectric gives each test a new application, so no stored
    // choice carries over between tests.
    app = RuntimeEnvironment.getApplication();
    prefs = new AccountProvider(app);
  }

  /** Checks the item at the position of the open single-choice dialog and taps its Save button. */
  private static void chooseAndSave(int position) {
    // Takes the most recently shown dialog, so the click that opens the picker must come right
    // before this call.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ListView list = dialog.getListView();
    // getChildAt counts the rows laid out on screen, so position must be a row that is visible
    // without scrolling.
    list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the work the clicks posted to the main looper before the caller's asserts read the
    // stored value.
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void developerEndpointChoiceReachesDiscoveryClientOutsideProduction() {
    // setupActivity takes the activity through create, start and resume, so its views exist for
    // findViewById.
    DeveloperSettingsActivity developer = Robolectric.setupActivity(DeveloperSettingsActivity.class);
    developer.findViewById(com.google.android.apps.vr.home.R.id.developer_endpoint).performClick();
    // Row 2 of the endpoint picker is the one stored as "STAGING", as the next assert checks.
    chooseAndSave(2);
    assertEquals("STAGING", prefs.getString("ENDPOINT_ENV_PREF_KEY", PrefScope.GLOBAL, null));
    // This build is a production one, whose resolver keeps to the production endpoint.
    assertEquals(DiscoveryEndpoint.PROD, developer.endpointSource.getEnvironment());
    // Built over the same preferences but with a dogfood flag, so the stored STAGING choice is
    // expected to take effect here.
    EnvironmentResolver dogfood = new EnvironmentResolver(prefs, new ChannelState(BuildFlag.DOGFOOD));
    DiscoveryClient client = (DiscoveryClient) AppInjectors.provideSetupController(app, dogfood,
        new PackageInfoHelper(app), null, AppModule.deviceParamsProvider(app), null);
    client.connect();
    // The client's channel reaches the replacement server under the chosen endpoint's host.
    assertTrue(DiscoveryChannelProvider.servers.containsKey(DiscoveryEndpoint.STAGING.host));
    client.shutdown(true);

    developer.findViewById(com.google.android.apps.vr.home.R.id.developer_chime_endpoint).performClick();
    chooseAndSave(1);
    // Read back through the activity's own chimeEndpointSource, with no dogfood reader needed,
    // unlike the discovery endpoint.
    assertEquals("AUTOPUSH", developer.chimeEndpointSource.getEndpoint());
  }

  @Test
  public void developerTogglesAndTestDeviceAreReadByTheirUsers() {
    DeveloperSettingsActivity developer = Robolectric.setupActivity(DeveloperSettingsActivity.class);
    developer.findViewById(com.google.android.apps.vr.home.R.id.developer_force_pin).performClick();
    developer.findViewById(com.google.android.apps.vr.home.R.id.developer_force_fop).performClick();
    // One click on each switch is expected to leave its flag set, read back through the shared
    // AccountProvider.
    assertTrue(prefs.isForceSetPin());
    assertTrue(prefs.isForceSetFop());
    android.widget.Spinner device = developer.findViewById(com.google.android.apps.vr.home.R.id.developer_device);
    // Selects by the enum's ordinal, so the spinner's entries must be in the same order as
    // DeviceModel's constants; PIXEL's ordinal is its row.
    device.setSelection(DeviceModel.PIXEL.ordinal());
    // A Spinner posts its selection callback, so the looper must run before the stored model is
    // read.
    ShadowLooper.idleMainLooper();
    assertEquals(DeviceModel.PIXEL,
        new StoredStateSource(prefs, new ChannelState(BuildFlag.DOGFOOD)).getPrimaryLayer());
    developer.findViewById(com.google.android.apps.vr.home.R.id.developer_reset).performClick();
    ShadowLooper.idleMainLooper();
    // Reset is expected to put the stored model back to NONE.
    assertEquals(DeviceModel.NONE,
        new StoredStateSource(prefs, new ChannelState(BuildFlag.DOGFOOD)).getPrimaryLayer());
  }

  @Test
  public void developerWelcomeSourceChoiceIsStoredAndToldOnDogfoodBuilds() {
    DeveloperSettingsActivity developer = Robolectric.setupActivity(DeveloperSettingsActivity.class);
    // The picker opens only on dogfood builds; this build is a production one.
    developer.welcomeManager.flags = new ChannelState(BuildFlag.DOGFOOD);
    developer.findViewById(com.google.android.apps.vr.home.R.id.developer_welcome_source).performClick();
    // Row 1 of the welcome source picker is Cloud Storage Staging, as both the toast and
    // resolveSource below confirm.
    chooseAndSave(1);
    assertEquals("Welcome source changed to Cloud Storage Staging", ShadowToast.getTextOfLatestToast());
    assertEquals(WelcomeSource.GCS_STAGING, developer.welcomeManager.resolveSource());
  }
}
