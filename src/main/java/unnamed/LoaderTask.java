/*
 * Background task that turns a downloaded APK file into a verified ApkInfo for its ModuleLoader.
 * It extracts native libraries, checks the signature, builds a class loader and keeps the first
 * expected class present, then saves the result. On the main thread the outcome is delivered, or
 * held while paused until ModuleLoader.resume calls deliver.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.IOException;

final class LoaderTask extends AsyncTask {
  private ApkInfo result;
  private final ModuleLoader owner;
  private String errorMessage;
  private File apkFile;
  public boolean paused;

  LoaderTask(ModuleLoader owner, File apkFile) {
    this.owner = owner;
    this.apkFile = apkFile;
  }

  private final ApkInfo loadInBackground() {
    // A complete result saved by an earlier run skips extraction and verification.
    ApkInfo cached = owner.getCachedApk();
    if (cached != null) {
      return cached;
    }
    try {
      File libDir = NativeLibExtractor.findNativeLibDir(apkFile);
      if (libDir == null) {
        errorMessage = "Failed to find supported native lib dir";
        return null;
      }
      ApkInfo result =
          new ApkInfo(apkFile.getAbsolutePath(), libDir.getAbsolutePath(), null);
      // The signature is checked before any code from the APK is loaded into a class loader.
      if (!result.verifySignature(owner.appContext)) {
        Log.e(ModuleLoader.TAG, "Downloaded APK has invalid signature");
        errorMessage = "Downloaded APK has invalid signature";
        return null;
      }
      ClassLoader classLoader = (new FeatureLoader(owner.appContext)).loadClassLoader(apkFile.getAbsolutePath(), libDir.getAbsolutePath());
      String validClass = null;
      // owner.classNames is tried in order and only the first class found is kept, so the saved
      // ApkInfo holds one name.
      for (String candidate : owner.classNames) {
        if (FeatureLoader.hasClass(classLoader, candidate)) {
          validClass = candidate;
          break;
        }
      }
      if (validClass == null) {
        errorMessage = "Cannot find expected classes in apk";
        return null;
      }
      result =
          new ApkInfo(
              apkFile.getAbsolutePath(), libDir.getAbsolutePath(), new String[] {validClass});
      // Saving lets getCachedApk return this result on the next load without redoing the work.
      owner.storage.save(result);
      return result;
    } catch (IOException e) {
      // The IOException message becomes the text passed to onError.
      errorMessage = e.getMessage();
    }
    return null;
  }

  final void deliver() {
    if (result != null) {
      // Both branches leave the listener cleared, so a later deliver call from resume reports
      // nothing.
      owner.notifyLoaded(result);
    } else if (owner.listener != null) {
      owner.listener.onError(errorMessage);
      owner.listener = null;
    }
  }

  @Override
  protected final void onPostExecute(Object object) {
    result = (ApkInfo) object;
    // While paused, the result stays in the field until resume delivers it.
    if (!paused) {
      deliver();
    }
  }

  @Override
  protected final Object doInBackground(Object[] objects) {
    return loadInBackground();
  }
}
