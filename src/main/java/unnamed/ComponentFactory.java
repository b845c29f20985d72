/*
 * Contract for building a non-null Result from a given model class.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface ComponentFactory {

  @NonNull Result create(@NonNull Class modelClass);
}
