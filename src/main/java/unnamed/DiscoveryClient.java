/*
 * Sends discovery requests over one gRPC channel to the configured host on port 443. Each public
 * send method passes launchRequest a ChannelCall lambda that copies the supplied header onto a
 * request and invokes the stub. launchRequest wraps that lambda in an AccountRequestTask on a
 * shared executor and records it in activeTasks so shutdown can cancel it. createStub
 * authenticates a stub with the account's OAuth token, or with API key, certificate and package
 * headers when the account is null, and throws unless connect has built the channel.
 * handleRequestError rebuilds the channel on UNAVAILABLE and marks an account whose request was
 * UNAUTHENTICATED, so its next token fetch is refreshed.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.google.common.collect.Lists;

import io.grpc.Channel;
import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.auth.ClientAuthInterceptor;
import io.grpc.stub.MetadataUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Client API for Discovery Service.
 *
 * <p>Each request runs in an AsyncTask. connect() has to be invoked before requests are made.
 */
public class DiscoveryClient implements DiscoveryService {
  public static final String tag = DiscoveryClient.class.getSimpleName();
  public static DiscoveryClient instance = null;

  /**
   * Null until connect builds it; shutdown and an UNAVAILABLE error set it back to null.
   */
  @Nullable
  ManagedChannel channel;

  /**
   * A synchronized set only guards single calls, so iterating it needs a lock on the set itself,
   * as shutdown does.
   */
  public final Set<AsyncTask> activeTasks =
      Collections.synchronizedSet(new HashSet<>());

  public final RequestContextBuilder requestContextBuilder;
  final ApiKeyProvider apiKeyProvider;
  private final DiscoveryEndpoint config;
  private final Context context;
  final PackageInfoHelper packageHelper;
  private final DeviceParamsProvider authProvider;
  /**
   * Static, so one executor serves every instance of this client.
   */
  @VisibleForTesting private static Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

  /**
   * Filled lazily by packageCertificate() under certLock and reused after that.
   */
  @Nullable private String packageCertificate;

  private final Object certLock = new Object();

  /**
   * Names of accounts whose last request failed as UNAUTHENTICATED; read and written only while
   * holding tokenLock.
   */
  private final Set<String> tokenReset = new HashSet<>();
  private final Object tokenLock = new Object();

  public DiscoveryClient(
          Context context,
          DiscoveryEndpoint config,
          PackageInfoHelper packageHelper,
          ApiKeyProvider apiKeyProvider,
          DeviceParamsProvider authProvider,
          RequestContextBuilder requestContextBuilder) {
    this.context = context;
    this.config = config;
    this.packageHelper = packageHelper;
    this.apiKeyProvider = apiKeyProvider;
    this.authProvider = authProvider;
    this.requestContextBuilder = requestContextBuilder;
  }

  /**
   * The task joins activeTasks before it starts, so a shutdown that runs afterwards can cancel it.
   */
  private final AsyncTask launchRequest(@Nullable Account account, ResultCallback3 callback, ChannelCall channelCall) {
    AccountRequestTask task = new AccountRequestTask(this, account, callback, channelCall);

    activeTasks.add(task);
    return task.executeOnExecutor(executor, new Void[0]);
  }

  @Override
  public void sendCollection(@Nullable Account account,
                      CollectionRequest update,
                      ResultCallback3 callback) {
    // The header is set on the caller's own request object when the task runs the lambda, not when
    // this method is called.
    launchRequest(account, callback, (ChannelCall) (stub, header) -> {
      update.header = header;
      return stub.invoke(update);
    });
  }

  @Override
  public void sendAccountCollection(@Nullable Account account,
               AccountCollectionRequest update,
               ResultCallback3 callback) {
    launchRequest(account, callback, (ChannelCall) (stub, header) -> {
      update.header = header;
      return stub.invoke(update);
    });
  }

  @Override
  public void sendIntArray(@Nullable Account account, int[] collection, ResultCallback3 callback) {
    // A new IntListRequest is built on each run, so the caller's array is only referenced, never
    // wrapped ahead of time.
    launchRequest(account, callback, (ChannelCall) (stub, header) -> {
      IntListRequest update = new IntListRequest();
      update.header = header;
      update.codes = collection;
      return stub.invoke(update);
    });
  }

  @Override
  public void sendPreferenceUpdate(Account account, PreferenceUpdate collection, ResultCallback3 callback) {
    launchRequest(account, callback, (ChannelCall) (stub, header) -> {
      PreferenceRequest update = new PreferenceRequest();
      update.header = header;
      update.update = collection;
      return stub.invoke(update);
    });
  }

  @Override
  public void setFlag(Account account, int assetId, ResultCallback3 callback) {
    launchRequest(account, callback, (ChannelCall) (stub, header) -> {
      CountRequest request = new CountRequest();
      request.header = header;
      // The assetId argument is sent in the request's count field.
      request.count = assetId;
      return stub.invoke(request);
    });
  }

  @Override
  public void getAccountInfo(Account account, ResultCallback3 callback) {
    launchRequest(account, callback, (ChannelCall) (stub, header) -> {
      AccountInfoRequest request = new AccountInfoRequest();
      request.header = header;
      return stub.invoke(request);
    });
  }

  @Override
  public void sendStringRequest(Account account, String packageName, ResultCallback3 callback) {
    launchRequest(account, callback, (ChannelCall) (stub, header) -> {
      StringRequest request = new StringRequest();
      request.header = header;
      request.name = packageName;
      return stub.invoke(request);
    });
  }

  @Override
  public void sendNamedRequest(@Nullable Account account,
                      String packageName,
                      ResultCallback3 callback) {
    launchRequest(account, callback, (ChannelCall) (stub, header) -> {
      NamedRequest query = new NamedRequest();
      query.header = header;
      query.name = packageName;
      return stub.invoke(query);
    });
  }

  @Override
  public void sendCollectionRecord(@Nullable Account account, String packageName, int type, int[] codes, byte[] data,
                      ResultCallback3 callback) {
    launchRequest(account, callback, (ChannelCall) (stub, header) -> {
      // packageName goes into key, and type and data travel together in a new StringValue held in
      // params.
      CollectionRecord query = new CollectionRecord();
      query.header = header;
      query.ids = codes;
      query.key = packageName;
      query.params = new StringValue();
      query.params.type = type;
      query.params.data = data;
      return stub.invoke(query);
    });
  }

  @Override
  public void connect() {
    // authProvider is invalidated on every call, even when a channel already exists and is reused.
    authProvider.invalidate();

    if (channel == null) {
      String host = config.host;
      // Checked first so a missing transport fails with a message naming the artifacts to add,
      // rather than failing inside build().
      if (ManagedChannelProvider.provider() == null) {
        throw new ManagedChannelProvider.ProviderNotFoundException(
            "No functional channel service provider found. Try adding a dependency on the"
                + " grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact");
      }
      // Only the host comes from config; the port is fixed at 443.
      channel = ManagedChannelBuilder.forAddress(host, 443).build();
    }
  }

  @Override
  public void shutdown(boolean cancelExisting) {
    // cancel(true) may interrupt tasks that are already running; cancel(false) only stops tasks
    // that have not started.
    synchronized (activeTasks) {
      for (AsyncTask task : activeTasks) {
        task.cancel(cancelExisting);
      }
    }
    activeTasks.clear();

    // The null check lets shutdown run more than once without touching a channel that is already
    // gone.
    if (channel != null) {
      channel.shutdown();
      channel = null;
    }
  }

  final void handleRequestError(@Nullable Account account, @Nullable Exception exception) {
    // When the lookup finds no StatusRuntimeException, the error is ignored and nothing is reset.
    StatusRuntimeException statusException = FieldInjector.findCauseOfType(exception);
    if (statusException == null) {
      return;
    }

    // Clearing the channel first forces connect() to build a new one instead of keeping the failed
    // channel.
    if (statusException.getStatus().getCode() == Status.Code.UNAVAILABLE) {
      if (channel != null) {
        channel.shutdown();
        channel = null;
      }
      connect();
    } else if (account != null &&
            statusException.getStatus().getCode() == Status.Code.UNAUTHENTICATED) {
      // A failure without an account, which uses the API key headers, is not recorded because
      // there is no token to refresh.
      synchronized (tokenLock) {
        tokenReset.add(account.name);
      }
    }
  }

  @Nullable
  final String packageCertificate() {
    synchronized (certLock) {
      // A null fingerprint is not cached, so the lookup runs again on the next call.
      if (packageCertificate == null) {
        packageCertificate = packageHelper.getCertificateFingerprint(packageHelper.context.getPackageName());
      }
      return packageCertificate;
    }
  }

  private final String fetchAuthToken(Account account)
          throws IOException, AccountIdException {
    // Fetching under the same lock that handleRequestError takes means a reset mark is either seen
    // by this fetch or left for the next one, never lost in between.
    synchronized (tokenLock) {
      String token = GoogleAccounts.getToken(context, account, "oauth2:https://www.googleapis.com/auth/vrappdiscovery");
      // a request with this account failed as unauthenticated: clear the token and request a new one
      if (tokenReset.contains(account.name)) {
        GoogleAccounts.clearToken(context, token);
        tokenReset.remove(account.name);
        token = GoogleAccounts.getToken(context, account, "oauth2:https://www.googleapis.com/auth/vrappdiscovery");
      }
      return token;
    }
  }

  /**
   * Builds a stub on the channel that authenticates with the account's token, or with the API key
   * and package headers when no account is given.
   */
  static ServiceStub createStub(DiscoveryClient client, Account account) throws IOException, AccountIdException {
    // Read once into a local so the null check and the intercept below use the same channel.
    ManagedChannel channel = client.channel;
    if (channel == null) {
      throw new RuntimeException("Channel not initialized");
    }
    // Exactly one interceptor is added, either the token interceptor or the header interceptor,
    // depending on the branch.
    List list = Lists.newArrayList();
    if (account != null) {
      String token = client.fetchAuthToken(account);
      StaticTokenProvider credentials = new StaticTokenProvider(token);
      // A new single-thread executor is made for each stub that uses an account token.
      Executor authExecutor = Executors.newSingleThreadExecutor();
      list.add(new ClientAuthInterceptor(credentials, authExecutor));
    } else {
      String certificate = client.packageCertificate();
      if (certificate == null) {
        throw new RuntimeException("Failed to get package certificate");
      }
      String packageName = client.packageHelper.context.getPackageName();
      String apiKey = client.apiKeyProvider.apiKey;
      Metadata headers = new Metadata();
      // The three headers use the ASCII marshaller, so each value must be a plain ASCII string.
      headers.put(Metadata.Key.of("X-Goog-Api-Key", Metadata.ASCII_STRING_MARSHALLER), apiKey);
      headers.put(Metadata.Key.of("X-Android-Cert", Metadata.ASCII_STRING_MARSHALLER), certificate);
      headers.put(Metadata.Key.of("X-Android-Package", Metadata.ASCII_STRING_MARSHALLER), packageName);
      list.add(MetadataUtils.newAttachHeadersInterceptor(headers));
    }
    // Every call made through the returned stub passes through the chosen interceptor before
    // reaching the channel.
    Channel intercepted = ClientInterceptors.intercept(channel, list);
    return new ServiceStub(intercepted);
  }

}
