/*
 * Library-restricted static read and write helpers for AudioAttributesImplBase that take a
 * ParcelReader; both methods end by throwing NoSuchMethodError.
 */
package unnamed;

import android.support.annotation.RestrictTo;
import android.support.v4.media.AudioAttributesImplBase;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AudioAttributesParcelHelper {

  public static AudioAttributesImplBase read(ParcelReader reader) {
    new AudioAttributesImplBase();
    throw new NoSuchMethodError();
  }

  public static void write(AudioAttributesImplBase data, ParcelReader reader) {
    throw new NoSuchMethodError();
  }
}
