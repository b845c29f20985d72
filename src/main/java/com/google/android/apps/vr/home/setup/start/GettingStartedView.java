/*
 * Getting-started step of the setup checklist: after inflation it sets the header title and image,
 * wires the begin-setup button and makes links in the headset prompt clickable. checkUpdates
 * compares the installed VR home and VR core package versions with configured minimums, then
 * either shows an update dialog or posts a StepUpdateEvent marking the step complete. Each
 * constructor fills the injected fields, so checkUpdates depends on construction having finished.
 */
package com.google.android.apps.vr.home.setup.start;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.vr.home.setup.checklist.ChecklistHeaderView;
import com.google.android.apps.vr.home.setup.checklist.StepUpdateEvent;

import unnamed.BeginSetupClickListener;
import unnamed.BuildFlags;
import unnamed.ChecklistStep;
import unnamed.ChecklistStepView;
import unnamed.DeviceChecker;
import unnamed.Drawables;
import unnamed.GettingStartedViewInjector;
import unnamed.Ids;
import unnamed.Injected;
import unnamed.PackageHelper;
import unnamed.SetupPreferences;
import org.greenrobot.eventbus.EventBus;
import unnamed.StepState;
import unnamed.Strings;
import unnamed.UpdateVrCoreClickListener;
import unnamed.UpdateVrHomeClickListener;
import unnamed.VersionConfig;

/**
 * The getting started step of the setup checklist.
 */
public class GettingStartedView extends ChecklistStepView {

  private static final String TAG = GettingStartedView.class.getSimpleName();

  /**
   * Supplies minVrHomeVersion and minVrCoreVersion, whose values are cast to Long and narrowed to
   * int, so a value of another type makes checkUpdates throw.
   */
  @Injected public VersionConfig versionConfig;
  @Injected public SetupPreferences preferences;
  @Injected public PackageHelper packageHelper;
  @Injected public EventBus eventBus;
  @Injected public DeviceChecker deviceChecker;
  @Injected public Intent headsetIntent;
  @Injected public Intent helpIntent;

  public GettingStartedView(Context context) {
    super(context);
    ((GettingStartedViewInjector) getInjector(context)).inject(this);
  }

  public GettingStartedView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((GettingStartedViewInjector) getInjector(context)).inject(this);
  }

  public GettingStartedView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ((GettingStartedViewInjector) getInjector(context)).inject(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    ((ChecklistHeaderView) findViewById(Ids.header)).setTitle(Strings.getting_started_title);
    ChecklistHeaderView header = (ChecklistHeaderView) findViewById(Ids.header);
    ((ImageView) header.findViewById(Ids.image)).setImageResource(Drawables.headset_bg);

    findViewById(Ids.begin_setup_button).setOnClickListener(new BeginSetupClickListener(this));

    ((TextView) findViewById(Ids.get_headset_prompt)).setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public final void onStateChanged(StepState state) {
  }

  public final void checkUpdates() {
    boolean mustInstallVrHome = false;
    // A version code below the minimum means an update is needed: installed 5 with minimum 7 gives
    // true, and 7 with 7 gives false.
    try {
      mustInstallVrHome = packageHelper.getVersionCode("com.google.android.vr.home")
          < ((Long) versionConfig.minVrHomeVersion.value).intValue();
    } catch (PackageManager.NameNotFoundException ex) {
      // When the package is missing, installing is required unless the build flag makes updates
      // optional or the device checker allows skipping.
      Log.e(TAG, "VrHome not installed, install required");
      mustInstallVrHome = !BuildFlags.updateOptional && !deviceChecker.canSkipUpdate();
    }
    boolean mustUpdateVrCore = false;
    try {
      mustUpdateVrCore = packageHelper.getVersionCode("com.google.vr.vrcore")
          < ((Long) versionConfig.minVrCoreVersion.value).intValue();
    } catch (PackageManager.NameNotFoundException ex) {
      Log.e(TAG, "VrCore not installed, install required");
      mustUpdateVrCore = !BuildFlags.updateOptional && !deviceChecker.canSkipUpdate();
    }

    // Only one dialog is shown; when both checks fail, the VR home dialog takes precedence.
    if (mustInstallVrHome) {
      // Cancel closes the dialog with no action, leaving the step incomplete; continue hands off
      // to UpdateVrHomeClickListener with this view.
      new AlertDialog.Builder(getContext())
          .setTitle(Strings.update_required_title)
          .setMessage(Strings.update_vr_home)
          .setNegativeButton(Strings.cancel_update, null)
          .setPositiveButton(Strings.continue_update, new UpdateVrHomeClickListener(this))
          .show();
    } else if (mustUpdateVrCore) {
      new AlertDialog.Builder(getContext())
          .setTitle(Strings.update_required_title)
          .setMessage(Strings.update_vr_core)
          .setNegativeButton(Strings.cancel_update, null)
          .setPositiveButton(Strings.continue_update, new UpdateVrCoreClickListener(this))
          .show();
    } else {
      // Reached only when neither update is needed; tells bus subscribers that the getting-started
      // step is complete.
      eventBus.post(new StepUpdateEvent(ChecklistStep.GETTING_STARTED, StepState.COMPLETE));
    }
  }
}
