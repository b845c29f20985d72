/*
 * Sets up the tables for an edit distance between two CharArraySlice token sequences. distances
 * holds costs and directions holds a code for each cell, and both are one larger than the token
 * counts in each dimension. Only the first row and column are filled here; every other cell starts
 * at 0.
 */
package unnamed;

import java.lang.reflect.Array;

public final class DiffMatrix {
    public final int[][] directions;
    public final int[][] distances;
    public final CharArraySlice[] newTokens;
    public final CharArraySlice[] oldTokens;

    public DiffMatrix(CharArraySlice[] charWrapperArr, CharArraySlice[] charWrapperArr2) {
        int oldTokensLength = charWrapperArr.length;
        int newTokensLength = charWrapperArr2.length;
        this.directions = (int[][]) Array.newInstance(Integer.TYPE, new int[]{oldTokensLength + 1, newTokensLength + 1});
        this.distances = (int[][]) Array.newInstance(Integer.TYPE, new int[]{oldTokensLength + 1, newTokensLength + 1});
        this.directions[0][0] = 3;
        this.distances[0][0] = 0;
        // Row 0 costs the column index and column 0 costs the row index, with direction codes 1
        // and 0 along them and 3 at the corner. For 2 old and 3 new tokens, the top row is 0,1,2,3
        // and the left column is 0,1,2.
        for (int column = 1; column <= newTokensLength; column++) {
            this.directions[0][column] = 1;
            this.distances[0][column] = column;
        }
        for (int row = 1; row <= oldTokensLength; row++) {
            this.directions[row][0] = 0;
            this.distances[row][0] = row;
        }
        this.oldTokens = charWrapperArr;
        this.newTokens = charWrapperArr2;
    }
}
