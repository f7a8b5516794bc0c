/*
 * A mutable pair of horizontal and vertical scale factors that can be updated in place through
 * set.
 */
package app.animation;

import androidx.annotation.NonNull;

public class Scale {
    public float scaleX;
    public float scaleY;

    /**
     * Defaults to 1 on both axes, an unscaled state.
     */
    public Scale() {
        this(1, 1);
    }

    public Scale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * This uses exact float equality, so 1.0f and 0.99999f differ.
     */
    public boolean equals(float scaleX, float scaleY) {
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void set(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, a default Scale prints as "1.0x1.0".
        return getScaleX() + "x" + getScaleY();
    }
}
