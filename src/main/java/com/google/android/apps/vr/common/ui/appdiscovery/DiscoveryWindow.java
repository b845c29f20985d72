/*
 * Layered parallax view: five stacked ImageViews show same-sized images through a cropped window
 * that shifts as the device tilts. onFinishInflate maps the screen rotation to gravity-sensor axes
 * and signs and builds the cards. While the listener is registered, onSensorChanged filters
 * gravity, turns it into tilt angles relative to the first reading and passes them to moveCards,
 * which sets each card's image matrix. resume and pause register and unregister the listener, and
 * a click posts an open or install event for selectedItem.
 */
package com.google.android.apps.vr.common.ui.appdiscovery;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.FieldInjector;

import unnamed.AppCollection;
import unnamed.AppDiscoveryAction;
import unnamed.AppLoader;
import unnamed.ContentStrings;
import unnamed.DiscoveryWindowComponent;
import unnamed.EditorialCollection;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Inject;
import unnamed.InstallChecker;
import unnamed.StringResources;

/**
 * Container for five stacked ImageViews that shift with the tilt of the
 * device. Clicking it opens the selected app, or starts its install.
 */
public class DiscoveryWindow extends FrameLayout implements SensorEventListener,
    View.OnClickListener {
  private static final String TAG = DiscoveryWindow.class.getSimpleName();


  @Inject public AppLoader appLoader;
  @Inject public InstallChecker installChecker;
  @Inject public ContentStrings appStatusListener;
  @Inject public EventBus registry;

  /**
   * Always five cards once inflated; moveCards does nothing until each has a drawable.
   */
  public ImageView[] cards;
  private FrameLayout container;

  private SensorManager sensorManager;
  private Sensor sensor;
  /**
   * Sensor axis index, 0 or 1, used for horizontal tilt, chosen from the display rotation.
   */
  private int xAxis;
  private int yAxis;
  private int xSign;
  private int ySign;
  public int currentIndex = -1;
  private boolean portrait;
  private double[] lastAngles = {0.0, 0.0}; // Keep track of last calculated angles, indexed by
                                            // axis
  private double[] angles = {0.0, 0.0}; // Current angles, indexed by axis
  private double[] gravity = {0.0, 0.0, 0.0}; // Low-pass filtered gravity vector
  /**
   * Tilt angles at the first reading, from which every later offset is measured; only
   * onSensorChanged assigns it, once, while it is null.
   */
  private double[] baseline = null;

  private Matrix matrix = new Matrix();
  private RectF cardRect = new RectF();
  private RectF targetRect = new RectF();

  /**
   * A window visibility change registers or unregisters the sensor listener only while this is
   * true; pause clears it.
   */
  public boolean sensorActive;

  public @Nullable AppCollection selectedItem;

  public DiscoveryWindow(Context context) {
    super(context);
    ((DiscoveryWindowComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public DiscoveryWindow(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((DiscoveryWindowComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public DiscoveryWindow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((DiscoveryWindowComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);

    final int rotation = ((WindowManager)
        getContext().getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay().getRotation();

    // For ROTATION_90, horizontal tilt comes from sensor axis 1 with sign -1 and vertical tilt
    // from axis 0 with sign -1. Rotations not listed leave the axis and sign fields at their
    // initial values.
    switch (rotation) {
      case Surface.ROTATION_0:
        xAxis = 0;
        yAxis = 1;
        xSign = 1;
        ySign = -1;
        break;
      case Surface.ROTATION_90:
        xAxis = 1;
        yAxis = 0;
        xSign = -1;
        ySign = -1;
        break;
      case Surface.ROTATION_270:
        xAxis = 1;
        yAxis = 0;
        xSign = 1;
        ySign = 1;
        break;
      default:
        break;
    }
    portrait = this.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_PORTRAIT;

    container = (FrameLayout) findViewById(StringResources.container);
    cards = new ImageView[5];
    // i runs from 1 to 5 and fills the array from the end, so the first view added (lowest in the
    // stack) lands in cards[4] and the last one, drawn on top, in cards[0].
    for (int i = 1; i <= cards.length; i++) {
      ImageView view = new ImageView(getContext());
      view.setLayoutParams(portrait
          ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
          : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      view.setAdjustViewBounds(true);
      view.setVisibility(View.INVISIBLE);
      container.addView(view);
      cards[cards.length - i] = view;
    }
    container.setVisibility(View.VISIBLE);
    container.setOnClickListener(this);
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);

    if (sensorActive) {
      if (visibility == View.VISIBLE) {
        // Hiding the window stops sensor updates without clearing sensorActive, so becoming
        // visible again re-registers the listener.
        resume();
      } else {
        stopSensors();
      }
    }
  }

  public static int postIncrementIndex(DiscoveryWindow parent) {
    // Returns the value before incrementing: from -1 it returns -1 and leaves 0.
    return parent.currentIndex++;
  }

  public static int getIndex(DiscoveryWindow parent) {
    return parent.currentIndex;
  }


  /**
   * Listen to sensor events from TYPE_GRAVITY and move the cards accordingly.
   */
  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
      final float decay = 0.8f;
      for (int i = 0; i < 3; i++) {
        // Exponential low-pass filter: each step keeps 80% of the old value and takes 20% of the
        // new sample. From 0, a steady reading of 9.8 gives 1.96, then 3.53, approaching 9.8.
        gravity[i] = decay * gravity[i] + (1.0f - decay) * event.values[i];
      }
      // The magnitude uses only the two chosen screen axes plus z; a zero magnitude skips the
      // update to avoid dividing by zero.
      double gravitySize = Math.sqrt(gravity[xAxis] * gravity[xAxis]
          + gravity[yAxis] *  gravity[yAxis]
          + gravity[2] * gravity[2]);
      if (gravitySize != 0) {
        double gravityX = gravity[xAxis] / gravitySize;
        double gravityY = gravity[yAxis] / gravitySize;
        double gravityZ = gravity[2] / gravitySize;

        // atan2 divided by pi gives a tilt in -1..1: lying flat (x 0, z 1) gives 0, and standing
        // on edge (x 1, z 0) gives 0.5.
        double xAngle = Math.atan2(gravityX, gravityZ) / Math.PI;

        double yAngle = Math.atan2(gravityY, gravityZ) / Math.PI;

        // Keep the last known angle when the device is tilted too far on the other axis.
        final double deviation = 0.9;
        // Only a positive component above 0.9 on the other axis triggers this; a strong tilt the
        // other way still updates the angle.
        if (gravityY > deviation) {
          angles[xAxis] = lastAngles[xAxis];
        } else {
          angles[xAxis] = xAngle;
        }

        if (gravityX > deviation) {
          angles[yAxis] = lastAngles[yAxis];
        } else {
          angles[yAxis] = yAngle;
        }

        // Establish a reference frame on initial resume.
        if (baseline == null) {
          baseline = new double[2];
          baseline[xAxis] = angles[xAxis];
          baseline[yAxis] = angles[yAxis];
        }

        lastAngles[xAxis] = angles[xAxis];
        lastAngles[yAxis] = angles[yAxis];

        // A horizontal angle of 0.1 with baseline 0.05 and xSign -1 passes dx = -0.05.
        moveCards((float) (xSign * (angles[xAxis] - baseline[xAxis])),
            (float) (ySign * (angles[yAxis] - baseline[yAxis])));

      }
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {
  }

  @Override
  public void onClick(View view) {
    if (selectedItem == null || selectedItem.editorial == null
        || selectedItem.editorial.packageName == null) {
      return;
    }
    EditorialCollection list = selectedItem.editorial;
    String packageListed = list.packageName;
    // A missing version code counts as 0, so any installed version meets it.
    int versionListed = list.versionCode == null ? 0 : list.versionCode;

    try {
      // Open requires the installed version to be at least the listed one; in every other case,
      // including when the app is not installed, an install event is posted. If the version lookup
      // throws NameNotFoundException, no event is posted.
      if (installChecker.isInstalled(packageListed)
          && installChecker.getInstalledVersion(packageListed)
          >= versionListed) {
        registry.post(new AppDiscoveryEvent(AppDiscoveryAction.OPEN, list.listId, packageListed,
            list.position, list.title));
      } else {
        registry.post(new AppDiscoveryEvent(AppDiscoveryAction.INSTALL, list.listId, packageListed,
            list.position));
      }
    } catch (PackageManager.NameNotFoundException unused) {
      String valueOf = String.valueOf(packageListed);
      if (valueOf.length() != 0) {
        "Can't find version code for : ".concat(valueOf);
      } else {
        new String("Can't find version code for : ");
      }
    }

  }

  public final void pause() {
    sensorActive = false;
    stopSensors();
  }

  /**
   * Registers at game rate but does not set sensorActive; pause both clears the flag and
   * unregisters.
   */
  public final void resume() {
    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
  }

  private final void stopSensors() {
    sensorManager.unregisterListener(this);
  }


  /**
   * Offset the cards by (dx, dy).
   */
  public final void moveCards(float dx, float dy) {
    // Skips the update until the view has a size and all five cards have drawables; every card is
    // cropped using the first card's intrinsic size.
    if (getWidth() <= 0 || getHeight() <= 0) {
      return;
    }

    for (ImageView existingImage : cards) {
      if (existingImage.getDrawable() == null) {
        return;
      }
    }

    Drawable originalDrawable = cards[0].getDrawable();
    float originalWidth = originalDrawable.getIntrinsicWidth();
    float originalHeight = originalDrawable.getIntrinsicHeight();

    // We want to slide the window over a box center-cut from the total width of
    // each image.
    float cropWidth = originalWidth * 0.80f;
    float cropHeight = originalHeight * 0.80f;
    // A 1000x750 image gives an 800x600 window starting at (100, 75).
    float cropX = (originalWidth - cropWidth) / 2.0f;
    float cropY = (originalHeight - cropHeight) / 2.0f;

    // Movement is 40% of the image size per unit of dx or dy.
    float movementMax = 0.2f * 2.0f;
    float xOffset = movementMax * originalWidth * dx;
    float yOffset = movementMax * originalHeight * dy;

    // Keep the window inside the image if the offset puts it out of bounds.
    if (cropX + xOffset < 0) {
      // dx 0.1 on a 1000-pixel-wide image gives xOffset 0.4 * 1000 * 0.1 = 40. With cropX 100 the
      // offset is limited to -100..100, so dx 0.5 (200 pixels) is cut to 100 and the window
      // touches the image edge.
      xOffset = -cropX;
    } else if (cropX + xOffset + cropWidth > originalWidth) {
      xOffset = originalWidth - cropX - cropWidth;
    }

    if (cropY + yOffset < 0) {
      yOffset = -cropY;
    } else if (cropY + yOffset + cropHeight > originalHeight) {
      yOffset = originalHeight - cropY - cropHeight;
    }

    for (int i = 0; i < cards.length; i++) {
      // Cards further back move less.
      float imageScaleFactor = 1.0f + i;
      boolean isFullCard = i == 0;
      // The front card moves a tenth as far, in the opposite direction.
      if (isFullCard) {
        imageScaleFactor = -10.0f;
      }
      // With xOffset 40, card 0 shifts -4 and cards 1 to 4 shift 20, 13.3, 10 and 8.
      float xOffsetScaled = xOffset / imageScaleFactor;
      float yOffsetScaled = yOffset / imageScaleFactor;
      cardRect.left = cropX + xOffsetScaled;
      cardRect.right = cropX + xOffsetScaled + cropWidth;
      cardRect.top = cropY + yOffsetScaled;
      cardRect.bottom = cropY + yOffsetScaled + cropHeight;

      // Resize the drawable to fit the resized window.
      float newWidth;
      float newHeight;
      // An 800x600 window in a 1080-pixel-wide portrait view is drawn at 1080x810; in landscape
      // the view height sets the size instead.
      if (portrait) {
        newWidth = getWidth();
        newHeight = newWidth * cropHeight / cropWidth;
      } else {
        newWidth = getHeight() * cropWidth / cropHeight;
        newHeight = getHeight();
      }

      // Inset the front card by a tenth on each side.
      if (isFullCard) {
        // For a 1080x810 target this gives left 108, right 972, top 81 and bottom 729.
        targetRect.left = newWidth * (1.0f - 0.9f);
        targetRect.right = newWidth * 0.9f;
        targetRect.top = newHeight * (1.0f - 0.9f);
        targetRect.bottom = newHeight * 0.9f;
      } else {
        targetRect.left = 0;
        targetRect.top = 0;
        targetRect.right = newWidth;
        targetRect.bottom = newHeight;
      }

      // CENTER scales uniformly so the whole crop window fits the target and centers it, keeping
      // the image's aspect ratio.
      matrix.setRectToRect(cardRect, targetRect, Matrix.ScaleToFit.CENTER);

      cards[i].setScaleType(ImageView.ScaleType.MATRIX);
      cards[i].setImageMatrix(matrix);
    }
  }
}
