/*
 * Composable that draws the footer's contact-info line as footer text tinted with the theme's
 * whiteOpacity70 color. It follows the Compose restart-group protocol. It can skip its body when
 * the modifier is unchanged, and it registers a lambda that re-runs it with the same arguments.
 */
package app.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.layouts.Strings;
import app.preview.ModifierLambda;
import app.theme.ThemeAccessor;

public final class FooterContactSectionKt {
    public static final FooterItem footerContactInfo = new FooterItem(Strings.footer_cs_center_contact_info, null, null, 6, null);

    public static final void FooterContactSection(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirtyFlags;
        Composer restartComposer = composer.startRestartGroup(-113766063);
        int useDefaultModifier = defaults & 1;
        // Bit 0 of defaults means no modifier was passed, so the flags are set to 6 without
        // comparing anything.
        if (useDefaultModifier != 0) {
            dirtyFlags = changed | 6;
        } else {
            // When (changed & 6) is 0, the caller did not report the modifier's state, so it is
            // compared here: 4 if it changed, 2 if not.
            boolean dirty = (changed & 6) == 0;
            if (dirty) {
                dirtyFlags = changed | (restartComposer.changed(modifier) ? 4 : 2);
            } else {
                dirtyFlags = changed;
            }
        }
        // Example: with changed 0 and an unchanged modifier, dirtyFlags is 2 and 2&3 is 2, so the
        // body is skipped when the composer allows it. A changed modifier gives 4, and 4&3 is 0,
        // so the body runs.
        if ((dirtyFlags & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            long textColor = ThemeAccessor.INSTANCE.getColor(restartComposer, ThemeAccessor.$stable).getWhiteOpacity70_0d7_KjU();
            FooterTextKt.FooterText_cf5BqRc(modifier, footerContactInfo, textColor, null, restartComposer, dirtyFlags & 14, 8);
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The lambda gets the original changed and defaults values so that a restart repeats
            // the call with the same inputs.
            scopeUpdateScope.updateScope(new ModifierLambda(modifier, changed, defaults, 9));
        }
    }
}
