/*
 * Round-trips two generated message kinds through bytes. One is a lite Credential whose fields are
 * set through static setters; the other is a nano LabeledMessage with a nested SettingMessage.
 * Each must read back with the same fields and re-encode to exactly the same bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;
import org.junit.Test;

public class MessageRoundTripTest {

  @Test
  public void liteCredentialSurvivesBytes() throws Exception {
    // Parsing an empty byte array gives a new instance with every field unset, which the setters
    // then fill.
    Credential credential = (Credential) Credential.defaultInstance().getParserForType()
        .parseFrom(new byte[0]);
    Credential.setToken(credential, "token-1");
    Credential.setExpiresAt(credential, 1234567L);
    byte[] bytes = credential.toByteArray();

    Credential back = (Credential) Credential.defaultInstance().getParserForType().parseFrom(bytes);
    assertEquals("token-1", back.getToken());
    assertEquals(1234567L, back.getExpiresAt());
    // Identical bytes after re-encoding show that nothing was dropped or reordered in the round
    // trip.
    assertArrayEquals(bytes, back.toByteArray());
  }

  @Test
  public void nanoLabeledMessageSurvivesBytes() throws Exception {
    LabeledMessage message = new LabeledMessage();
    message.label = "boom";
    message.details = new SettingMessage();
    message.details.label = "thread-1";
    message.details.priority = 3;
    byte[] bytes = MessageNano.toByteArray(message);

    LabeledMessage back = MessageNano.mergeFrom(new LabeledMessage(), bytes);
    assertEquals("boom", back.label);
    assertEquals("thread-1", back.details.label);
    // The priority field is boxed, so it is compared against an Integer.
    assertEquals(Integer.valueOf(3), back.details.priority);
    // Re-encoding the parsed copy must reproduce the original bytes exactly.
    assertArrayEquals(bytes, MessageNano.toByteArray(back));
  }
}
