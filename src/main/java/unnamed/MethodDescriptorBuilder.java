/*
 * Callers fill in all the public fields and then call build. gRPC's MethodDescriptor rejects a
 * null type, method name or marshaller, so build fails if one of them is left unset.
 */
package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.Marshaller;
import io.grpc.MethodDescriptor.MethodType;

/** The parts of a gRPC method descriptor, set as fields and built with MethodDescriptor's builder. */
public final class MethodDescriptorBuilder {
    public Marshaller requestMarshaller;
    public Marshaller responseMarshaller;
    public MethodType type;
    public String fullMethodName;
    /**
     * Passed through to gRPC as is. It defaults to false when never set.
     */
    public boolean sampledToLocalTracing;

    public MethodDescriptor build() {
        return MethodDescriptor.newBuilder(requestMarshaller, responseMarshaller)
                .setType(type)
                .setFullMethodName(fullMethodName)
                .setSampledToLocalTracing(sampledToLocalTracing)
                .build();
    }
}
