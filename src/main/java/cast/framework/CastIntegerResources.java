/*
 * Re-exports one Cast framework integer resource ID from the generated R class as a public
 * constant.
 */
package cast.framework;

import com.google.android.gms.cast.framework.R;

public final class CastIntegerResources
{

    public static final int cast_libraries_material_featurehighlight_pulse_base_alpha;

    static
    {
        cast_libraries_material_featurehighlight_pulse_base_alpha = R.integer.cast_libraries_material_featurehighlight_pulse_base_alpha;
    }
}
