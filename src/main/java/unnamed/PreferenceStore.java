/*
 * Stores protobuf lite messages in SharedPreferences as Base64 text and reads them back. write
 * serializes, encodes and commits synchronously. read decodes and parses with the given parser.
 * get takes its parser from a default instance of the wanted type. Unreadable entries are logged
 * and returned as null instead of being thrown.
 */
package unnamed;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

/**
 * Keeps protos in {@link SharedPreferences}, each stored under its key as Base64 text of its
 * serialized bytes.
 */
public final class PreferenceStore {
  public final SharedPreferences preferences;

  public PreferenceStore(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * Returns the proto stored under the key, or null when nothing is stored there or the stored
   * text does not parse.
   */
  @Nullable
  public MessageLite read(String key, Parser parser) {
    String value = preferences.getString(key, null);
    if (value == null) {
      return null;
    }
    try {
      // Base64.decode throws IllegalArgumentException on malformed text, and the parser throws
      // InvalidProtocolBufferException on malformed bytes. Both are caught below.
      return (MessageLite) parser.parseFrom(Base64.decode(value, Base64.DEFAULT));
    } catch (IllegalArgumentException | InvalidProtocolBufferException e) {
      DiagnosticLogger.warn("PreferenceStore", "Failed to read proto for key %s", key);
      return null;
    }
  }

  /**
   * Returns the proto stored under the key, read as the default instance's type, or null as {@link
   * #read} does.
   */
  @Nullable
  public <T extends MessageLite> T get(String key, T defaultInstance) {
    // The parser comes from defaultInstance, so a non-null result has the same type as
    // defaultInstance.
    return (T) read(key, defaultInstance.getParserForType());
  }

  /** Stores the proto under the key, replacing any earlier value; returns the commit result. */
  public boolean write(String key, MessageLite proto) {
    // Serializes the whole message, then encodes it as Base64 text with default flags.
    String value = Base64.encodeToString(proto.toByteArray(), Base64.DEFAULT);
    // commit writes synchronously and returns false when the write to storage fails.
    return preferences.edit().putString(key, value).commit();
  }
}
