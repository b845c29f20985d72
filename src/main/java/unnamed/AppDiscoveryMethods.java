/*
 * Lazily builds and caches one gRPC MethodDescriptor per remote call of a single service, nine in
 * all, each returned by its own static getter. Every getter uses double-checked locking: it reads
 * its volatile field once without a lock, and only when that is null does it lock on the class,
 * re-read the field and build the descriptor. All getters share the class lock, so concurrent
 * first calls to different getters briefly wait on each other, while later calls return the cached
 * instance without locking. Every descriptor is unary and marked for local trace sampling; the
 * getters differ only in method name and marshallers.
 */
package unnamed;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;

/**
 * Holds only static state and getters; nothing here depends on an instance.
 */
public final class AppDiscoveryMethods {

    /**
     * Each field stays null until its getter first builds the descriptor; volatile makes a
     * descriptor stored by one thread fully visible to threads that read the field outside the
     * lock.
     */
    private static volatile MethodDescriptor cachedGetAppDetailMethod;
    private static volatile MethodDescriptor cachedBatchGetUserPreferencesMethod;
    private static volatile MethodDescriptor cachedUpdateUserPreferenceMethod;
    private static volatile MethodDescriptor cachedExitOnboardingFlowMethod;
    private static volatile MethodDescriptor cachedGetCollectionMethod;
    private static volatile MethodDescriptor cachedGetPlayTosMethod;
    private static volatile MethodDescriptor cachedAcceptPlayTosMethod;
    private static volatile MethodDescriptor cachedListQuerySuggestionsMethod;
    private static volatile MethodDescriptor cachedSearchMethod;

    /**
     * Private so the class cannot be instantiated and serves only as a holder for the static
     * getters.
     */
    private AppDiscoveryMethods() {
    }

    /**
     * Returns the descriptor for the GetAppDetail call, building it on first use; every getter
     * below repeats this same pattern.
     */
    public static MethodDescriptor getGetAppDetailMethod() {
        // Copies the volatile field into a local so the fast path reads it once and returns that
        // same reference.
        MethodDescriptor m = cachedGetAppDetailMethod;
        if (m == null) {
            synchronized (AppDiscoveryMethods.class) {
                // Re-reads inside the lock because another thread may have built and stored the
                // descriptor between the unlocked check and acquiring the lock; without this a
                // second descriptor would be built and overwrite the first.
                m = cachedGetAppDetailMethod;
                if (m == null) {
                    MethodDescriptorBuilder builder = new MethodDescriptorBuilder();
                    // Both marshallers are set to null here and assigned again below, so their
                    // final values come only from those later assignments.
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.vr.appdiscovery.v1.AppDiscoveryService", "GetAppDetail");
                    // Marks calls made through this descriptor as eligible for local trace
                    // sampling.
                    builder.sampledToLocalTracing = true;
                    // Both marshallers wrap ParserFactory instances chosen by an integer argument;
                    // each getter passes its own distinct pair of arguments.
                    builder.requestMarshaller = ProtoUtils.marshaller(new ParserFactory(2));
                    builder.responseMarshaller = ProtoUtils.marshaller(new ParserFactory(3));
                    // The field is assigned only after build() returns, so a thread on the
                    // unlocked fast path never sees a partly configured descriptor.
                    cachedGetAppDetailMethod = m = builder.build();
                }
            }
        }
        // After the first successful build, every call returns this same cached instance.
        return m;
    }

    /**
     * Same lazy, double-checked construction as getGetAppDetailMethod, for
     * BatchGetUserPreferences, with ParserFactory arguments 6 and 7.
     */
    public static MethodDescriptor getBatchGetUserPreferencesMethod() {
        MethodDescriptor m = cachedBatchGetUserPreferencesMethod;
        if (m == null) {
            synchronized (AppDiscoveryMethods.class) {
                m = cachedBatchGetUserPreferencesMethod;
                if (m == null) {
                    MethodDescriptorBuilder builder = new MethodDescriptorBuilder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.vr.appdiscovery.v1.AppDiscoveryService", "BatchGetUserPreferences");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoUtils.marshaller(new ParserFactory(6));
                    builder.responseMarshaller = ProtoUtils.marshaller(new ParserFactory(7));
                    cachedBatchGetUserPreferencesMethod = m = builder.build();
                }
            }
        }
        return m;
    }

    /**
     * Same construction for UpdateUserPreference, with ParserFactory arguments 8 and 9.
     */
    public static MethodDescriptor getUpdateUserPreferenceMethod() {
        MethodDescriptor m = cachedUpdateUserPreferenceMethod;
        if (m == null) {
            synchronized (AppDiscoveryMethods.class) {
                m = cachedUpdateUserPreferenceMethod;
                if (m == null) {
                    MethodDescriptorBuilder builder = new MethodDescriptorBuilder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.vr.appdiscovery.v1.AppDiscoveryService", "UpdateUserPreference");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoUtils.marshaller(new ParserFactory(8));
                    builder.responseMarshaller = ProtoUtils.marshaller(new ParserFactory(9));
                    cachedUpdateUserPreferenceMethod = m = builder.build();
                }
            }
        }
        return m;
    }

    /**
     * Same construction for ExitOnboardingFlow, with ParserFactory arguments 10 and 11.
     */
    public static MethodDescriptor getExitOnboardingFlowMethod() {
        MethodDescriptor m = cachedExitOnboardingFlowMethod;
        if (m == null) {
            synchronized (AppDiscoveryMethods.class) {
                m = cachedExitOnboardingFlowMethod;
                if (m == null) {
                    MethodDescriptorBuilder builder = new MethodDescriptorBuilder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.vr.appdiscovery.v1.AppDiscoveryService", "ExitOnboardingFlow");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoUtils.marshaller(new ParserFactory(10));
                    builder.responseMarshaller = ProtoUtils.marshaller(new ParserFactory(11));
                    cachedExitOnboardingFlowMethod = m = builder.build();
                }
            }
        }
        return m;
    }

    /**
     * Same construction for GetCollection, with ParserFactory arguments 12 and 13.
     */
    public static MethodDescriptor getGetCollectionMethod() {
        MethodDescriptor m = cachedGetCollectionMethod;
        if (m == null) {
            synchronized (AppDiscoveryMethods.class) {
                m = cachedGetCollectionMethod;
                if (m == null) {
                    MethodDescriptorBuilder builder = new MethodDescriptorBuilder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.vr.appdiscovery.v1.AppDiscoveryService", "GetCollection");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoUtils.marshaller(new ParserFactory(12));
                    builder.responseMarshaller = ProtoUtils.marshaller(new ParserFactory(13));
                    cachedGetCollectionMethod = m = builder.build();
                }
            }
        }
        return m;
    }

    /**
     * Same construction for GetPlayTos, with ParserFactory arguments 14 and 15.
     */
    public static MethodDescriptor getGetPlayTosMethod() {
        MethodDescriptor m = cachedGetPlayTosMethod;
        if (m == null) {
            synchronized (AppDiscoveryMethods.class) {
                m = cachedGetPlayTosMethod;
                if (m == null) {
                    MethodDescriptorBuilder builder = new MethodDescriptorBuilder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.vr.appdiscovery.v1.AppDiscoveryService", "GetPlayTos");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoUtils.marshaller(new ParserFactory(14));
                    builder.responseMarshaller = ProtoUtils.marshaller(new ParserFactory(15));
                    cachedGetPlayTosMethod = m = builder.build();
                }
            }
        }
        return m;
    }

    /**
     * Same construction for AcceptPlayTos; it differs from the other getters only in how its
     * response marshaller is built.
     */
    public static MethodDescriptor getAcceptPlayTosMethod() {
        MethodDescriptor m = cachedAcceptPlayTosMethod;
        if (m == null) {
            synchronized (AppDiscoveryMethods.class) {
                m = cachedAcceptPlayTosMethod;
                if (m == null) {
                    MethodDescriptorBuilder builder = new MethodDescriptorBuilder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.vr.appdiscovery.v1.AppDiscoveryService", "AcceptPlayTos");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoUtils.marshaller(new ParserFactory(16));
                    // Unlike the other methods, the response marshaller here wraps
                    // Empty.getDefaultInstance() rather than a ParserFactory.
                    builder.responseMarshaller = ProtoMarshallers.wrap(Empty.getDefaultInstance());
                    cachedAcceptPlayTosMethod = m = builder.build();
                }
            }
        }
        return m;
    }

    /**
     * Same construction for ListQuerySuggestions, with ParserFactory arguments 18 and 19.
     */
    public static MethodDescriptor getListQuerySuggestionsMethod() {
        MethodDescriptor m = cachedListQuerySuggestionsMethod;
        if (m == null) {
            synchronized (AppDiscoveryMethods.class) {
                m = cachedListQuerySuggestionsMethod;
                if (m == null) {
                    MethodDescriptorBuilder builder = new MethodDescriptorBuilder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.vr.appdiscovery.v1.AppDiscoveryService", "ListQuerySuggestions");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoUtils.marshaller(new ParserFactory(18));
                    builder.responseMarshaller = ProtoUtils.marshaller(new ParserFactory(19));
                    cachedListQuerySuggestionsMethod = m = builder.build();
                }
            }
        }
        return m;
    }

    /**
     * Same construction for Search, with ParserFactory arguments 20 and 21.
     */
    public static MethodDescriptor getSearchMethod() {
        MethodDescriptor m = cachedSearchMethod;
        if (m == null) {
            synchronized (AppDiscoveryMethods.class) {
                m = cachedSearchMethod;
                if (m == null) {
                    MethodDescriptorBuilder builder = new MethodDescriptorBuilder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.vr.appdiscovery.v1.AppDiscoveryService", "Search");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoUtils.marshaller(new ParserFactory(20));
                    builder.responseMarshaller = ProtoUtils.marshaller(new ParserFactory(21));
                    cachedSearchMethod = m = builder.build();
                }
            }
        }
        return m;
    }
}
