/*
 * Interface pairing reset, attach and refresh hooks with an accessor that returns an Adapter.
 */
package unnamed;

import android.widget.Adapter;

public interface TabHost {
  void reset();
  void attach();
  void refresh();
  Adapter getAdapter();
}
