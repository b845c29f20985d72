/*
 * Callback interface with two no-argument, no-result hooks, onLoadStarted and onLoadFinished.
 */
package unnamed;

public interface LoadCallback {

  void onLoadStarted();
  void onLoadFinished();
}
