/*
 * Maps an integer corner type and size to a corner treatment and supplies default corner and edge
 * treatments, through package-private helpers restricted to the library group.
 */
package android.support.design.shape;

import android.support.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class MaterialShapeUtils {
    // type 0 is rounded, type 1 is cut; anything else falls back to the default
    static CornerTreatment createCornerTreatment(int type, int size) {
        if (type != 0) {
            if (type != 1) {
                // Any other type, e.g. 2, ignores the given size and yields a rounded treatment of
                // size 0.
                return createDefaultCornerTreatment();
            }
            return new CutCornerTreatment(size);
        }
        return new RoundedCornerTreatment(size);
    }

    static EdgeTreatment createDefaultEdgeTreatment() {
        return new EdgeTreatment();
    }

    static CornerTreatment createDefaultCornerTreatment() {
        return new RoundedCornerTreatment(0.0f);
    }
}
