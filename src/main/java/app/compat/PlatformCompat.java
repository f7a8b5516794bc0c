/*
 * Static helpers that call Android APIs through their class-typed or builder forms, so callers get
 * typed extras, flag objects, text layouts and back-callback registration from one place. Each
 * method is independent, keeps no state and passes its arguments straight through.
 */
package app.compat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

import com.zenvitec.booster.external.BuzzBoosterActivityTag;
import com.lorsatra.domain.action.PendingAction;
import com.lorsatra.domain.billing.entity.PurchaseLoadData;

import java.io.Serializable;

public final class PlatformCompat {
    public static Object getClientCallbackMessenger(Intent intent) {
        // Returns null when the intent has no such extra. The result is typed as Object, so
        // callers must cast it.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // Zero requests no optional package-info fields.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(131072L);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint,
                                                     TextDirectionHeuristic textDir) {
        // Passing null metrics makes isBoring allocate a new Metrics object. It returns null when
        // the text cannot be laid out as a single boring line.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint p,
                                                  int outerWidth, Layout.Alignment align, float spacingMult, float spacingAdd,
                                                  BoringLayout.Metrics metrics, boolean includepad, boolean useFallbackLineSpacing,
                                                  TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The constructor takes ellipsize and ellipsizedWidth before useFallbackLineSpacing, so
        // the arguments are reordered here.
        return new BoringLayout(text, p, outerWidth, align, spacingMult, spacingAdd, metrics, includepad,
                ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Serializable getBuzzBoosterActivityTag(Intent intent) {
        // Returns null when the extra is absent.
        return intent.getSerializableExtra("BUZZ_BOOSTER_ACTIVITY", BuzzBoosterActivityTag.class);
    }

    public static Object getPurchaseLoadData(Intent intent) {
        return intent.getParcelableExtra("loadData", PurchaseLoadData.class);
    }

    public static Object getPendingAction(Bundle savedInstanceState) {
        // savedInstanceState must be non-null, or this call throws NullPointerException.
        return savedInstanceState.getParcelable("pending_action", PendingAction.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher,
                                            OnBackInvokedCallback callback) {
        // At overlay priority, this callback receives back events before callbacks registered at
        // default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
