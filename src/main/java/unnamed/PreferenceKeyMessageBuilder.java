/*
 * Sets PreferenceKeyMessage fields through its static setters after copyOnWrite and returns the
 * builder for chaining; x sets the id and y the sub-id, each also marking its presence bit.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link PreferenceKeyMessage}; PreferenceKeyMessage.newBuilder() and its dynamicMethod create it. */
public final class PreferenceKeyMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    PreferenceKeyMessageBuilder() {
        super(PreferenceKeyMessage.defaultInstance);
    }

    public final PreferenceKeyMessageBuilder x(String value) {
        copyOnWrite();
        // setId throws NullPointerException for null and sets bit 1 of bitField0_; the sub-id
        // setter uses bit 2.
        PreferenceKeyMessage.setId((PreferenceKeyMessage) instance, value);
        return this;
    }

    public final PreferenceKeyMessageBuilder y(String value) {
        copyOnWrite();
        PreferenceKeyMessage.setSubId((PreferenceKeyMessage) instance, value);
        return this;
    }
}
