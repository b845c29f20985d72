package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Play services' safe-parcel reader and writer and their small checks, which can't be
 * had here. An object is its length in bytes followed by its fields; a field is its id, the length
 * of its value in bytes and the value, so that a reader skips the ids it does not know. A null
 * value is left out, or written as an empty value when the writer asks for it, and reads back as
 * null.
 */
public final class HelpUtils {
  private HelpUtils() {}

  /** Starts an object: returns where its fields begin, for {@link #finishObjectHeader}. */
  public static int beginObjectHeader(Parcel parcel) {
    // Writes a bare 0 for the length and no header id, and validateObjectHeader checks none; Play
    // services' SafeParcelWriter writes a fixed object header id first, and its reader rejects a
    // parcel without one, so parcels from this stub and from the library can't read each other.
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  public static void finishObjectHeader(Parcel parcel, int start) {
    finishField(parcel, start);
  }

  /** Reads an object's length: returns the position where its fields end. */
  public static int validateObjectHeader(Parcel parcel) {
    int size = parcel.readInt();
    int start = parcel.dataPosition();
    if (size < 0 || start + size > parcel.dataSize()) {
      throw new ParcelOverreadException("Size read is invalid start=" + start + " end=" + (start + size), parcel);
    }
    return start + size;
  }

  /** Reads a field's id and returns it as the field's header. */
  public static int readHeader(Parcel parcel) {
    // The header here is the bare field id, and the length is the next int; in SafeParcelReader
    // one header int packs the id in its low 16 bits with a short length in its high 16 bits, and
    // getFieldId masks the id out.
    return parcel.readInt();
  }

  public static int getFieldId(int header) {
    return header;
  }

  public static void skipUnknownField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    int start = beginField(parcel, id);
    parcel.writeInt(value);
    finishField(parcel, start);
  }

  public static void writeIntegerObject(Parcel parcel, int id, Integer value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    writeInt(parcel, id, value);
  }

  public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginField(parcel, id);
    parcel.writeLong(value);
    finishField(parcel, start);
  }

  public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    writeInt(parcel, id, value ? 1 : 0);
  }

  public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginField(parcel, id);
    parcel.writeString(value);
    finishField(parcel, start);
  }

  public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    if (value == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginField(parcel, id);
    value.writeToParcel(parcel, flags);
    finishField(parcel, start);
  }

  /** Writes the list's size, then each item behind a 1, or a 0 for a null item. */
  public static void writeTypedList(Parcel parcel, int id, List list, boolean writeNull) {
    if (list == null) {
      writeNull(parcel, id, writeNull);
      return;
    }
    int start = beginField(parcel, id);
    parcel.writeInt(list.size());
    for (Object item : list) {
      if (item == null) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        ((Parcelable) item).writeToParcel(parcel, 0);
      }
    }
    finishField(parcel, start);
  }

  public static int readInt(Parcel parcel, int header) {
    checkSize(parcel, header, readSize(parcel, header), 4);
    return parcel.readInt();
  }

  public static Integer readIntegerObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    checkSize(parcel, header, size, 4);
    return parcel.readInt();
  }

  public static Long readLongObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    checkSize(parcel, header, size, 8);
    return parcel.readLong();
  }

  public static Boolean readBooleanObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    checkSize(parcel, header, size, 4);
    return parcel.readInt() != 0;
  }

  public static String createString(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    String value = parcel.readString();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    Parcelable value = (Parcelable) creator.createFromParcel(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    int count = parcel.readInt();
    ArrayList list = new ArrayList(count);
    for (int i = 0; i < count; i++) {
      list.add(parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
    }
    parcel.setDataPosition(start + size);
    return list;
  }

  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static int hashOf(Object[] values) {
    return Arrays.hashCode(values);
  }

  public static void checkArgument(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  private static int beginField(Parcel parcel, int id) {
    parcel.writeInt(id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Writes the length of what was written since start in front of it. */
  private static void finishField(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  private static void writeNull(Parcel parcel, int id, boolean writeNull) {
    if (writeNull) {
      finishField(parcel, beginField(parcel, id));
    }
  }

  private static int readSize(Parcel parcel, int header) {
    int size = parcel.readInt();
    if (size < 0 || parcel.dataPosition() + size > parcel.dataSize()) {
      throw new ParcelOverreadException("Field " + header + " has an invalid size " + size, parcel);
    }
    return size;
  }

  private static void checkSize(Parcel parcel, int header, int size, int expected) {
    if (size != expected) {
      throw new ParcelOverreadException("Field " + header + " has size " + size + ", not " + expected, parcel);
    }
  }
}
