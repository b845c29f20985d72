/*
 * Turns a string map into a Bundle and sends it to a fixed destination with the given message id
 * and time to live.
 */
package unnamed;

import android.os.Bundle;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class UpstreamMessenger {
   public final GcmMessenger gcmClient;

   public UpstreamMessenger(GcmMessenger gcmClient) {
      this.gcmClient = gcmClient;
   }

   public void sendMessage(String messageId, int timeToLive, Map data) throws IOException {
      Bundle bundle = new Bundle(data.size());
      for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
         // Every key and value must be a String, or the cast throws ClassCastException before
         // anything is sent.
         bundle.putString((String) entry.getKey(), (String) entry.getValue());
      }

      this.gcmClient.send("SENDER_ID@google.com", messageId, timeToLive, bundle);
   }
}
