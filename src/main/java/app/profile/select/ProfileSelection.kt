/*
 * Lays out a horizontal row of profile items whose sizing depends on the available width, and
 * provides a small edit button. MyPageSelectProfile measures its width in whole dp and hands off
 * to one of four list composables. Each list marks every model it composes as
 * ProfileMode.ACTIVATE, so the caller's models are changed during composition. A click on an item
 * reports its position in the profiles list through onClickProfile.
 */
package app.profile.select

import app.profile.ProfileItem
import app.profile.actions.ProfileMode
import app.theme.ThemeAccessor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel
import kotlin.math.floor

@Composable
fun MyPageSelectProfile(
    profiles: List<ProfileItemModel>,
    onClickProfile: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        val density = LocalDensity.current
        // Available width rounded down to whole dp picks the list layout.
        val widthDp = floor(with(density) { maxWidth.toPx() } / density.density).dp
        // Because the width was floored to a whole dp, no value can fall between ranges; for
        // example 439.6dp becomes 439dp and selects the smallest layout.
        return@BoxWithConstraints when {
            // This layout takes no width argument, so items stay 72dp wide and the row scrolls
            // once they overflow.
            widthDp in 0.dp..439.dp -> ProfileItemListSmall1(profiles, onClickProfile)
            widthDp in 440.dp..599.dp -> ProfileItemListSmall2(maxWidth, profiles, onClickProfile)
            widthDp in 600.dp..799.dp -> ProfileItemListMedium(maxWidth, profiles, onClickProfile)
            else -> ProfileItemListLarge(maxWidth, profiles, onClickProfile)
        }
    }
}

@Composable
fun ProfileItemListSmall1(
    profiles: List<ProfileItemModel>,
    onClickProfile: (Int) -> Unit,
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        contentPadding = PaddingValues(horizontal = 20.dp),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The index handed to onClickProfile is the item's position in profiles.
        itemsIndexed(profiles) { index, model ->
            model.profileViewType = ProfileMode.ACTIVATE
            ProfileItem(
                data = model,
                width = 72.dp,
                height = 6.dp
            ) {
                onClickProfile(index)
            }
        }
    }
}

@Composable
fun ProfileItemListSmall2(
    maxWidth: Dp,
    profiles: List<ProfileItemModel>,
    onClickProfile: (Int) -> Unit,
) {
    val spacingWidth = 10.dp
    val spacingPadding = 20.dp
    // Two 20dp edge paddings plus four 10dp gaps reserve 80dp around five items.
    val spacers = spacingPadding * 2 + spacingWidth * 4
    // At 500dp wide, each item is (500 - 80) / 5 = 84dp, so exactly five items fill the width.
    val size = (maxWidth - spacers) / 5
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(spacingWidth),
        contentPadding = PaddingValues(horizontal = spacingPadding),
        modifier = Modifier.fillMaxWidth(),
    ) {
        itemsIndexed(profiles) { index, model ->
            model.profileViewType = ProfileMode.ACTIVATE
            ProfileItem(
                data = model,
                width = size,
                height = 6.dp
            ) {
                onClickProfile(index)
            }
        }
    }
}

@Composable
fun ProfileItemListMedium(
    maxWidth: Dp,
    profiles: List<ProfileItemModel>,
    onClickProfile: (Int) -> Unit,
) {
    val size = 100.dp
    val spacingPadding = 30.dp
    // Items stay 100dp wide and the gap absorbs the rest; at 700dp it is (700 - 60 - 500) / 4 =
    // 35dp, and at 600dp it shrinks to 10dp.
    val spacingWidth = (maxWidth - spacingPadding * 2 - size * 5) / 4
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(spacingWidth),
        contentPadding = PaddingValues(horizontal = spacingPadding),
        modifier = Modifier.fillMaxWidth(),
    ) {
        itemsIndexed(profiles) { index, model ->
            model.profileViewType = ProfileMode.ACTIVATE
            ProfileItem(
                data = model,
                width = size,
                height = 6.dp
            ) {
                onClickProfile(index)
            }
        }
    }
}

@Composable
fun ProfileItemListLarge(
    maxWidth: Dp,
    profiles: List<ProfileItemModel>,
    onClickProfile: (Int) -> Unit,
) {
    val size = 120.dp
    val spacingPadding = 30.dp
    // With 120dp items, 900dp gives (900 - 60 - 600) / 4 = 60dp gaps, and the 800dp lower bound
    // gives 35dp.
    val spacingWidth = (maxWidth - spacingPadding * 2 - size * 5) / 4
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(spacingWidth),
        contentPadding = PaddingValues(horizontal = spacingPadding),
        modifier = Modifier.fillMaxWidth(),
    ) {
        itemsIndexed(profiles) { index, model ->
            model.profileViewType = ProfileMode.ACTIVATE
            ProfileItem(
                data = model,
                width = size,
                height = 6.dp
            ) {
                onClickProfile(index)
            }
        }
    }
}

@Composable
fun EditProfileButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The button's height is fixed at 32dp, and its colors come from the theme's 15% white
    // background with white content.
    Button(
        onClick = { onClick() },
        modifier = modifier.height(32.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ThemeAccessor.color.whiteOpacity15,
            contentColor = Color.White,
        )
    ) {
        Text(
            text = "편집",
            style = ThemeAccessor.typography.caption12.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}
