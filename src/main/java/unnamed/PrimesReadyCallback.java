/*
 * Receives the component once deferred initialization has made it available.
 */
package unnamed;

interface PrimesReadyCallback
{
    void onPrimesReady(UncaughtHandlerSetup component);
}
