/*
 * Moves a tab indicator drawable between two tabs as the selection animation fraction runs from 0
 * to 1. One instance is fixed to one style by its mode, and b sets the drawable's horizontal
 * bounds, and in the fade style its alpha, for each frame.
 */
package ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

import com.google.android.material.animation.AnimationUtils;

public final class TabIndicatorTransition extends a_2 {
    public final int mode;

    public TabIndicatorTransition(int mode) {
        this.mode = mode;
    }

    // Mode 0 stretches the indicator between the tabs; any other mode fades it out and back in.
    @Override
    public final void b(TabLayout tabLayout, View fromTab, View toTab, float fraction, Drawable indicator) {
        RectF fromRect;
        float left, right;
        switch (mode) {
            case 0:
                fromRect = a_2.a(fromTab, tabLayout);
                RectF toRect = a_2.a(toTab, tabLayout);
                // Moving right, the right edge uses sin, so it runs ahead, while the left edge
                // uses 1-cos and lags behind; moving left swaps the two. At fraction 0.5, the
                // right edge is 0.707 of the way and the left edge 0.293, so the bar stretches. At
                // 0 and 1 both curves give 0 and 1, so it starts at fromRect and ends exactly on
                // toRect.
                if (fromRect.left < toRect.left) {
                    left = (float) (1.0f - Math.cos(fraction * (double) Math.PI / 2.0d));
                    right = (float) Math.sin(fraction * (double) Math.PI / 2.0d);
                } else {
                    left = (float) Math.sin(fraction * (double) Math.PI / 2.0d);
                    right = (float) (1.0f - Math.cos(fraction * (double) Math.PI / 2.0d));
                }
                // Only left and right change; top and bottom are kept from the current bounds.
                indicator.setBounds(
                        AnimationUtils.lerp((int) fromRect.left, (int) toRect.left, left),
                        indicator.getBounds().top,
                        AnimationUtils.lerp((int) fromRect.right, (int) toRect.right, right),
                        indicator.getBounds().bottom
                );
                break;
            default:
                fromRect = a_2.a(fraction < 0.5f ? fromTab : toTab, tabLayout);
                // Alpha falls from 1 to 0 over the first half and rises back over the second. At
                // fraction 0.25 it is 0.5, so setAlpha gets 127.
                float alpha = fraction < 0.5f
                        ? AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, fraction)
                        : AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, fraction);
                // Bounds jump to the target tab at the midpoint, when alpha is 0, so the jump is
                // not seen.
                indicator.setBounds((int) fromRect.left, indicator.getBounds().top,
                        (int) fromRect.right, indicator.getBounds().bottom);
                indicator.setAlpha((int) (alpha * 255));
                break;
        }
    }
}
