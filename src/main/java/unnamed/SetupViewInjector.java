/*
 * Static setters that place dependencies into public fields of setup presenters, views, activities
 * and WelcomeManager. Each setter is a plain assignment of the reference with no null check, so a
 * later call replaces the earlier value. Most are overloads of inject, chosen at compile time by
 * the declared type of the second argument, so that type decides which field is set. A bare null
 * second argument does not compile, since several overloads match it. Several setters store the
 * value under a field name that differs from the parameter's.
 */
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

public class SetupViewInjector {

  /**
   * FopSetupPresenter gets six setters, one per public field. requestFopState reads
   * experimentFlags, fopLauncher and accountProvider, plus clearcutLogger when flagged, and
   * onEvent reads activity, so all are needed before the flow starts.
   */
  public static void inject(FopSetupPresenter instance, BillingClient fopLauncher) {
    instance.fopLauncher = fopLauncher;
  }

  public static void inject(FopSetupPresenter instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  /**
   * onResult posts every outcome on this bus, so a missing bus fails on the first state result.
   */
  public static void inject(FopSetupPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(FopSetupPresenter instance, AccountClientFactory clearcutLogger) {
    instance.clearcutLogger = clearcutLogger;
  }

  /**
   * Every log call in the presenter checks this first; while it is off, no clearcutLogger client
   * is requested.
   */
  public static void inject(FopSetupPresenter instance,
      GConfigManager experimentFlags) {
    instance.experimentFlags = experimentFlags;
  }

  public static void inject(FopSetupPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  /**
   * FopSetupStartListener reads these four fields on each tap: settings gates logging, eventLogger
   * and clientProvider build the log client, and eventBus carries CreateFopEvent.
   * FopSetupSkipListener reads eventBus too.
   */
  public static void inject(FopSetupView instance, AccountProvider clientProvider) {
    instance.clientProvider = clientProvider;
  }

  public static void inject(FopSetupView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(FopSetupView instance, AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void inject(FopSetupView instance, GConfigManager settings) {
    instance.settings = settings;
  }

  /**
   * HandednessSaveListener reads eventBus from this view to post the step completion, so the bus
   * must be set before the save button is tapped.
   */
  public static void inject(SelectHandednessView instance,
      AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void inject(SelectHandednessView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(SelectHandednessView instance,
      GConfigManager settings) {
    instance.settings = settings;
  }

  public static void inject(SelectHandednessView instance,
      AccountProvider clientProvider) {
    instance.clientProvider = clientProvider;
  }

  /**
   * HealthSafetyContinueListener posts the health and safety completion through the eventBus set
   * here.
   */
  public static void inject(GlifHealthAndSafetyView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(
      GlifHealthAndSafetyView instance,
      GConfigManager settings) {
    instance.settings = settings;
  }

  public static void inject(
      GlifHealthAndSafetyView instance,
      AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void inject(
      GlifHealthAndSafetyView instance,
      AccountProvider clientProvider) {
    instance.clientProvider = clientProvider;
  }

  /**
   * NewsletterView adds a NotificationPreferences tracker. NewsletterRefreshRunnable reads it, so it
   * must be set before that runnable runs.
   */
  public static void inject(NewsletterView instance, EventBus eventBus) {
    // NewsletterView has five setters here, and the account provider goes into accountManager.
    instance.eventBus = eventBus;
  }

  public static void inject(
      NewsletterView instance,
      AccountProvider accountProvider) {
    instance.accountManager = accountProvider;
  }

  public static void inject(NewsletterView instance, GConfigManager flags) {
    instance.flags = flags;
  }

  public static void inject(NewsletterView instance, AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void inject(NewsletterView instance, NotificationPreferences tracker) {
    instance.tracker = tracker;
  }

  /**
   * PinReauthPresenter gets five setters. requestReauthSettings reads experimentFlags,
   * accountProvider and reauthManager, plus clearcutLogger when flagged, and onResult also reads
   * eventBus, so all five are needed before a request.
   */
  public static void inject(PinReauthPresenter instance,
      ReauthManager reauthManager) {
    instance.reauthManager = reauthManager;
  }

  public static void inject(PinReauthPresenter instance,
      AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void inject(PinReauthPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(PinReauthPresenter instance,
      AccountClientFactory clearcutLogger) {
    instance.clearcutLogger = clearcutLogger;
  }

  /**
   * A no-PIN response logs its error without checking these flags, so clearcutLogger is needed
   * even when they are off.
   */
  public static void inject(PinReauthPresenter instance,
      GConfigManager experimentFlags) {
    instance.experimentFlags = experimentFlags;
  }

  /**
   * PinSetupView gets four setters, and the account provider is stored as accountManager.
   */
  public static void inject(PinSetupView instance,
      AccountProvider accountManager) {
    instance.accountManager = accountManager;
  }

  public static void inject(PinSetupView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(PinSetupView instance,
      AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void inject(PinSetupView instance, GConfigManager flags) {
    instance.flags = flags;
  }

  /**
   * SetPinActivity stores the ApiKeyProvider, passed as navigator, in apiKeyProvider.
   */
  public static void inject(SetPinActivity instance,
      AccountProvider accountManager) {
    instance.accountManager = accountManager;
  }

  public static void inject(SetPinActivity instance,
      ApiKeyProvider navigator) {
    instance.apiKeyProvider = navigator;
  }

  /**
   * CheckingAccountInfoView mirrors PinSetupView: account provider, bus, logger and flags, with
   * the provider stored as accountManager.
   */
  public static void inject(CheckingAccountInfoView instance,
      AccountProvider accountManager) {
    instance.accountManager = accountManager;
  }

  public static void inject(CheckingAccountInfoView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(CheckingAccountInfoView instance,
      AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void inject(CheckingAccountInfoView instance, GConfigManager flags) {
    instance.flags = flags;
  }

  /**
   * Both intents share the Intent type, so they get distinct setter names; two inject overloads
   * with identical signatures would not compile.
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
   * ChannelState is stored as config here but as flags on WelcomeManager.
   */
  public static void inject(
      GlifGettingStartedView instance,
      ChannelState config) {
    instance.config = config;
  }

  public static void inject(
      GlifGettingStartedView instance,
      AccountClientFactory eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void inject(
      GlifGettingStartedView instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(
      GlifGettingStartedView instance,
      GConfigManager flags) {
    instance.flags = flags;
  }

  /**
   * PartnerCustomization goes into partnerData; GlifGettingStartedView has nine setters in all,
   * counting both intent setters.
   */
  public static void inject(
      GlifGettingStartedView instance,
      PartnerCustomization partnerData) {
    instance.partnerData = partnerData;
  }

  public static void inject(GlifGettingStartedView instance,
      AccountProvider accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * PackageInfoHelper is stored as resultStore here and as welcomePrefs on WelcomeManager.
   */
  public static void inject(GlifGettingStartedView instance,
      PackageInfoHelper resultStore) {
    instance.resultStore = resultStore;
  }

  /**
   * WelcomeDownloadCallback takes the same logger, flag, bus and account dependencies as the
   * presenters, plus a WelcomeManager.
   */
  public static void inject(WelcomeDownloadCallback instance,
      AccountProvider accountProvider) {
    // Field names differ from the parameters: the account provider becomes welcomeStore, the
    // WelcomeManager downloadManager, the flags userSetupFlags and the logger analyticsLogger.
    instance.welcomeStore = accountProvider;
  }

  public static void inject(WelcomeDownloadCallback instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(WelcomeDownloadCallback instance,
      WelcomeManager welcomeManager) {
    instance.downloadManager = welcomeManager;
  }

  public static void inject(WelcomeDownloadCallback instance,
      GConfigManager experimentFlags) {
    instance.userSetupFlags = experimentFlags;
  }

  public static void inject(WelcomeDownloadCallback instance,
      AccountClientFactory clearcutLogger) {
    instance.analyticsLogger = clearcutLogger;
  }

  /**
   * WelcomeDownloadView stores the AccountProvider as welcomeState and the GConfigManager as
   * deviceSettings.
   */
  public static void inject(WelcomeDownloadView instance,
      AccountProvider welcomeState) {
    instance.welcomeState = welcomeState;
  }

  public static void inject(WelcomeDownloadView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void inject(WelcomeDownloadView instance,
      AccountClientFactory analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void inject(WelcomeDownloadView instance,
      GConfigManager deviceSettings) {
    instance.deviceSettings = deviceSettings;
  }

  /**
   * StartWelcomeActivity takes only the WelcomeManager, whose own dependencies are set by the
   * setters below.
   */
  public static void inject(StartWelcomeActivity instance,
      WelcomeManager welcomeManager) {
    instance.welcomeManager = welcomeManager;
  }

  /**
   * WelcomeManager takes five dependencies, including a Context and a GConfigManager stored as
   * apkStore. Each must be set separately; none is derived from another.
   */
  public static void inject(WelcomeManager instance, Context context) {
    instance.context = context;
  }

  public static void inject(WelcomeManager instance,
      AccountProvider preferenceStore) {
    // The account provider is kept as preferenceStore, and ChannelState as flags.
    instance.preferenceStore = preferenceStore;
  }

  public static void inject(WelcomeManager instance, ChannelState flags) {
    instance.flags = flags;
  }

  public static void inject(WelcomeManager instance,
      PackageInfoHelper welcomePrefs) {
    instance.welcomePrefs = welcomePrefs;
  }

  public static void inject(WelcomeManager instance, GConfigManager apkStore) {
    instance.apkStore = apkStore;
  }

  /**
   * The VrActivityDelegate for any BaseVrActivity is stored as peer.
   */
  public static void inject(BaseVrActivity instance, VrActivityDelegate peer) {
    instance.peer = peer;
  }
}
