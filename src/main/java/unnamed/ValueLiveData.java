/*
 * Makes LiveData's protected postValue and setValue public, so code outside the class can publish
 * values.
 */
package unnamed;

import android.arch.lifecycle.LiveData;

public class ValueLiveData extends LiveData {
  @Override
  public void postValue(Object value) {
    super.postValue(value);
  }

  @Override
  public void setValue(Object value) {
    super.setValue(value);
  }
}
