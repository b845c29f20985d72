/*
 * Builds one upstream message holding the client id. It admits task ranges only while the Base64
 * text plus the authorization stays within the size limit, and it tracks the encoded text and the
 * tasks included.
 */
package unnamed;

import android.util.Base64;

import java.util.ArrayList;

public final class UpstreamPayload {
   public final String authorization;
   private final MessageBuilder payloadBuilder;
   public final ArrayList tasks;
   public String encodedPayload = null;

   UpstreamPayload(String clientId, String authorization) {
      this.authorization = authorization;
      this.payloadBuilder = UpstreamMessage.newBuilder().setClientId(clientId);
      this.tasks = new ArrayList();
   }

   public final boolean tryAddTasks(TaskPayloadBuilder taskBuilder, int start, int count) {
      // The size before the append is the point that truncatePayload returns to if the append must
      // be undone.
      int previousSize = taskBuilder.payloadSize(this.payloadBuilder);
      taskBuilder.appendTasks(this.payloadBuilder, start, count);
      UpstreamMessage message = (UpstreamMessage) this.payloadBuilder.build();
      String encoded = Base64.encodeToString(message.toByteArray(), 0);
      int encodedLength = encoded.length();
      // Example: a 1000-character authorization counts 1013. A 3100-character encoding counts
      // 3109. The total of 4122 is over 4096, so the append is undone.
      int payloadLength = 9 + encodedLength;
      String authorization = this.authorization;
      int authorizationLength = 0;
      if (authorization != null) {
         authorizationLength = this.authorization.length() + 13;
      }

      // The upstream message data must stay within 4096 characters.
      if (payloadLength + authorizationLength > 4096) {
         // On rejection, encodedPayload and tasks stay as they were after the last successful
         // call.
         taskBuilder.truncatePayload(this.payloadBuilder, previousSize);
         return false;
      } else {
         this.encodedPayload = encoded;
         this.tasks.addAll(taskBuilder.getTasks().subList(start, start + count));
         return true;
      }
   }
}
