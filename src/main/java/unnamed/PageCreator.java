/*
 * Builds a Page from a Bundle; PageRegistry caches creators by name.
 */
package unnamed;

import android.os.Bundle;

public interface PageCreator {

  Page create(Bundle unused);
}
