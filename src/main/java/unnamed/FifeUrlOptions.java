/*
 * Collects image size options through chained setters and turns them into a short dash-joined
 * option string. Each setter returns the same object, so calls can be strung together before one
 * toOptionString call. toOptionString reads only value, tertiary and nested.
 */
package unnamed;

/**
 * Options that FifeUrlHelper writes into a FIFE image url: a pixel value, the side it bounds and
 * whether upscaling is allowed. In each setter the second argument clears the option instead of
 * setting it.
 */
public final class FifeUrlOptions {
  /** Pixel value of the size option; 0 when unset. */
  public int value;
  /** The value bounds the longest side ("s" option). */
  public boolean enabled;
  /** The value bounds the width ("w" option); wins over {@link #enabled}. */
  public boolean tertiary;
  /** The image is not upscaled past its own size ("nu" option). */
  public boolean nested;

  /**
   * The byte argument is ignored, so every option starts cleared: value 0 and all flags false.
   */
  public FifeUrlOptions(byte unused) {}

  public final FifeUrlOptions setValueCode(int value, boolean clear) {
    // With clear true the value becomes 0, which toOptionString treats as having no size part.
    this.value = clear ? 0 : value;
    return this;
  }

  public final FifeUrlOptions setEnabledFlag(boolean enabled, boolean clear) {
    // clear takes priority over the passed flag, so (true, true) still leaves the field false; the
    // two flag setters below follow the same rule.
    this.enabled = !clear && enabled;
    return this;
  }

  public final FifeUrlOptions setTertiaryFlag(boolean tertiary, boolean clear) {
    this.tertiary = !clear && tertiary;
    return this;
  }

  public final FifeUrlOptions setNestedFlag(boolean nested, boolean clear) {
    this.nested = !clear && nested;
    return this;
  }

  /**
   * The options as FIFE writes them, joined by '-'; for example value 512 with the width flag
   * gives "w512", and value 4096 with the upscale flag "s4096-nu".
   */
  public final String toOptionString() {
    StringBuilder builder = new StringBuilder();
    // A zero or negative value writes no size part, so value 0 with nested set gives just "nu".
    if (value > 0) {
      builder.append(tertiary ? 'w' : 's').append(value);
    }
    if (nested) {
      // The dash only separates two parts, so "nu" on its own gets no leading '-'.
      if (builder.length() > 0) {
        builder.append('-');
      }
      builder.append("nu");
    }
    return builder.toString();
  }
}
