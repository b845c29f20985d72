/*
 * Adapts protobuf lite messages to gRPC. stream serializes a message fully into a byte array and
 * serves that array as an input stream. parse reads a message with the parser of the given default
 * instance. A parse failure becomes a gRPC INTERNAL status exception that carries the original
 * cause.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import io.grpc.MethodDescriptor.Marshaller;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** gRPC marshallers for protobuf lite messages. */
public final class ProtoMarshallers {
    private ProtoMarshallers() {
    }

    /** Writes a message as its wire bytes and reads one with the parser of the default instance. */
    public static Marshaller<MessageLite> wrap(final MessageLite defaultInstance) {
        return new Marshaller<MessageLite>() {
            @Override
            public InputStream stream(MessageLite value) {
                // The whole message is serialized up front, so large messages are held in memory
                // as one byte array.
                return new ByteArrayInputStream(value.toByteArray());
            }

            @Override
            public MessageLite parse(InputStream stream) {
                try {
                    // The parser comes from the default instance, so the result has that
                    // instance's type, although it is typed here only as MessageLite.
                    return defaultInstance.getParserForType().parseFrom(stream);
                } catch (InvalidProtocolBufferException e) {
                    throw Status.INTERNAL.withDescription("Failed parsing proto message")
                            .withCause(e).asRuntimeException();
                }
            }
        };
    }
}
