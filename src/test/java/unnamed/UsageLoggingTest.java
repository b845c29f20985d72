/*
 * Sends one usage event through the account client that the application's component provides, and
 * checks that LogServer receives nothing until the main looper runs, then gets exactly one upload
 * carrying the app's log source, the account's name and the event code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import com.google.android.apps.vr.home.dagger.HomeApplication;
import com.google.protobuf.nano.MessageNano;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UsageLoggingTest {

  @Test
  public void anEventReachesTheLogServerWithItsCodeAndAccountOnceTheConsentLookupAnswers()
      throws Exception {
    HomeApplication app = (HomeApplication) RuntimeEnvironment.getApplication();
    // The application's component is cast to ActivityModule to reach its account client factory.
    AccountClientFactory factory = ((ActivityModule) app.getComponent()).accountClient();
    // LogServer may already hold uploads from the app's start, so counts and indexes below are
    // taken relative to this.
    int before = LogServer.uploads().size();

    // MainActivity's start event while the welcome flow is not done.
    factory.getClient(new Account("logging-test@example.com", "com.google"))
        .logEvent(new BuildRequest().setPayload(RequestBuilder.forCode(3000)));
    // The send waits on a consent lookup that is answered on the main looper, so nothing has been
    // uploaded yet.
    assertEquals("queued until the consent lookup answers", before, LogServer.uploads().size());
    ShadowLooper.idleMainLooper();

    List<LogServer.Upload> uploads = LogServer.uploads();
    assertEquals(before + 1, uploads.size());
    LogServer.Upload upload = uploads.get(before);
    assertEquals("DAYDREAM_HOME", upload.logSource);
    assertEquals("logging-test@example.com", upload.accountName);
    // The upload holds the event as proto bytes; parsing them back shows that code 3000, given to
    // forCode, arrives as timing.sample.type.
    TrackedEvent event = MessageNano.mergeFrom(new TrackedEvent(), upload.event);
    assertEquals(Integer.valueOf(3000), event.timing.sample.type);
  }
}
