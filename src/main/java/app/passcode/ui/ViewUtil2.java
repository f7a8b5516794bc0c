/*
 * Static helpers for an Android UI: alpha fades, status and navigation bar control, full-screen
 * toggling, orientation requests, display size and density conversions, and word wrapping for
 * Korean text. Apart from animateFadeIn, every show, hide and blink fade goes through
 * animateDissolve, which keeps one ObjectAnimator per view in a view tag, along with the pending
 * end callback and any runnable posted by showWithDelayedAction. A new fade on a view cancels the
 * one still running and picks its start point from the view's current alpha. Width and height
 * checks turn getDisplaySize's app-area pixels into dp through convertPixelsToDp.
 */
package app.passcode.ui;

import app.tv.injection.ShutdownTask;

import app.browse.BrowseRowSection;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import app.resources7.ViewIds;

import app.ui.anim.SimpleAnimatorListener;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.common.AppResourceUtils;

import java.util.Locale;

public class ViewUtil2 {
    /**
     * Density scale factors on the same scale as DisplayMetrics.density, which can be passed as
     * densityChosen to calculateByDensity; they are public and not final, so any caller can change
     * them.
     */
    public static float LDPI = 0.75f;
    public static float MDPI = 1.0f;
    public static float HDPI = 1.5f;
    public static float XHDPI = 2.0f;
    public static float XXHDPI = 3.0f;
    public static float XXXHDPI = 4.0f;

    public static void animateFadeIn(View view, int duration, int startDelay) {
        if (view == null) {
            return;
        }
        // Alpha is reset to 0 first, so the fade always runs the full 0 to 1 range even if the
        // view was already partly visible; this uses the view's own property animator, not the
        // tagged one from animateDissolve.
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration(duration).setStartDelay(startDelay).start();
    }

    public static void blinkView(View view, int blink) {
        // The BrowseRowSection built from the view and blink becomes the end callback, so it runs
        // once the fade-in has finished.
        BrowseRowSection browseRowSection = new BrowseRowSection(view, blink, 4);
        AnimationSpeed animationSpeed = AnimationSpeed.MEDIUM;
        // The view is made VISIBLE first because an alpha animation on a hidden view would not be
        // seen.
        view.setVisibility(View.VISIBLE);
        animateDissolve(view, true, animationSpeed, browseRowSection, null, 0.0f);
    }

    /**
     * Fade lengths in milliseconds, handed to ObjectAnimator.setDuration by animateDissolve.
     */
    public enum AnimationSpeed {
        FAST(150),
        MEDIUM(350);
        
        private final long duration;

        private AnimationSpeed(long duration) {
            this.duration = duration;
        }

        public static long getDuration(AnimationSpeed animationSpeed) {
            return animationSpeed.duration;
        }
    }

    /**
     * Fades out. The HideEndTask holding the view and runnable is run as the end callback.
     */
    public static void hideWithDissolve(final View view, final AnimationSpeed animationSpeed, TimeInterpolator timeInterpolator, Runnable runnable) {
        animateDissolve(view, false, animationSpeed, new HideEndTask(2, view, runnable), timeInterpolator, 0.0f);
    }

    public static void hideStatusBar(Activity activity) {
        // Passing FLAG_FULLSCREEN as both value and mask
        // sets only that bit and leaves the other flags alone.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Fades the view toward alpha 1 (show) or runs the same animator in reverse (hide), starting
     * from a play time worked out from the current alpha so an interrupted fade carries on from
     * where it is. Only the call that first creates the cached animator sets fromAlpha and the
     * interpolator; later calls on the same view reuse that animator unchanged.
     */
    public static void animateDissolve(final View view, boolean show, AnimationSpeed animationSpeed, Runnable endCallback, TimeInterpolator timeInterpolator, float fromAlpha) {
        long playTime;
        // The end callback lives in a tag rather than in the listener, so the single listener
        // reads whichever callback is newest; a later call replaces a callback that has not run
        // yet.
        view.setTag(ViewIds.tag_player_view_anim_end_callback, endCallback);
        Runnable delayedRunnable = (Runnable) view.getTag(ViewIds.tag_player_view_delayed_runnable);
        if (delayedRunnable != null) {
            // A runnable still pending from showWithDelayedAction is removed, so it cannot fire in
            // the middle of this new fade.
            view.removeCallbacks(delayedRunnable);
        }
        // On old platforms the play time is applied after starting the animation
        boolean legacyPlatform = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP;
        ObjectAnimator animator = (ObjectAnimator) view.getTag(ViewIds.tag_player_view_anim);
        long duration = AnimationSpeed.getDuration(animationSpeed);
        if (legacyPlatform) {
            if (!show) {
                // On the legacy path a hide counts from the other end: for a duration of 350 and
                // alpha 0.4 this gives 350 - 140 = 210, while a show gives 140.
                playTime = duration - ((long) (view.getAlpha() * ((float) duration)));
            } else {
                playTime = (long) (view.getAlpha() * ((float) duration));
            }
        } else {
            playTime = (long) (view.getAlpha() * ((float) duration));
        }
        if (animator != null) {
            // Listeners are removed before cancel, so the end event that cancel raises does not
            // run the callback just stored in the tag too early.
            animator.removeAllListeners();
            animator.cancel();
        } else {
            // The animator is created once per view and kept in the tag; its default curve is a
            // symmetric ease-in-out Bezier.
            animator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, 1.0f);
            if (timeInterpolator == null) {
                timeInterpolator = PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f);
            }
            animator.setInterpolator(timeInterpolator);
            view.setTag(ViewIds.tag_player_view_anim, animator);
        }
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Runnable callback = (Runnable) view.getTag(ViewIds.tag_player_view_anim_end_callback);
                if (callback != null) {
                    callback.run();
                    // The tag is cleared after the callback runs, so each stored callback runs at
                    // most once.
                    view.setTag(ViewIds.tag_player_view_anim_end_callback, null);
                }
            }
        });
        animator.setDuration(duration);
        if (!legacyPlatform) {
            // On newer platforms the play time is set before start or reverse, so the animation
            // begins at that point.
            animator.setCurrentPlayTime(playTime);
        }
        if (show) {
            animator.start();
        } else {
            animator.reverse();
        }
        if (legacyPlatform) {
            animator.setCurrentPlayTime(playTime);
        }
    }

    public static int getActionBarHeight(Activity activity) {
        TypedValue typedValue = new TypedValue();
        // Returns 0 when the theme does not resolve the attribute; otherwise the dimension is
        // turned into pixels for the current display.
        if (activity.getTheme().resolveAttribute(16843499, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int getBottomPaddingConsideringSoftKey(Activity activity) {
        // A UI mode type of 2 returns 0 at once; otherwise the result is the real display height
        // minus the app area height, for example 2400 - 2274 = 126 pixels.
        if (((UiModeManager) activity.getSystemService("uimode")).getCurrentModeType() == 2) {
            return 0;
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Point point2 = new Point();
        defaultDisplay.getSize(point2);
        return point.y - point2.y;
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getRealScreenWidthPixels(Context context) {
        return getDisplaySize(context, true).x;
    }

    /**
     * Thresholds are exclusive: 420 dpi gives "xxhdpi", exactly 320 gives "xhdpi", and zero or a
     * negative density gives an empty string.
     */
    public static String getScreenQualifier(Context context) {
        int densityDpi = getDensityDpi(context);
        if (densityDpi > 640) {
            return "xxxxhdpi";
        }
        if (densityDpi > 480) {
            return "xxxhdpi";
        }
        if (densityDpi > 320) {
            return "xxhdpi";
        }
        if (densityDpi > 240) {
            return "xhdpi";
        }
        if (densityDpi > 160) {
            return "hdpi";
        }
        if (densityDpi > 120) {
            return "mdpi";
        }
        return densityDpi > 0 ? "ldpi" : "";
    }

    public static Point getViewAbsolutePoint(View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        // The coordinates are relative to the window, not the screen.
        view.getLocationInWindow(location);
        return new Point(location[0], location[1]);
    }

    public static Point getViewCenterPoint(View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int x = location[0];
        int width = view.getWidth() / 2;
        // Half sizes use integer division: at (100, 200) with size 51x40 the result is (125, 220).
        return new Point(x + width, location[1] + (view.getHeight() / 2));
    }

    /**
     * Only changes the text when the context's default locale is Korean; otherwise, or for null or
     * empty text, the input comes back as it is.
     */
    public static String getWordWrappedText(TextView textView, String text, float maxWidth) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        Locale defaultLocale = AppResourceUtils.getDefaultLocale(textView.getContext());
        if (defaultLocale == null || !TextUtils.equals(defaultLocale.getLanguage(), Locale.KOREAN.getLanguage())) {
            return text;
        }
        Paint paint = textView.getPaint();
        // Padding each newline with spaces makes it a separate "\n" token after splitting on
        // spaces, so existing line breaks reset the width count.
        String[] words = text.replace("\n", " \n ").split(" ");
        StringBuilder builder = new StringBuilder();
        int maxLines = textView.getMaxLines();
        int lineCount = 1;
        int lineWidth = 0;
        for (int index = 0; index < words.length; index++) {
            String word = words[index];
            if (index == 0) {
                builder.append(word);
                // Widths are stored as ints, so each measurement is truncated before it is added.
                lineWidth = (int) paint.measureText(word);
            } else if (lineCount == maxLines) {
                while (index < words.length) {
                    builder.append(" ");
                    builder.append(words[index]);
                    index++;
                }
                return builder.toString();
            } else if (word.equals("\n")) {
                builder.append(word);
                lineCount++;
                lineWidth = 0;
            } else if (((float) lineWidth) + paint.measureText(" ".concat(word)) > maxWidth) {
                builder.append("\n");
                builder.append(word);
                lineWidth = (int) paint.measureText(word);
                lineCount++;
            } else {
                // No space is added right after a line break, although lineWidth below still
                // counts the width of the space.
                if (builder.charAt(builder.length() - 1) == '\n') {
                    builder.append(word);
                } else {
                    builder.append(" ");
                    builder.append(word);
                }
                lineWidth = (int) (((float) lineWidth) + paint.measureText(" ".concat(word)));
            }
        }
        return builder.toString();
    }

    public static void hideKeyboard(Context context, EditText editText) {
        ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideWithDissolve(View view) {
        hideWithDissolve(view, AnimationSpeed.MEDIUM);
    }

    /**
     * Fades out at MEDIUM speed and leaves the view INVISIBLE rather than GONE (HideEndTask tag 3),
     * for the player's controls, which show again only the views that are not GONE.
     */
    public static void hideControlWithDissolve(View view) {
        // Same fade-out as hideWithDissolve at MEDIUM speed, but the end callback is a HideEndTask
        // built with 3 instead of 2.
        animateDissolve(view, false, AnimationSpeed.MEDIUM, new HideEndTask(3, view, null), null, 0.0f);
    }

    public static boolean isHeightOver320(Context context) {
        // Uses the app-area height, not the real display height, so system bars excluded from that
        // area are not counted.
        return convertPixelsToDp(context, (float) getScreenHeightPixels(context)) >= 320.0f;
    }

    public static boolean isMotionEventInsideView(View view, MotionEvent motionEvent) {
        // getX and getY are relative to the view, so offsetting them by left and top and testing
        // against the view's own bounds amounts to 0 <= x < width and 0 <= y < height; for left 10
        // and right 110, x = 50 becomes 60, which is inside.
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()).contains(view.getLeft() + ((int) motionEvent.getX()), view.getTop() + ((int) motionEvent.getY()));
    }

    public static boolean isScreenLock(Context context) {
        return ((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode();
    }

    public static boolean isStatusBarExists(Activity activity) {
        // Returns true unless FLAG_FULLSCREEN is set on the window.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static boolean isWidthOver720(Context context) {
        return isWidthOverDp(context, 720.0f);
    }

    public static boolean isWidthOver960(Context context) {
        return isWidthOverDp(context, 960.0f);
    }

    public static boolean isWidthUnder720(Context context) {
        // Exact negation of isWidthOver720, which uses >=, so exactly 720 dp counts as over and
        // not under.
        return convertPixelsToDp(context, (float) getScreenWidthPixels(context)) < 720.0f;
    }

    public static boolean isWidthUnder960(Context context) {
        return convertPixelsToDp(context, (float) getScreenWidthPixels(context)) < 960.0f;
    }

    public static void lockScreenOrientation(Activity activity) {
        // Passes a fixed orientation code directly, unlike requestScreenOrientation, so an
        // IllegalStateException thrown here reaches the caller.
        activity.setRequestedOrientation(14);
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        setNavigationBarColor(activity.getWindow(), color);
    }

    public static void setNavigationBarOpaque(Activity activity) {
        // Clearing FLAG_TRANSLUCENT_NAVIGATION undoes
        // setNavigationBarTransparent.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public static void setNavigationBarTransparent(Activity activity) {
        setNavigationBarTransparent(activity.getWindow());
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor
        // has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so content
            // draws under the status bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // FLAG_TRANSLUCENT_STATUS is cleared because setStatusBarColor does not apply to a
            // window that has it; below Android M this method does nothing.
            attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
            // Color 0 is fully transparent, so the content drawn under the bar shows through.
            activity.getWindow().setStatusBarColor(0);
        }
    }

    public static void showStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showWithDissolve(final View view) {
        showWithDissolve(view, AnimationSpeed.MEDIUM);
    }

    public static void showWithDelayedAction(View view, long delayMillis, Runnable runnable) {
        showWithDissolve(view);
        // The tag is set after showWithDissolve runs, because that call removes the runnable
        // already in the tag; setting it first would cancel the new runnable straight away. The
        // next animateDissolve on this view cancels it if it has not fired yet.
        view.setTag(ViewIds.tag_player_view_delayed_runnable, runnable);
        view.postDelayed(runnable, delayMillis);
    }

    public static Point getDisplaySize(Context context, boolean real) {
        // A null context gives (0, 0), so the width and height helpers built on this return 0 and
        // the dp checks that use them come out false for "over".
        if (context == null) {
            return new Point();
        }
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        if (real) {
            // getRealSize includes system decoration areas, while getSize reports only the area
            // available to the app.
            defaultDisplay.getRealSize(point);
        } else {
            defaultDisplay.getSize(point);
        }
        return point;
    }

    public static void hideWithDissolve(View view, AnimationSpeed animationSpeed) {
        hideWithDissolve(view, animationSpeed, null, null);
    }

    public static int getSmallestScreenWidthDp(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }

    public static int getStatusBarHeight(Context context) {
        // Identifier 0 means the platform has no such dimension, and the method then returns 0.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public static int getSoftKeyHeight(Context context) {
        Resources resources = context.getResources();
        // Reads the platform's configured navigation bar dimension instead of measuring the
        // display, as getBottomPaddingConsideringSoftKey does.
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public static void showWithDissolve(final View view, AnimationSpeed animationSpeed) {
        view.setVisibility(View.VISIBLE);
        animateDissolve(view, true, animationSpeed, null, null, 0.0f);
    }

    public static void setNavigationBarColor(Window window, int color) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

    public static void setNavigationBarTransparent(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public static float convertPixelsToDp(Context context, float px) {
        // Divides by densityDpi / 160: 1080 px at 480 dpi is 1080 / 3 = 360 dp.
        return px / (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f);
    }

    public static int getRequestedScreenOrientation(Activity activity) {
        return activity.getRequestedOrientation();
    }

    public static int getScreenHeightPixels(Context context) {
        return getDisplaySize(context, false).y;
    }

    public static int getScreenOrientation(Context context) {
        // Each rotation value 0 to 3 maps to a fixed orientation code, and any other value gives
        // -1.
        int rotation = ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRotation();
        if (rotation == 0) {
            return 1;
        }
        if (rotation == 1) {
            return 0;
        }
        if (rotation == 2) {
            return 9;
        }
        if (rotation != 3) {
            return -1;
        }
        return 8;
    }

    public static int getScreenWidthPixels(Context context) {
        return getDisplaySize(context, false).x;
    }

    public static boolean isTablet(Context context) {
        // Compares against the configuration's smallest screen width, which does not change when
        // the device rotates.
        return getSmallestScreenWidthDp(context) >= 600;
    }

    public static boolean isWidthOver420(Context context) {
        return isWidthOverDp(context, 420.0f);
    }

    public static boolean isWidthOver568(Context context) {
        return isWidthOverDp(context, 568.0f);
    }

    public static void requestScreenOrientation(Activity activity, int orientation) {
        try {
            // IllegalStateException from the platform is logged and swallowed, so callers never
            // see it.
            activity.setRequestedOrientation(orientation);
        } catch (IllegalStateException e) {
            Log.e("ViewUtil", "requestScreenOrientation: ", e);
        }
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        // Hides both status and navigation bars with a fixed behavior code; cancelFullScreen shows
        // them again and sets behavior 0.
        insetsController.setSystemBarsBehavior(2);
    }

    public static int getThemePrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        // The return value of resolveAttribute is ignored; if the attribute does not resolve, the
        // new TypedValue's data stays 0.
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    public static void cancelFullScreen(Activity activity) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        insetsController.show(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(0);
    }

    public static void checkOrientation(Activity activity) {
        requestScreenOrientation(activity, 6);
    }

    public static float convertDpToPixel(Context context, float dp) {
        // Inverse of convertPixelsToDp: 10 dp at 480 dpi gives 30 px.
        return dp * (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f);
    }

    public static void setVisibility(View view, int visibility) {
        // A null view is logged instead of throwing, and setVisibility is called only when the
        // value actually changes.
        if (view == null) {
            Log.e("ViewUtil", "view is not initiated!!");
        } else if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static boolean isWidthOverDp(Context context, float dp) {
        return convertPixelsToDp(context, (float) getScreenWidthPixels(context)) >= dp;
    }

    public static int getThemeAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    public static int convertHexFrom(int value) {
        // Reads the decimal digits of value as hexadecimal: 10 becomes 16 and -10 becomes -16;
        // numbers whose digit string is larger than 7FFFFFFF in hex, such as 80000000, make
        // Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(String.valueOf(value), 16).intValue();
    }

    public static void hideWithDissolve(View view, AnimationSpeed animationSpeed, float fromAlpha) {
        // Passes a ShutdownTask built with 4 as the end callback, and fromAlpha only matters if
        // this call creates the view's animator.
        animateDissolve(view, false, animationSpeed, new ShutdownTask(4), null, fromAlpha);
    }

    public static int getRealScreenHeightPixels(Context context) {
        return getDisplaySize(context, true).y;
    }
    
    public static void showWithDissolve(View view, AnimationSpeed animationSpeed, float fromAlpha) {
        view.setVisibility(View.VISIBLE);
        animateDissolve(view, true, animationSpeed, null, null, fromAlpha);
    }
    
    public static int calculateByDensity(final Context context, final int dimension, final float densityChosen) {
        final float currentDensity = getDensity(context);
        // Scales a dimension given for densityChosen to the current density, truncating toward
        // zero: at density 3.0 with HDPI (1.5), 10 becomes 20.
        return (int)(currentDensity / densityChosen * dimension);
    }
    
    public static float getDensity(final Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Uses the density scale factor (1.0 at 160 dpi), not densityDpi as the dp converters do.
        return metrics.density;
    }
    
}
