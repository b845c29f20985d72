/*
 * Static read and write entry points for moving AudioAttributesCompat through a ParcelReader,
 * restricted to library use; every call to either one ends by throwing NoSuchMethodError.
 */
package unnamed;

import android.support.annotation.RestrictTo;
import android.support.annotation.RestrictTo.Scope;
import android.support.v4.media.AudioAttributesCompat;
import android.support.v4.media.AudioAttributesImpl;

@RestrictTo(Scope.LIBRARY)
public class AudioAttributesParcelizer {
    public static AudioAttributesCompat read(ParcelReader reader) {
        AudioAttributesImpl impl = new AudioAttributesCompat().mImpl;
        throw new NoSuchMethodError();
    }

    public static void write(AudioAttributesCompat obj, ParcelReader parcel) {
        throw new NoSuchMethodError();
    }
}
