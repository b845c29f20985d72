/*
 * Presents part of a char array, from start inclusive to end exclusive, as a CharSequence without
 * copying it; only subSequence and toString build new Strings.
 */
package unnamed;

public final class CharArraySlice implements CharSequence {
    public final char[] chars;
    public final int end;
    public final int start;

    public CharArraySlice(char[] cArr, int i, int i2) {
        this.chars = cArr;
        this.start = i;
        this.end = i2;
    }

    public final int length() {
        return this.end - this.start;
    }

    public final char charAt(int i) {
        // Indexes from start with no check against end, so only the array's own bounds can throw.
        return this.chars[this.start + i];
    }

    private String substringFrom(int i) {
        return new String(this.chars, this.start + i, length());
    }

    public final CharSequence subSequence(int i, int i2) {
        return new String(this.chars, this.start + i, i2 - i);
    }

    /**
     * Copies the whole slice: chars "abcdefg" with start 2 and end 5 give "cde".
     */
    public final String toString() {
        length();
        return substringFrom(0);
    }
}
