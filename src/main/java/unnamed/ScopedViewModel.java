/*
 * Base class whose onCleared hook does nothing unless a subclass overrides it.
 */
package unnamed;

public class ScopedViewModel {
    public void onCleared() {
    }
}
