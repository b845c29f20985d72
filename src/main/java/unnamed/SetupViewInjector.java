package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.vr.home.setup.fop.FopSetupView;
import com.google.android.apps.vr.home.setup.handedness.SelectHandednessView;
import com.google.android.apps.vr.home.setup.health.GlifHealthAndSafetyView;
import com.google.android.apps.vr.home.setup.newsletter.NewsletterView;
import com.google.android.apps.vr.home.setup.pin.PinSetupView;
import com.google.android.apps.vr.home.setup.pin.SetPinActivity;
import com.google.android.apps.vr.home.setup.start.CheckingAccountInfoView;
import com.google.android.apps.vr.home.setup.start.GlifGettingStartedView;
import com.google.android.apps.vr.home.setup.welcome.WelcomeDownloadView;
import com.google.android.apps.vr.home.vroobe.StartWelcomeActivity;

/**
 * Static setters that place each dependency into a public field of its target. Nothing is checked,
 * so null is stored as given, and a second call overwrites the first.
 */
public class SetupViewInjector {

  /**
   * The setters are overloaded by target type, so the declared type of the instance argument picks
   * the field that gets assigned.
   */
  public static void setFopLauncher(FopSetupPresenter instance, IntentSenderLauncher fopLauncher) {
    instance.fopLauncher = fopLauncher;
  }

  public static void setAccountProvider(FopSetupPresenter instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void setEventBus(FopSetupPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setClearcutLogger(FopSetupPresenter instance, AccountClientFactory clearcutLogger) {
    instance.clearcutLogger = clearcutLogger;
  }

  public static void setExperimentFlags(FopSetupPresenter instance,
      ExperimentFlags experimentFlags) {
    instance.experimentFlags = experimentFlags;
  }

  public static void setActivity(FopSetupPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  /**
   * The AccountProvider goes into clientProvider on FopSetupView. The field name differs per
   * target even when the type is the same, so match the field name, not the type.
   */
  public static void setClientProvider(FopSetupView instance, AccountProvider clientProvider) {
    instance.clientProvider = clientProvider;
  }

  public static void setEventBus(FopSetupView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setEventLogger(FopSetupView instance, AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void setSettings(FopSetupView instance, ExperimentFlags settings) {
    instance.settings = settings;
  }

  /**
   * SelectHandednessView takes the same four dependency types as FopSetupView. The field names
   * match, but the setters are separate overloads.
   */
  public static void setEventLogger(SelectHandednessView instance,
      AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void setEventBus(SelectHandednessView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setSettings(SelectHandednessView instance,
      ExperimentFlags settings) {
    instance.settings = settings;
  }

  public static void setClientProvider(SelectHandednessView instance,
      AccountProvider clientProvider) {
    instance.clientProvider = clientProvider;
  }

  /**
   * GlifHealthAndSafetyView takes the same four dependencies, under the same field names as
   * SelectHandednessView.
   */
  public static void setEventBus(GlifHealthAndSafetyView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setSettings(
      GlifHealthAndSafetyView instance,
      ExperimentFlags settings) {
    instance.settings = settings;
  }

  public static void setEventLogger(
      GlifHealthAndSafetyView instance,
      AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void setClientProvider(
      GlifHealthAndSafetyView instance,
      AccountProvider clientProvider) {
    instance.clientProvider = clientProvider;
  }

  /**
   * NewsletterView adds a NewsletterPrefs tracker. NewsletterRefreshRunnable reads it, so it must
   * be set before that runnable runs.
   */
  public static void setEventBus(NewsletterView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setAccountProvider(
      NewsletterView instance,
      AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void setFlags(NewsletterView instance, ExperimentFlags flags) {
    instance.flags = flags;
  }

  public static void setEventLogger(NewsletterView instance, AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void setTracker(NewsletterView instance, NewsletterPrefs tracker) {
    instance.tracker = tracker;
  }

  /**
   * PinReauthPresenter's reauthManager is used by requestReauthSettings, so it must be injected
   * before that method is called.
   */
  public static void setReauthManager(PinReauthPresenter instance,
      ReauthManager reauthManager) {
    instance.reauthManager = reauthManager;
  }

  public static void setAccountProvider(PinReauthPresenter instance,
      AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void setEventBus(PinReauthPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setClearcutLogger(PinReauthPresenter instance,
      AccountClientFactory clearcutLogger) {
    instance.clearcutLogger = clearcutLogger;
  }

  public static void setExperimentFlags(PinReauthPresenter instance,
      ExperimentFlags experimentFlags) {
    instance.experimentFlags = experimentFlags;
  }

  /**
   * The AccountProvider is stored as accountManager on PinSetupView, SetPinActivity,
   * CheckingAccountInfoView and GlifGettingStartedView.
   */
  public static void setAccountManager(PinSetupView instance,
      AccountProvider accountManager) {
    instance.accountManager = accountManager;
  }

  public static void setEventBus(PinSetupView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setEventLogger(PinSetupView instance,
      AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void setFlags(PinSetupView instance, ExperimentFlags flags) {
    instance.flags = flags;
  }

  public static void setAccountManager(SetPinActivity instance,
      AccountProvider accountManager) {
    instance.accountManager = accountManager;
  }

  public static void setNavigator(SetPinActivity instance,
      PinStateHolder navigator) {
    instance.navigator = navigator;
  }

  public static void setAccountManager(CheckingAccountInfoView instance,
      AccountProvider accountManager) {
    instance.accountManager = accountManager;
  }

  public static void setEventBus(CheckingAccountInfoView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setEventLogger(CheckingAccountInfoView instance,
      AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void setFlags(CheckingAccountInfoView instance, ExperimentFlags flags) {
    instance.flags = flags;
  }

  /**
   * Both intent setters take an Intent, so only the method name decides which field is set.
   * Swapping the calls swaps firstIntent and secondIntent without any error.
   */
  public static void setFirstIntent(
      GlifGettingStartedView instance,
      Intent firstIntent) {
    instance.firstIntent = firstIntent;
  }

  public static void setSecondIntent(
      GlifGettingStartedView instance,
      Intent secondIntent) {
    instance.secondIntent = secondIntent;
  }

  /**
   * DeviceState is stored as config here but as flags on WelcomeManager.
   */
  public static void setConfig(
      GlifGettingStartedView instance,
      DeviceState config) {
    instance.config = config;
  }

  public static void setEventLogger(
      GlifGettingStartedView instance,
      AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void setEventBus(
      GlifGettingStartedView instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setFlags(
      GlifGettingStartedView instance,
      ExperimentFlags flags) {
    instance.flags = flags;
  }

  public static void setPartnerData(
      GlifGettingStartedView instance,
      ImageProvider partnerData) {
    instance.partnerData = partnerData;
  }

  public static void setAccountManager(GlifGettingStartedView instance,
      AccountProvider accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * EligibilityChecker is stored as resultStore here and as welcomePrefs on WelcomeManager.
   */
  public static void setResultStore(GlifGettingStartedView instance,
      EligibilityChecker resultStore) {
    instance.resultStore = resultStore;
  }

  /**
   * WelcomeFlowController takes the same logger, flag, bus and account dependencies as the
   * presenters, plus a WelcomeManager.
   */
  public static void setAccountProvider(WelcomeFlowController instance,
      AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void setEventBus(WelcomeFlowController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setWelcomeManager(WelcomeFlowController instance,
      WelcomeManager welcomeManager) {
    instance.welcomeManager = welcomeManager;
  }

  public static void setExperimentFlags(WelcomeFlowController instance,
      ExperimentFlags experimentFlags) {
    instance.experimentFlags = experimentFlags;
  }

  public static void setClearcutLogger(WelcomeFlowController instance,
      AccountClientFactory clearcutLogger) {
    instance.clearcutLogger = clearcutLogger;
  }

  /**
   * WelcomeDownloadView stores the AccountProvider as welcomeState and the ExperimentFlags as
   * deviceSettings.
   */
  public static void setWelcomeState(WelcomeDownloadView instance,
      AccountProvider welcomeState) {
    instance.welcomeState = welcomeState;
  }

  public static void setEventBus(WelcomeDownloadView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setAnalyticsLogger(WelcomeDownloadView instance,
      AccountClientFactory analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void setDeviceSettings(WelcomeDownloadView instance,
      ExperimentFlags deviceSettings) {
    instance.deviceSettings = deviceSettings;
  }

  public static void setWelcomeManager(StartWelcomeActivity instance,
      WelcomeManager welcomeManager) {
    instance.welcomeManager = welcomeManager;
  }

  /**
   * WelcomeManager takes five dependencies, including a Context and an ExperimentFlags stored as
   * apkStore. Each must be set separately; none is derived from another.
   */
  public static void setContext(WelcomeManager instance, Context context) {
    instance.context = context;
  }

  public static void setPreferenceStore(WelcomeManager instance,
      AccountProvider preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  public static void setFlags(WelcomeManager instance, DeviceState flags) {
    instance.flags = flags;
  }

  public static void setWelcomePrefs(WelcomeManager instance,
      EligibilityChecker welcomePrefs) {
    instance.welcomePrefs = welcomePrefs;
  }

  public static void setApkStore(WelcomeManager instance, ExperimentFlags apkStore) {
    instance.apkStore = apkStore;
  }

  /**
   * Sets only the peer delegate on BaseVrActivity. No other field of it is injected here.
   */
  public static void setPeer(BaseVrActivity instance, VrActivityDelegate peer) {
    instance.peer = peer;
  }
}
