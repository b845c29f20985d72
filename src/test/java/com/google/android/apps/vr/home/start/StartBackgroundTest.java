/*
 * Runs StartBackground once with system properties that name WelcomeCompleteReceiver as the
 * broadcast, UpdaterJobService as the job with id 77, and a tap, and captures everything it
 * prints. The properties and System.out are replaced only around the start call and restored in
 * the finally block, so a failure cannot carry them into other tests. The test then checks the
 * printed lines, and checks that the receiver raised the completion count in PlayerPrefs.
 */
package com.google.android.apps.vr.home.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.vr.home.common.tos.UpdaterJobService;
import com.google.android.apps.vr.home.vroobe.WelcomeCompleteReceiver;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.PlayerPrefs;

@RunWith(RobolectricTestRunner.class)
public class StartBackgroundTest {

  @Test
  public void runReachesAReceiverWithoutActionAndEndsSayingWhyTheJobAndTapDidNothing()
      throws Exception {
    Map<String, String> options = Map.of(
        "broadcast", WelcomeCompleteReceiver.class.getName(),
        "job", UpdaterJobService.class.getName(),
        "jobid", "77",
        "tap", "1");
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    options.forEach(System::setProperty);
    System.setOut(new PrintStream(printed, true));
    try {
      new StartBackground().start();
    } finally {
      System.setOut(out);
      options.keySet().forEach(System::clearProperty);
    }

    String run = printed.toString();
    assertTrue(run, run.contains("received by " + WelcomeCompleteReceiver.class.getName()));
    // Robolectric gives each test a fresh application with empty preferences, so a single receipt
    // must leave the count at exactly one.
    assertEquals(1, new PlayerPrefs(RuntimeEnvironment.getApplication())
        .prefs.getInt("welcome_num_times_completed", 0));
    assertTrue(run, run.contains("job finished: false (onStartJob answered false"));
    assertTrue(run, run.contains("nothing to tap: no notification was shown"));
  }
}
