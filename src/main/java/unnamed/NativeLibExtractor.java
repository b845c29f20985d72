/*
 * Unpacks every lib/ entry of a module APK into a directory beside it, one subdirectory per ABI,
 * then returns the directory for the first ABI this process can run. findNativeLibDir creates the
 * root, opens the APK as a zip and passes each entry to extractEntry, which skips unsupported ABIs
 * and hands the stream to copyStream for writing. Extracted directories and files are made
 * readable and executable for all users. Failed entries are logged and skipped, while a root that
 * cannot be created or an unreadable zip throws IOException.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Extracts the native libs from a downloaded module apk. */
public class NativeLibExtractor {
  private static final String TAG = NativeLibExtractor.class.getSimpleName();

  /** Gets the root directory into which we extract native libraries, relative to the APK. */
  public static File getLibRoot(File apkFile) {
    // The root sits in the APK's own folder, e.g. /x/mod.apk gives /x/n.
    return new File(apkFile.getParentFile(), "n");
  }

  @Nullable
  public static File findNativeLibDir(File apkFile) throws IOException {
    File root = getLibRoot(apkFile);
    if (!root.isDirectory()) {
      // mkdir creates only the last level, so the APK's folder must already exist.
      if (!root.mkdir()) {
        String path = root.getAbsolutePath();
        throw new IOException(
            new StringBuilder(39 + path.length())
                .append("Failed to create native library root (")
                .append(path)
                .append(")")
                .toString());
      }
      // The false second argument grants the permission to every user, not only the owner.
      root.setExecutable(true, false);
      root.setReadable(true, false);
    }

    // Extract all.
    ZipFile apkZipFile = null;
    try {
      apkZipFile = new ZipFile(apkFile);
      // Entries outside lib/ are ignored, and extractEntry's result is not checked, so one failed
      // entry does not stop the loop.
      for (Enumeration<? extends ZipEntry> entries = apkZipFile.entries(); entries.hasMoreElements();) {
        ZipEntry entry = entries.nextElement();
        if (entry.getName().startsWith("lib/")) {
          extractEntry(root, entry, apkZipFile);
        }
      }
    } finally {
      // Closed in finally so the zip is released even when extraction throws.
      if (apkZipFile != null) {
        apkZipFile.close();
      }
    }

    // Find current abi.
    List<String> abis = new ArrayList<>();
    // The list follows the process bitness, since a process can load only libraries built for its
    // own bitness.
    if (ProcessBitness.is64Bit()) {
      for (int i = 0; i < Build.SUPPORTED_64_BIT_ABIS.length; i++) {
        abis.add(Build.SUPPORTED_64_BIT_ABIS[i]);
      }
    } else {
      for (int i = 0; i < Build.SUPPORTED_32_BIT_ABIS.length; i++) {
        abis.add(Build.SUPPORTED_32_BIT_ABIS[i]);
      }
    }
    // ABIs are tried in the device's preference order; e.g. a 64-bit process with only
    // root/armeabi-v7a extracted finds none of its 64-bit ABIs and returns null.
    for (String abi : abis) {
      File extractPath = new File(root, abi);
      if (extractPath.exists()) {
        return extractPath;
      }
    }

    // No path was found/needed.
    return null;
  }

  /**
   * Returns false if entry didn't need to be extracted or extraction failed, true if
   * successful.
   */
  private static boolean extractEntry(File root, ZipEntry entry, ZipFile apkZipFile) {
    if (entry.isDirectory()) {
      return false;
    }
    String name = entry.getName();
    // Zip names use forward slashes, so lib/arm64-v8a/libfoo.so gives the file name libfoo.so and
    // the parent lib/arm64-v8a.
    File entryPath = new File(name);
    String entryName = entryPath.getName();
    File parentFile = entryPath.getParentFile();
    if (parentFile == null) {
      return false;
    }

    // Check whether the abi is supported on this device.
    String abi = parentFile.getName();
    File extractPath = new File(root, abi);
    // The support check runs only while the ABI directory is missing; once a file for that ABI is
    // extracted, later entries skip the search.
    if (!extractPath.exists()) {
      boolean supported = false;
      // SUPPORTED_ABIS covers both bitnesses, so every device ABI is extracted and
      // findNativeLibDir makes the bitness choice afterwards.
      for (String supportedAbi : Build.SUPPORTED_ABIS) {
        if (supportedAbi.equals(abi)) {
          supported = true;
          break;
        }
      }
      if (!supported) {
        // ABI is not supported, skip.
        new StringBuilder(28 + name.length()).append(name).append(" abi not supported on this device.").append(" Skipping.");
        return false;
      }
    }

    extractPath = new File(extractPath, entryName);
    try {
      // copyStream closes the entry stream itself in its finally block.
      return copyStream(apkZipFile.getInputStream(entry), extractPath);
    } catch (IOException e) {
      String absolutePath = entryPath.getAbsolutePath();
      Log.w(
          TAG,
          new StringBuilder(24 + absolutePath.length() + String.valueOf(e.getMessage()).length())
              .append("Failed to extract to ")
              .append(absolutePath)
              .append(" : ")
              .append(e.getMessage())
              .toString());
      return false;
    }
  }

  private static boolean copyStream(InputStream inputStream, File outputFile) {
    boolean success = false;
    InputStream is = inputStream;
    FileOutputStream fileOS = null;
    try {
      File parentDir = outputFile.getParentFile();
      // Only a missing parent is created; an existing one counts as success.
      if (parentDir != null && !parentDir.exists()) {
        success = parentDir.mkdirs();
        if (success) {
          parentDir.setReadable(true, false);
          parentDir.setExecutable(true, false);
        }
      } else {
        success = true;
      }
      // If the parent could not be made, nothing is written and the method falls through to return
      // false, with the input stream still closed in finally.
      if (success) {
        fileOS = new FileOutputStream(outputFile);
        // Copies in 8 KB chunks until read returns -1, overwriting any existing file.
        byte[] bytes = new byte[8 * 1024];
        int c;
        while ((c = is.read(bytes)) != -1) {
          fileOS.write(bytes, 0, c);
        }
        // Permissions are set only after the whole file is written.
        outputFile.setReadable(true, false);
        outputFile.setExecutable(true, false);
        return true;
      }
    } catch (IOException e) {
      String absolutePath = outputFile.getAbsolutePath();
      Log.w(
          TAG,
          new StringBuilder(24 + absolutePath.length() + String.valueOf(e.getMessage()).length())
              .append("Failed to extract to ")
              .append(absolutePath)
              .append(" : ")
              .append(e.getMessage())
              .toString());
      return false;
    } finally {
      // Both streams are closed whatever the outcome; close errors are only logged and do not
      // change the return value.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          String valueOf = String.valueOf(e.getMessage());
          Log.w(TAG, valueOf.length() != 0 ? "Failed to close apk input stream: ".concat(valueOf) : new String("Failed to close apk input stream: "));
        }
      }
      if (fileOS != null) {
        try {
          fileOS.close();
        } catch (IOException e2) {
          String valueOf2 = String.valueOf(e2.getMessage());
          Log.w(TAG, valueOf2.length() != 0 ? "Failed to close file output stream: ".concat(valueOf2) : new String("Failed to close file output stream: "));
        }
      }
    }
    return false;
  }
}
