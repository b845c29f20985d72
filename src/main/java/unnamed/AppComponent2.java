/*
 * Stores the objects the VR activity has ready in public final fields, one per constructor
 * argument, so providers can read them without further calls. Nothing is checked or copied, and
 * several fields are named differently from their parameters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;

/**
 * Module of the VR side's AppComponent. It holds the objects the VR activity already has when its
 * app is ready; the providers of AppComponent read them from these fields.
 */
public final class AppComponent2 {
  /**
   * Set from the Application argument, so this is the application itself, never an activity.
   */
  public final Context context;
  public final EntityRegistryApi entityRegistry;
  /** The config; read through ApkStoreProvider. */
  public final GConfigManager apkStore;
  public final AccountProvider prefs;
  /** May be null; ConfigProvider hands it out unchecked. */
  @Nullable public final ApiClient config;
  public final DiscoveryService discoveryService;
  public final ServiceHolder serviceHolder;
  /**
   * Takes the partnerCustomization argument and is null whenever that argument is.
   */
  @Nullable public final PartnerCustomization nullableField;
  public final RetailDemoRestrictions restrictions;
  public final DeviceParamsProvider deviceParams;
  public final ChannelState channelState;
  public final PackageInfoHelper packageInfoHelper;
  public final ViewLayers stateSource;

  public AppComponent2(
      Application application,
      EntityRegistryApi entityRegistry,
      GConfigManager config,
      AccountProvider prefs,
      @Nullable ApiClient apiClient,
      DiscoveryService discoveryService,
      ServiceHolder serviceHolder,
      @Nullable PartnerCustomization partnerCustomization,
      RetailDemoRestrictions restrictions,
      DeviceParamsProvider deviceParams,
      ChannelState channelState,
      PackageInfoHelper packageInfoHelper,
      ViewLayers stateSource) {
    this.context = application;
    this.entityRegistry = entityRegistry;
    // The config parameter goes to apkStore, and apiClient goes to config, so a reader of config
    // gets the ApiClient, not the GConfigManager.
    this.apkStore = config;
    this.prefs = prefs;
    this.config = apiClient;
    this.discoveryService = discoveryService;
    this.serviceHolder = serviceHolder;
    this.nullableField = partnerCustomization;
    this.restrictions = restrictions;
    this.deviceParams = deviceParams;
    this.channelState = channelState;
    this.packageInfoHelper = packageInfoHelper;
    this.stateSource = stateSource;
  }
}
