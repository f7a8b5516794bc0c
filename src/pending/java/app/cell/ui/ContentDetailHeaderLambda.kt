/*
 * Wraps two composable calls as values of the function type (Composer, Int) -> Unit, each object
 * holding every argument of one call so that whoever holds only a Composer can run that call
 * again. invoke passes the held arguments and the given composer to the target function. The held
 * changed flags get their lowest bit set and go through updateChangedFlags, while the default
 * flags pass through as they are. The two classes share no state.
 */
package app.cell.ui

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.content.detail.ContentDetailHeader
import app.feedback.state.ScreenState
import app.profile.edit.ProfileEditScreen
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge
import com.lorsatra.wplay.ui.profileEdit.model.ProfileEditScreenUiState

/**
 * Despite its name, this class replays ContentDetailHeaderFeatures; the list fields are List<*>,
 * so their element types are not checked here.
 */
internal class ContentDetailHeaderLambda(
    private val modifier: Modifier,
    private val displayTitleCellList: List<*>,
    private val titleItem: ContentDetailHeader.Item,
    private val infoBarList: List<*>,
    private val featureBadgeData: MaltFeatureBadge.FeatureBadgeSpec,
    private val firstFeatureList: List<*>,
    private val secondFeatureList: List<*>,
    private val onContentActionItemLambda: (ContentDetailHeader.Item) -> Unit,
    private val onFeatureBadgeLambda: (Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The composer is the only value taken from the caller; for example, held changedFlags of 6
     * become 7 before updateChangedFlags, and 7 stays 7.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Re-invokes the composable with the captured arguments; the captured flags are used and
        // the incoming changed value is ignored.
        ContentDetailHeaderFeatures(
            modifier,
            displayTitleCellList,
            titleItem,
            infoBarList,
            featureBadgeData,
            firstFeatureList,
            secondFeatureList,
            onContentActionItemLambda,
            onFeatureBadgeLambda,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}

/**
 * Captures the profile edit screen arguments so the same call can be replayed on recomposition,
 * with flags handled as in ContentDetailHeaderLambda.
 */
internal class ProfileEditScreenLambda(
    private val uiState: ProfileEditScreenUiState,
    private val text: String,
    private val screenState: ScreenState,
    private val onChange: (String) -> Unit,
    private val firstCallback: () -> Unit,
    private val secondCallback: () -> Unit,
    private val thirdCallback: () -> Unit,
    private val fourthCallback: () -> Unit,
    private val fifthCallback: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The five callbacks all have type () -> Unit and are passed by position in the order they
        // were captured, so reordering constructor parameters would silently swap which action
        // each slot gets.
        ProfileEditScreen(
            uiState,
            text,
            screenState,
            onChange,
            firstCallback,
            secondCallback,
            thirdCallback,
            fourthCallback,
            fifthCallback,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
