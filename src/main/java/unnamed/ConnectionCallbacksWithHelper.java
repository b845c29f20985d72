/*
 * ClientCallbacks that can also supply the Api that ConnectionBuilder.addApi adds for it.
 */
package unnamed;

public interface ConnectionCallbacksWithHelper extends ClientCallbacks {
  Api getHelper();
}
