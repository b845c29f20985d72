/*
 * Each invoke overload opens a new ClientCall on the stub's channel with the current call options.
 * It then passes that call and the request to futureUnaryCall, which sends the single request and
 * completes the returned future with the one response or with the call's failure. Java overload
 * resolution on the request type picks the RPC, so each RPC here needs a distinct request type.
 * build lets the inherited with methods return copies that carry changed call options.
 */
package unnamed;

import static io.grpc.stub.ClientCalls.futureUnaryCall;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractFutureStub;

/**
 * Future stub of the discovery service, in the form grpc-java generates: each method starts one
 * unary call on the channel, with that method's descriptor from AppDiscoveryMethods, and returns
 * the future of its response. The methods are told apart by their request type.
 */
final class ServiceStub extends AbstractFutureStub<ServiceStub> {

    /**
     * Starts from CallOptions.DEFAULT, with no deadline or other option set.
     */
    ServiceStub(Channel channel) {
        super(channel, CallOptions.DEFAULT);
    }

    /**
     * Used only by build, to carry changed options onto the same channel.
     */
    private ServiceStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with methods, such as withDeadline, so each returns a new
     * stub and leaves this one unchanged.
     */
    @Override
    protected ServiceStub build(Channel channel, CallOptions callOptions) {
        return new ServiceStub(channel, callOptions);
    }

    /** GetAppDetail. */
    public ListenableFuture<CollectionResult> invoke(AccountCollectionRequest request) {
        // A new call is created per invocation, since a ClientCall carries only one RPC.
        return futureUnaryCall(
                getChannel().newCall(AppDiscoveryMethods.getGetAppDetailMethod(), getCallOptions()), request);
    }

    /** BatchGetUserPreferences. */
    public ListenableFuture<EntryListResponse> invoke(IntListRequest request) {
        return futureUnaryCall(
                getChannel().newCall(AppDiscoveryMethods.getBatchGetUserPreferencesMethod(), getCallOptions()),
                request);
    }

    /** UpdateUserPreference. */
    public ListenableFuture<PreferenceUpdateResponse> invoke(PreferenceRequest request) {
        return futureUnaryCall(
                getChannel().newCall(AppDiscoveryMethods.getUpdateUserPreferenceMethod(), getCallOptions()),
                request);
    }

    /** ExitOnboardingFlow. */
    public ListenableFuture<ExitOnboardingFlowResponse> invoke(CountRequest request) {
        return futureUnaryCall(
                getChannel().newCall(AppDiscoveryMethods.getExitOnboardingFlowMethod(), getCallOptions()),
                request);
    }

    /** GetCollection. */
    public ListenableFuture<CollectionResponse> invoke(CollectionRequest request) {
        return futureUnaryCall(
                getChannel().newCall(AppDiscoveryMethods.getGetCollectionMethod(), getCallOptions()), request);
    }

    /** GetPlayTos. */
    public ListenableFuture<PlayTosResponse> invoke(AccountInfoRequest request) {
        return futureUnaryCall(
                getChannel().newCall(AppDiscoveryMethods.getGetPlayTosMethod(), getCallOptions()), request);
    }

    /** AcceptPlayTos. */
    public ListenableFuture<Empty> invoke(StringRequest request) {
        return futureUnaryCall(
                getChannel().newCall(AppDiscoveryMethods.getAcceptPlayTosMethod(), getCallOptions()), request);
    }

    /** ListQuerySuggestions. */
    public ListenableFuture<SuggestionResponse> invoke(NamedRequest request) {
        return futureUnaryCall(
                getChannel().newCall(AppDiscoveryMethods.getListQuerySuggestionsMethod(), getCallOptions()),
                request);
    }

    /** Search. */
    public ListenableFuture<RecordResult> invoke(CollectionRecord request) {
        return futureUnaryCall(
                getChannel().newCall(AppDiscoveryMethods.getSearchMethod(), getCallOptions()), request);
    }
}
