package com.google.android.apps.vr.home.setup.health;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that displays a GIF. This classes uses Movie class to decode
 * individual frames of the GIF and plays them in a loop.
 */
public class GifView extends View {

  private int viewWidth;
  private int viewHeight;
  // The GIF being displayed.  Could be null in onMeasure() and onDraw().
  @Nullable
  public Movie movie;
  /**
   * Movie-to-view scale factors, set in onMeasure and applied in onDraw.
   */
  private float scaleX;
  private float scaleY;
  // The time this Movie started playing.  If this field is 0,
  // it means that the Movie hasn't started playing yet.
  private long startTime = 0;

  public GifView(Context context) {
    super(context);
    initView();
  }

  public GifView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public GifView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (movie != null) {
      int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
      // Height follows the measured width to keep the aspect ratio. For example, a 200x100 GIF at
      // width 400 gets height 200 and scale 2 on both axes.
      float ratio = (float) movie.height() / (float) movie.width();
      viewWidth = measureWidth;
      viewHeight = (int) (measureWidth * ratio);
      scaleX = viewWidth / (float) movie.width();
      scaleY = viewHeight / (float) movie.height();
      setMeasuredDimension(viewWidth, viewHeight);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (movie != null) {
      canvas.drawColor(0);
      long now = SystemClock.uptimeMillis();
      // The first drawn frame starts the clock.
      if (startTime == 0) {
        startTime = now;
      }
      int duration = movie.duration();
      // A zero-length movie shows only its first frame; the modulo below would throw on zero.
      if (duration == 0) {
        movie.setTime(0);
      } else {
        // Elapsed time wraps at duration so playback loops. For example, 2500 ms into a 1000 ms
        // GIF shows time 500.
        int relTime = (int) ((now - startTime) % duration);
        movie.setTime(relTime);
      }
      canvas.scale(scaleX, scaleY);
      movie.draw(canvas, 0, 0);
      // Asking for another draw keeps the animation going; a still movie is not redrawn.
      if (duration != 0) {
        invalidate();
      }
    }
  }

  private final void initView() {
    setLayerType(LAYER_TYPE_SOFTWARE, null);
    setFocusable(true);
    // Makes sure onDraw is called for this view.
    setWillNotDraw(false);
  }
}
