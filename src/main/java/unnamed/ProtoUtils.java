/*
 * Adapts nano protobuf messages to gRPC. stream serializes the whole message into a byte array.
 * parse reads the stream to its end, then merges the bytes into a new message obtained from the
 * factory. An IOException from reading or parsing becomes a gRPC INTERNAL status exception with
 * the cause attached.
 */
package unnamed;

import com.google.common.io.ByteStreams;
import com.google.protobuf.nano.MessageNano;

import io.grpc.MethodDescriptor.Marshaller;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** gRPC marshallers for the project's nano messages. */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    /** Writes a message as its wire bytes and reads one into a new message from the factory. */
    public static Marshaller<MessageNano> marshaller(final ParserFactory factory) {
        return new Marshaller<MessageNano>() {
            @Override
            public InputStream stream(MessageNano value) {
                return new ByteArrayInputStream(MessageNano.toByteArray(value));
            }

            @Override
            public MessageNano parse(InputStream stream) {
                try {
                    // factory.newInstance must give a new, empty message on each call. Merging
                    // into a shared message would mix the fields of successive messages.
                    return MessageNano.mergeFrom(factory.newInstance(), ByteStreams.toByteArray(stream));
                } catch (IOException e) {
                    throw Status.INTERNAL.withDescription("Failed parsing nano proto message")
                            .withCause(e).asRuntimeException();
                }
            }
        };
    }
}
