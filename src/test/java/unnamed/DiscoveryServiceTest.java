/*
 * Drives the home app's collections loader and discovery client against the servers registered in
 * DiscoveryChannelProvider.servers, and checks what they answer. Setup adds one Google account to
 * the shadow AccountManager. It takes the loader and the home settings from the application's
 * component, and it clears the loader's accounts. Teardown refreshes those accounts again. Every
 * call goes through answer, which turns the asynchronous callback into a return value by idling
 * the main looper. The second test shuts the servers down and expects an UNAVAILABLE failure that
 * leaves the client with a new channel that works.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import com.google.android.apps.vr.home.dagger.HomeApplication;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The discovery data that the pages load through the program's own loader and client, from the
 * replacement server that the client's channel reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryServiceTest {
  /**
   * This account is added to the shadow AccountManager before each test and is passed to every
   * call.
   */
  private final Account account = new Account("someone@example.com", "com.google");
  private ActivityModule component;
  private CollectionsLoader loader;
  private LaunchTargets requests;

  @Before
  public void phoneWithAnAccount() {
    HomeApplication app = (HomeApplication) RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(app)).addAccount(account);
    component = (ActivityModule) app.getComponent();
    // The loader is whatever the component's resolutionClientProvider hands out, cast to
    // CollectionsLoader.
    loader = (CollectionsLoader) component.resolutionClientProvider.get();
    // As the pages do when they start.
    loader.clearAccounts();
    // Requests are built from the component's home settings, so they carry whatever those settings
    // hold.
    requests = new LaunchTargets((GConfigManager) component.homeSettingsProvider.get());
  }

  @After
  public void pagesStop() {
    // Pairs with the clearAccounts call in setup, as the pages do when they stop.
    loader.refreshAccounts(true);
  }

  @Test
  public void discoveryPageGetsTheCatalogueCollections() throws Exception {
    CollectionRequest request = requests.buildDeviceRequest();
    // The device request is given fresh params before it is sent.
    request.params = new RequestParams();
    CollectionResponse page =
        (CollectionResponse) answer(done -> loader.loadHomeCollections(account, request, done));

    assertEquals(3, page.collection.sections.length);
    assertEquals("Featured apps", page.collection.sections[0].title);
    assertEquals("Ocean Dive", page.collection.sections[0].items[0].details.referrer);
    assertEquals("Start here", page.guideCollections.sections[0].title);

    // A named request asks the server for a single collection; the second argument is left null
    // here.
    CollectionResponse games = (CollectionResponse) answer(done -> loader.loadHomeCollections(
        account, requests.buildNamedRequest("games", null), done));
    assertEquals("com.example.vr.mountainrun",
        games.discoveryCollections.collection.items[0].details.region);
    CollectionResponse missing = (CollectionResponse) answer(done -> loader.loadHomeCollections(
        account, requests.buildNamedRequest("no-such-collection", null), done));
    // An unknown collection name does not come back as a failure: it arrives as a normal response
    // whose status equals NOT_FOUND.
    assertEquals(ResponseStatus.NOT_FOUND.value, (int) missing.discoveryCollections.status);
  }

  @Test
  public void clientReconnectsAfterTheServerWasUnavailable() throws Exception {
    DiscoveryClient client = (DiscoveryClient) component.resolutionService();
    // Connecting first makes the channel read on the next line the one that is in use before the
    // outage.
    client.connect();
    ManagedChannel first = client.channel;
    // Every registered server is shut down while the shared map is locked, which leaves the
    // current channel with nothing to reach.
    synchronized (DiscoveryChannelProvider.servers) {
      DiscoveryChannelProvider.servers.values().forEach(Server::shutdownNow);
    }

    Object failure = answer(
        done -> client.sendCollection(account, requests.buildNamedRequest("games", null), done));
    // The first call after the shutdown fails, and the gRPC status code of its cause is
    // UNAVAILABLE.
    assertEquals(Status.Code.UNAVAILABLE, code(failure));
    assertNotNull(client.channel);
    // After the failure the client holds a different, non-null channel instead of the old one.
    assertNotSame(first, client.channel);
    // The same request now succeeds through the new channel.
    CollectionResponse games = (CollectionResponse) answer(
        done -> client.sendCollection(account, requests.buildNamedRequest("games", null), done));
    assertEquals("Games", games.discoveryCollections.collection.title);
    client.shutdown(false);
  }

  /** Makes one call and runs the main thread until its callback has the answer or the failure. */
  private static Object answer(Consumer<ResultCallback3> call) throws InterruptedException {
    // One-element arrays let the anonymous callback hand its outcome and its completion flag back
    // to this method.
    Object[] outcome = new Object[1];
    boolean[] done = new boolean[1];
    call.accept(new ResultCallback3() {
      @Override
      public void onSuccess(Object result) {
        outcome[0] = result;
        done[0] = true;
      }

      @Override
      public void onFailure(Exception error) {
        outcome[0] = error;
        done[0] = true;
      }
    });
    // Polls for at most 10 seconds, sleeping 5 ms and then idling the main looper each round, in
    // case the callback is posted there.
    for (long end = System.currentTimeMillis() + 10000; !done[0] && System.currentTimeMillis() < end; ) {
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Fails with "no answer" if neither callback ran before the deadline.
    assertTrue("no answer", done[0]);
    // Returns either the result or the Exception, so callers cast it to what they expect.
    return outcome[0];
  }

  private static Status.Code code(Object failure) {
    // Finds the status-bearing cause inside the failure and reads its gRPC code; an outcome that
    // is not an Exception would throw ClassCastException here.
    return FieldInjector.findCauseOfType((Exception) failure).getStatus().getCode();
  }
}
