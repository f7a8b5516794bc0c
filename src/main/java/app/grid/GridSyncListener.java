/*
 * Single callback that receives an item width and height plus left and margin values.
 */
package app.grid;

public interface GridSyncListener {
    void syncGridSize(int itemWidth, int itemHeight, int left, int margin);
}
