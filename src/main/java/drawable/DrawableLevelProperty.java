/*
 * Exposes a Drawable's integer level as a float property so androidx dynamic animations can drive
 * it; a null drawable reads as 1.0 and ignores writes.
 */
package drawable;

import android.graphics.drawable.Drawable;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class DrawableLevelProperty extends FloatPropertyCompat<Drawable> {
    @Override
    public float getValue(Drawable drawable) {
        return drawable != null ? (float)drawable.getLevel() : 1.0F;
    }

    @Override
    public void setValue(Drawable drawable, float value) {
        if (drawable != null) {
            // The cast truncates toward zero, so an animated value of 2.9 sets level 2.
            drawable.setLevel((int)value);
        }

    }

    public DrawableLevelProperty(String property) {
        super(property);
    }
}
