/*
 * Queued callback that calls startDeferred once the component is ready.
 */
package unnamed;

final class StartPrimesCallback implements PrimesReadyCallback {
    @Override
    public final void onPrimesReady(final UncaughtHandlerSetup primesComponent) {
        primesComponent.startDeferred();
    }
}
