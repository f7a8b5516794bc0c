/*
 * Compose content for the rating screen that draws a NoLoginLibraryErrorPage inside MaltTheme,
 * with its message and button title read from string resources and its button click routed to the
 * fragment through a LambdaDispatcher. The click handler is remembered in the composition and
 * rebuilt only when the fragment instance changes.
 */
package app.rating.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.inject.NoLoginLibraryErrorPageKtKt;
import app.lazy.config.LambdaDispatcher;
import app.theme.MaltThemeKt;
import com.lorsatra.wplay.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RatingScreenContent implements Function2<Composer, Integer, Unit> {
    public final RatingFragment $fragment;

    public RatingScreenContent(RatingFragment ratingFragment) {
        this.$fragment = ratingFragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the flags report no changed input and the composer allows skipping, the previous
        // output is kept and nothing is recomposed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // rememberComposableLambda keeps the same inner lambda across recompositions, so MaltTheme
        // receives a stable content function.
        MaltThemeKt.MaltTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-624816321, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                String stringResource = StringResources_androidKt.stringResource(R.string.no_login_error_ott_content_message, composer2, 0);
                String stringResource2 = StringResources_androidKt.stringResource(R.string.no_login_error_ott_content_button_title, composer2, 0);
                // The replace group scopes the remembered click handler so its remember slot stays
                // aligned across recompositions.
                composer2.startReplaceGroup(1246296965);
                RatingFragment ratingFragment = RatingScreenContent.this.$fragment;
                boolean changedInstance = composer2.changedInstance(ratingFragment);
                Object rememberedValue = composer2.rememberedValue();
                // Reuses the stored handler unless the fragment instance changed or nothing was
                // remembered yet, so recomposition does not allocate a new LambdaDispatcher each
                // time.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LambdaDispatcher(ratingFragment, 8);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 onButtonClick = (Function0) rememberedValue;
                composer2.endReplaceGroup();
                NoLoginLibraryErrorPageKtKt.NoLoginLibraryErrorPage(null, stringResource, stringResource2, onButtonClick, composer2, 0, 1);
            }
        }, composer, 54), composer, 48, 1);
    }
}
