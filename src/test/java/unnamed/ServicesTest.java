/*
 * Checks two services. The terms updater job refuses job id 1, accepts its own id, and then
 * finishes without asking for a reschedule when no account needs terms. The Play services
 * revocation service gives a binder only for its disconnect action, and a call on that binder
 * clears the signed-in account.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import com.google.android.apps.vr.home.common.tos.UpdaterJobService;
import com.google.android.apps.vr.home.start.StartBackground;
import com.google.android.gms.auth.api.signin.RevocationBoundService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void updaterJobFinishesWhenNoAccountNeedsTermsAndRefusesOtherJobIds() throws Exception {
    UpdaterJobService job = Robolectric.setupService(UpdaterJobService.class);
    // Returning false for another job id means no work is started for it.
    assertFalse(job.onStartJob(StartBackground.parameters(1)));
    // Returning true for this id means the job keeps running and has to report its own finish.
    assertTrue(job.onStartJob(StartBackground.parameters(941951489)));
    // Polls for at most 10 seconds, idling the main looper, until the job reports that it is
    // finished.
    for (long end = SystemClock.uptimeMillis() + 10000;
        !shadowOf(job).getIsJobFinished() && SystemClock.uptimeMillis() < end; ) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(shadowOf(job).getIsJobFinished());
    // The job finished without asking to be rescheduled.
    assertFalse(shadowOf(job).getIsRescheduleNeeded());
  }

  @Test
  public void disconnectFromPlayServicesSignsTheAppOut() throws Exception {
    // The account is added to the shadow AccountManager so that AccountProvider can select it as
    // the current account.
    shadowOf(AccountManager.get(app)).addAccount(new Account("a@example.com", "com.google"));
    AccountProvider accounts = new AccountProvider(app);
    accounts.setCurrentAccountName("a@example.com");
    RevocationBoundService service = Robolectric.setupService(RevocationBoundService.class);
    // An intent with any other action gets a null binder.
    assertNull(service.onBind(new Intent("other")));
    IBinder binder = service.onBind(new Intent(
        "com.google.android.gms.auth.api.signin.RevocationBoundService.disconnect"));
    // Binding alone leaves the current account in place.
    assertEquals("a@example.com", accounts.getCurrentAccountName());
    Parcel reply = Parcel.obtain();
    // The first call transaction, sent with empty data, is handled and leaves no current account
    // name.
    assertTrue(binder.transact(IBinder.FIRST_CALL_TRANSACTION, Parcel.obtain(), reply, 0));
    assertNull(accounts.getCurrentAccountName());
  }
}
