/*
 * Checks the alpha of ViewPagerIndicator's children. With three child views and count set to 3, it
 * selects page 0 and then page 2. Page 0 then ends at 0.56, and pages 1 and 2 at full alpha.
 */
package com.google.android.apps.vr.common.ui.appdiscovery;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerIndicatorTest {

  @Test
  public void selectingAPageDimsThePreviousOne() {
    ViewPagerIndicator indicator = new ViewPagerIndicator(RuntimeEnvironment.getApplication());
    for (int i = 0; i < 3; i++) {
      indicator.addView(new View(RuntimeEnvironment.getApplication()));
    }
    // count is assigned directly so that it matches the three children added above.
    indicator.count = 3;
    indicator.setSelectedPage(0);
    indicator.setSelectedPage(2);
    assertEquals(0.56f, indicator.getChildAt(0).getAlpha(), 0.001f);
    // Page 1 was never selected and stays at 1.0.
    assertEquals(1.0f, indicator.getChildAt(1).getAlpha(), 0.001f);
    assertEquals(1.0f, indicator.getChildAt(2).getAlpha(), 0.001f);
  }
}
