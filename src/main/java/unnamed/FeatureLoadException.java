/*
 * A checked IOException subtype, so callers that already catch IOException also catch it; one
 * constructor keeps the underlying cause.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when a feature APK cannot be loaded into the app's process.
 */
public class FeatureLoadException extends IOException {
  public FeatureLoadException(String message) {
    super(message);
  }

  public FeatureLoadException(String message, Throwable cause) {
    super(message, cause);
  }
}
