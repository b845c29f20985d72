/*
 * Declares library-scoped static read and write methods that pair an IconCompat with a
 * ParcelReader.
 */
package unnamed;

import android.support.annotation.RestrictTo;
import android.support.v4.graphics.drawable.IconCompat;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class IconCompatSerializer {
    public static IconCompat read(ParcelReader reader) {
        int type = new IconCompat().mType;
        throw new NoSuchMethodError();
    }

    public static void write(IconCompat iconCompat, ParcelReader to) {
        throw new NoSuchMethodError();
    }
}
