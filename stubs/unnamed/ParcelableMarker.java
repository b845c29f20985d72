package unnamed;

/**
 * Stand-in for the interface of Play services' parcelable data objects (Freezable), which can't be
 * had here: whether the object's data can be used.
 */
public interface ParcelableMarker {
  boolean isValid();
}
