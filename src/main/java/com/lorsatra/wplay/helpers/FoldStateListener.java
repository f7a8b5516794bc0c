/*
 * Receives fold posture changes: half folded with an angle, or unfolded, each with a flat flag.
 */
package com.lorsatra.wplay.helpers;

public interface FoldStateListener {
    void onHorizontallyHalfFolded(int angle, boolean isPostureFlat);

    void onUnfolded(boolean isPostureFlat);
}
