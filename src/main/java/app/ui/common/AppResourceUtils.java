/*
 * Null-tolerant wrappers that read colors, drawables, color state lists and the current locale
 * from a context, using the theme-aware framework calls on API 23 and later.
 */
package app.ui.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.content.ContextCompat;

import java.util.Locale;


public class AppResourceUtils {
    public static int getColor(Context context, int i) {
        // A null context yields 0, the fully transparent color int, rather than throwing.
        if (context == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getColor(i, context.getTheme());
        }
        return context.getResources().getColor(i);
    }

    public static Drawable getDrawable(Context context, int i) {
        if (context == null) {
            return null;
        }
        return ContextCompat.getDrawable(context, i);
    }

    public static Locale getDefaultLocale(Context context) {
        // On API 24 and later, the first entry of the locale list is the primary locale; an empty
        // list falls back to the single locale field. The context must be non-null here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            return !locales.isEmpty() ? locales.get(0) : context.getResources().getConfiguration().locale;
        }
        return context.getResources().getConfiguration().locale;
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        if (context == null) {
            return ColorStateList.valueOf(0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getColorStateList(i, context.getTheme());
        }
        return context.getResources().getColorStateList(i);
    }
}
