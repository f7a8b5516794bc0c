/*
 * Compose top app bar for profile editing: the title depends on fixDeviceEditMode, and the bar
 * shows one icon navigation item and one text action item wired to the two click callbacks. It
 * decodes the changed and defaults bitmasks to skip work or fill in omitted arguments, and it
 * registers itself for restart.
 */
package app.profile.edit;

import app.player.ui.MaltTopAppBarKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.preview.MenuItem2;

import app.compose.lambdas.ComposableLambda;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

public final class ProfileEditTopAppBarKt {
    public static final void ProfileEditTopAppBar(Modifier modifier, boolean fixDeviceEditMode, Function0<Unit> onNavigationClick, Function0<Unit> onActionClick, Composer composer, int changed, int defaults) {
        Composer $composer2 = composer.startRestartGroup(-207741502);
        int default$iv = defaults & 1;
        int i;
        Modifier modifier2;
        if (default$iv != 0) {
            i = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            i = ($composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            // The flag adds 32 when it changed and 16 when it is the same; an omitted flag gets
            // both bits.
            i |= $composer2.changed(fixDeviceEditMode) ? 32 : 16;
        }
        int i2 = defaults & 4;
        Function0 navClick;
        if (i2 != 0) {
            i |= 384;
            navClick = onNavigationClick;
        } else if ((changed & 384) == 0) {
            navClick = onNavigationClick;
            i |= $composer2.changedInstance(onNavigationClick) ? 256 : 128;
        } else {
            navClick = onNavigationClick;
        }
        int i3 = defaults & 8;
        Function0 actionClick;
        if (i3 != 0) {
            i |= 3072;
            actionClick = onActionClick;
        } else if ((changed & 3072) == 0) {
            actionClick = onActionClick;
            i |= $composer2.changedInstance(onActionClick) ? 2048 : 1024;
        } else {
            actionClick = onActionClick;
        }
        // Mask 1171 keeps the force bit and the same bit of each of the four parameters; only
        // 2|16|128|1024=1170 lets the body skip.
        if ((i & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (default$iv != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i2 != 0) {
                // Omitted click handlers become ProfileEditCallbacks 8 and 9, which only return
                // Unit, so those taps do nothing.
                navClick = new ProfileEditCallbacks(8);
            }
            if (i3 != 0) {
                actionClick = new ProfileEditCallbacks(9);
            }
            // Passes i & 14 so the bar receives the modifier's change bits, and defaults 112 (bits
            // 16, 32 and 64) so the bar uses its own values for its color, size and flag
            // arguments.
            MaltTopAppBarKt.MaltTopAppBar_ZfqMctQ(modifier2, StringResources_androidKt.stringResource(fixDeviceEditMode ? 2132018250 : 2132018096, $composer2, 0),
                    CollectionsKt.listOf(new MenuItem2.IconItem(2131231480, null, StringResources_androidKt.stringResource(2132017904, $composer2, 0), null, navClick,
                    10, null)), CollectionsKt.listOf(new MenuItem2.TextItem(2132018053, null, actionClick, 2, null)), 0L, 0.0f, false, $composer2,
                    i & 14 | MenuItem2.IconItem.$stable << 6 | MenuItem2.TextItem.$stable << 9, 112);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reuses the resolved modifier and handlers with the caller's original
            // changed and defaults.
            endRestartGroup.updateScope(new ComposableLambda(modifier2, fixDeviceEditMode, navClick, actionClick, changed, defaults));
        }
    }
}
