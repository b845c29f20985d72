/*
 * Two library-group hooks, onPreParceling taking a boolean and onPostParceling, whose default
 * bodies are empty, so overriding either is optional.
 */
package unnamed;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ParcelingCallback {
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void onPreParceling(boolean isStoring) {}

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void onPostParceling()  {}
}
