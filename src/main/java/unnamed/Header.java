/*
 * Immutable name/value pair whose equality and hash code compare both fields and treat null fields
 * as matching, so equal headers work as map or set keys.
 */
package unnamed;

import android.text.TextUtils;

public final class Header {
  public final String name;
  public final String value;

  public Header(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    Header other = (Header) obj;
    // TextUtils.equals counts two nulls as equal, which agrees with hashCode mapping a null field
    // to 0.
    return TextUtils.equals(name, other.name) && TextUtils.equals(value, other.value);
  }

  @Override
  public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Header[name=" + name + ",value=" + value + "]";
  }
}
