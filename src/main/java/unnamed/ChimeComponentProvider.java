/*
 * Returned by the create methods of ChimeSdkComponent implementations, and yields an
 * UncaughtHandlerSetup.
 */
package unnamed;

interface ChimeComponentProvider {

  UncaughtHandlerSetup getComponent();
}
