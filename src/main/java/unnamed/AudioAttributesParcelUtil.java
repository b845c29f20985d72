/*
 * Static write and read helpers pairing AudioAttributesImplApi21 with a ParcelReader, limited to
 * library scope; each call ends by throwing NoSuchMethodError, so neither returns normally.
 */
package unnamed;

import android.support.annotation.RestrictTo;
import android.support.v4.media.AudioAttributesImplApi21;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AudioAttributesParcelUtil {
    public static void write(AudioAttributesImplApi21 object, ParcelReader parcelReader) {
        throw new NoSuchMethodError();
    }

    public static AudioAttributesImplApi21 read(ParcelReader parcelReader) {
        new AudioAttributesImplApi21();
        throw new NoSuchMethodError();
    }
}
