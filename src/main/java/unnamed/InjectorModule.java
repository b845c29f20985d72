/*
 * Static helpers that copy dependencies into public fields of the objects they serve, plus a few
 * provider methods and platform checks used while wiring the notification components. Most inject
 * methods assign one argument to one field. Overloads with the same name are picked at compile
 * time by the instance's static type, and the Object-typed ones cast at run time. The provide
 * methods return their argument unchanged, except provideExecutorService, which can create a pool.
 * No injector checks its arguments for null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.BuildCompat;

import dagger.Lazy;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InjectorModule {
  /**
   * Called by ChimeExecutorImplProvider right after construction; ChimeExecutorImpl reads this
   * context for its system service, its package name and its service start.
   */
  public static void injectContext(ChimeExecutorImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectExecutorService(ChimeExecutorImpl instance, ExecutorService executorService) {
    instance.executor = executorService;
  }

  /**
   * Returns its argument unchanged, so the HttpApi the caller already built is the one bound.
   * provideContextHolder, provideBoundService, provideNotificationRegistrar and provideSettings
   * work the same way.
   */
  public static HttpApi provideHttpApi(HttpApi httpApi) {
    return httpApi;
  }

  public static ExecutorService provideExecutorService(Optional executorOverride) {
    // Uses the supplied executor when present, otherwise a fixed pool of 8 threads.
    if (executorOverride.isPresent()) {
      return (ExecutorService) executorOverride.get();
    }
    // A new pool is created on every call that has no override, so calling this twice yields two
    // separate pools.
    return Executors.newFixedThreadPool(8);
  }

  public static ContextHolder provideContextHolder(ContextHolder contextHolder) {
    return contextHolder;
  }

  public static void injectContext(ContextHolder instance, Context context) {
    instance.context = context;
  }

  public static BoundService provideBoundService(BoundService boundService) {
    return boundService;
  }

  public static NotificationRegistrar2 provideNotificationRegistrar(NotificationRegistrar2 notificationRegistrar) {
    return notificationRegistrar;
  }

  public static Settings2 provideSettings(Settings2 settings) {
    return settings;
  }

  public static void injectContext(ContextComponent instance, Context context) {
    instance.context = context;
  }

  /**
   * Delegates to the support library's BuildCompat.isAtLeastO, which checks the running device's
   * API level, not the app's target.
   */
  public static boolean isAtLeastOreo() {
    return BuildCompat.isAtLeastO();
  }

  /**
   * Fixed at true, so any branch guarded by this check takes the enabled path;
   * isFeatureTwoEnabled, isFeatureThreeEnabled and isFeatureFourEnabled do the same.
   */
  public static boolean isFeatureOneEnabled() {
    return true;
  }

  public static boolean isFeatureTwoEnabled() {
    return true;
  }

  public static boolean isFeatureThreeEnabled() {
    return true;
  }

  public static boolean isFeatureFourEnabled() {
    return true;
  }

  /**
   * True only when ContextCompat reports PERMISSION_GRANTED; any other result, such as
   * PERMISSION_DENIED, gives false.
   */
  public static boolean hasPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Both the device and the app's targetSdkVersion must be at Oreo (API 26) or later. For example,
   * an app targeting 25 on an Oreo device gets false, as does an app targeting 26 on an older
   * device.
   */
  public static boolean targetsOreoOrLater(Context context) {
    return isAtLeastOreo()
     && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O;
  }

  /**
   * The ChimeRpcFactory injectors each fill one field and can run in any order, since none reads
   * another field.
   */
  public static void injectThreadStateUpdateBuilder(ChimeRpcFactory instance, ThreadStateUpdateBuilder threadStateUpdateBuilder) {
    instance.threadStateBuilder = threadStateUpdateBuilder;
  }

  public static void injectResponseFactory(ChimeRpcFactory instance, ResponseFactory responseFactory) {
    instance.responseFactory = responseFactory;
  }

  /**
   * Takes Object and casts, so an argument that is not a RegistrationContext throws
   * ClassCastException; injectSubscriptionContext and injectNotificationContext cast the same way.
   */
  public static void injectRegistrationContext(ChimeRpcFactory instance, Object registrationContext) {
    instance.registrationContext = (RegistrationContext) registrationContext;
  }

  public static void injectSubscriptionContext(ChimeRpcFactory instance, Object subscriptionContext) {
    instance.subscriptionContext = (SubscriptionContext) subscriptionContext;
  }

  public static void injectRenderContext(ChimeRpcFactory instance, RenderContext renderContext) {
    instance.renderContext = renderContext;
  }

  public static void injectAckContext(ChimeRpcFactory instance, AckContext ackContext) {
    instance.ackContext = ackContext;
  }

  public static void injectUpdateContext(ChimeRpcFactory instance, UpdateContext updateContext) {
    instance.updateContext = updateContext;
  }

  public static void injectNotificationContext(ChimeRpcFactory instance, Object notificationContext) {
    instance.notificationContext = (NotificationContext) notificationContext;
  }

  public static void injectRegistrationParser(ChimeRpcFactory instance, RegistrationParser registrationParser) {
    instance.registrationParser = registrationParser;
  }

  /**
   * This Object overload casts to RegistrationContext, and Java picks it whenever the instance's
   * static type has no more specific overload here. SubscriptionContext objects have their own
   * casting injectors in SubscriptionInjector.
   */
  public static void injectChimeConfig(Object instance, ChimeConfig clientInfo) {
    ((RegistrationContext) instance).clientInfo = clientInfo;
  }

  public static void injectTargetInfo(Object instance, TargetInfo targetInfo) {
    ((RegistrationContext) instance).target = targetInfo;
  }

  public static void injectChimeConfig(RenderContext instance, ChimeConfig clientInfo) {
    instance.clientInfo = clientInfo;
  }

  public static void injectChannelInfo(RenderContext instance, ChannelInfo channelInfo) {
    instance.channel = channelInfo;
  }

  public static void injectTargetInfo(RenderContext instance, TargetInfo targetInfo) {
    instance.target = targetInfo;
  }

  public static void injectChimeConfig(AckContext instance, ChimeConfig clientInfo) {
    instance.clientInfo = clientInfo;
  }

  public static void injectChannelInfo(AckContext instance, ChannelInfo channelInfo) {
    instance.channel = channelInfo;
  }

  public static void injectTargetInfo(AckContext instance, TargetInfo targetInfo) {
    instance.target = targetInfo;
  }

  public static void injectChimeConfig(UpdateContext instance, ChimeConfig clientInfo) {
    instance.clientInfo = clientInfo;
  }

  /**
   * Stores the registrar in UpdateContext's field named registrationParser, unlike the TargetInfo
   * overload, which uses notificationRegistrar.
   */
  public static void injectNotificationRegistrar(UpdateContext instance, NotificationRegistrar2 registrationParser) {
    instance.registrationParser = registrationParser;
  }

  public static void injectTargetInfo(UpdateContext instance, TargetInfo targetInfo) {
    instance.target = targetInfo;
  }

  public static void injectContext(ChannelInfo instance, Context context) {
    instance.context = context;
  }

  public static void injectChimeConfig(ChannelInfo instance, ChimeConfig clientInfo) {
    instance.clientInfo = clientInfo;
  }

  /**
   * Stores the Optional itself rather than its content, so the systemTrayConfig field may hold an
   * empty Optional.
   */
  public static void injectAnalyticsConfig(ChannelInfo instance, Optional systemTrayConfig) {
    instance.systemTrayConfig = systemTrayConfig;
  }

  public static void injectThreadConfig(ChannelInfo instance, ThreadConfig threadConfig) {
    instance.threadConfig = threadConfig;
  }

  public static void injectContext(TargetInfo instance, Context context) {
    instance.context = context;
  }

  public static void injectChimeConfig(TargetInfo instance, ChimeConfig clientInfo) {
    instance.clientInfo = clientInfo;
  }

  public static void injectNotificationRegistrar(TargetInfo instance, NotificationRegistrar2 notificationRegistrar) {
    instance.notificationRegistrar = notificationRegistrar;
  }

  /**
   * ChimeServiceComponent gets its context, scheduler, thread store, upstream manager and eight
   * lazy bindings through the injectors from here down to injectBindingsL.
   */
  public static void injectContext(ChimeServiceComponent instance, Context context) {
    instance.context = context;
  }

  public static void injectSyncScheduler(ChimeServiceComponent instance, SyncScheduler syncScheduler) {
    instance.syncScheduler = syncScheduler;
  }

  public static void injectThreadStore(ChimeServiceComponent instance, ThreadStore threadStore) {
    instance.threadStore = threadStore;
  }

  public static void injectChimeUpstreamManager(ChimeServiceComponent instance, ChimeUpstreamManager chimeUpstreamManager) {
    instance.chimeUpstreamManager = chimeUpstreamManager;
  }

  /**
   * Keeps the dagger.Lazy handle without calling get, so the bound object is created on its first
   * get rather than at injection time; the other bindings injectors do the same.
   */
  public static void injectBindingsE(ChimeServiceComponent instance, Lazy bindingsE) {
    instance.bindingsE = bindingsE;
  }

  public static void injectBindingsF(ChimeServiceComponent instance, Lazy bindingsF) {
    instance.bindingsF = bindingsF;
  }

  public static void injectBindingsG(ChimeServiceComponent instance, Lazy bindingsG) {
    instance.bindingsG = bindingsG;
  }

  public static void injectBindingsH(ChimeServiceComponent instance, Lazy bindingsH) {
    instance.bindingsH = bindingsH;
  }

  public static void injectBindingsI(ChimeServiceComponent instance, Lazy bindingsI) {
    instance.bindingsI = bindingsI;
  }

  public static void injectBindingsJ(ChimeServiceComponent instance, Lazy bindingsJ) {
    instance.bindingsJ = bindingsJ;
  }

  public static void injectBindingsK(ChimeServiceComponent instance, Lazy bindingsK) {
    instance.bindingsK = bindingsK;
  }

  public static void injectBindingsL(ChimeServiceComponent instance, Lazy bindingsL) {
    instance.bindingsL = bindingsL;
  }

  public static void injectContext(ChimeAccountHolder instance, Context context) {
    instance.context = context;
  }

  public static void injectChimeConfig(ChimeAccountHolder instance, ChimeConfig clientInfo) {
    instance.clientInfo = clientInfo;
  }

  /**
   * ChimeSyncComponent and ChimeSyncRegistration take the same three dependencies, an rpc factory,
   * a thread store and a sync scheduler, through separate overloads.
   */
  public static void injectRpcFactory(ChimeSyncComponent instance, ChimeRpcFactory rpcFactory) {
    instance.rpcFactory = rpcFactory;
  }

  public static void injectThreadStore(ChimeSyncComponent instance, ThreadStore threadStore) {
    instance.threadStore = threadStore;
  }

  public static void injectSyncScheduler(ChimeSyncComponent instance, SyncScheduler syncScheduler) {
    instance.syncScheduler = syncScheduler;
  }

  public static void injectThreadStore(ChimeSyncRegistration instance, ThreadStore threadStore) {
    instance.threadStore = threadStore;
  }

  public static void injectRpcFactory(ChimeSyncRegistration instance, ChimeRpcFactory rpcFactory) {
    instance.rpcFactory = rpcFactory;
  }

  public static void injectSyncScheduler(ChimeSyncRegistration instance, SyncScheduler syncScheduler) {
    instance.syncScheduler = syncScheduler;
  }

  public static void injectRpcFactory(ChimeRpcHolder instance, ChimeRpcFactory rpcFactory) {
    instance.rpcFactory = rpcFactory;
  }

  public static void injectRpcFactory(ChimeRpcHelperHolder instance, ChimeRpcFactory rpcFactory) {
    instance.rpcFactory = rpcFactory;
  }

  public static void injectHelper(ChimeRpcHelperHolder instance, Helper helper) {
    instance.helper = helper;
  }

  public static void injectRpcFactory(ThreadStateRpcHolder instance, ChimeRpcFactory rpcFactory) {
    instance.rpcFactory = rpcFactory;
  }


  /**
   * Stores the map by reference, so later changes made by its owner are seen through
   * ChimeMapHolder.
   */
  public static void injectMap(ChimeMapHolder instance, Map map) {
    instance.map = map;
  }

  public static void injectRpcFactory(ChimeRpcOnlyHolder instance, ChimeRpcFactory rpcFactory) {
    instance.rpcFactory = rpcFactory;
  }

  public static void injectContext(ThreadConfig instance, Context context) {
    instance.context = context;
  }

  public static void injectChimeConfig(ThreadConfig instance, ChimeConfig clientInfo) {
    instance.clientInfo = clientInfo;
  }

  /**
   * Unlike the static helpers, this is an instance method that returns a new SubscriptionInjector
   * on each call; that class's injectors are themselves static.
   */
  public SubscriptionInjector createSubscriptionInjector() {
    return new SubscriptionInjector();
  }
}
