/*
 * Draws a dismissible banner as a rounded, colour-filled row: an optional remote icon, a text
 * column and an optional close icon. On tablets the row is fixed at BannerWidth with a wider side
 * inset, while on phones it fills the width. The text column is the only area that runs callback,
 * and only when callback is non-null. The close icon appears and reacts only when
 * closeButtonCallback is given.
 */
package app.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.lorsatra.wplay.R
import app.ui.rating.MaltText
import app.theme.ThemeAccessor

val BannerWidth = 318.dp

val SmallTopPadding = 10.dp
val LargeTopPadding = 30.dp
val BottomPadding = 10.dp

@Composable
fun BannerView(
    icon: String?,
    title: String?,
    description: String?,
    buttonTitle: String?,
    backgroundColor: Color,
    isTablet: Boolean,
    callback: (() -> Unit)?,
    closeButtonCallback: (() -> Unit)?,
) {
    // Remembered so the same source survives recomposition; both the row and the text column pass
    // it to their clickables, so presses on the column are reported through the source that the
    // row's indication also reads.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = LocalIndication.current
    // Despite its name, this value is used as the horizontal inset: 30dp on each side for tablets
    // and 10dp for phones.
    val topPadding = if (isTablet) LargeTopPadding else SmallTopPadding

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = topPadding)
            .padding(bottom = BottomPadding)
    ) {

        // A tablet gets a fixed 318dp banner, which is narrower than most tablet screens, while a
        // phone stretches it to the padded width.
        val modifier = if (isTablet) {
            Modifier.width(BannerWidth)
        } else {
            Modifier.fillMaxWidth()
        }

        // The width modifier comes before background, so the rounded fill covers exactly that
        // width.
        Row(
            modifier = Modifier
                .then(modifier)
                .background(backgroundColor, RoundedCornerShape(8.dp))
                // disabled: the banner row itself does not react to clicks
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = false,
                    onClick = {}
                )
        ) {
            Spacer(modifier = Modifier.width(13.dp))

            // A null or empty icon skips both the image and its 9dp gap, so the text then starts
            // 13dp from the left edge.
            if (!icon.isNullOrEmpty()) {
                AsyncImage(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .size(22.dp),
                    model = icon,
                    contentDescription = "icon"
                )
                Spacer(modifier = Modifier.width(9.dp))
            }

            // weight(1f) gives the column all width left over after the fixed spacers and icons.
            // The button title has no click handler of its own, so tapping anywhere in the column,
            // including the title, runs callback.
            Column(modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = callback != null,
                    onClick = { callback?.invoke() }
                )
                .weight(1f)) {
                title?.let {
                    MaltText(
                        text = it,
                        color = ThemeAccessor.color.primaryText,
                        style = ThemeAccessor.typography.body1,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // Each spacer sits inside its let, so a gap appears only when that text exists;
                // with a null title, a description still starts 2dp below the column's top
                // padding.
                description?.let {
                    Spacer(modifier = Modifier.height(2.dp))
                    MaltText(
                        text = it,
                        color = ThemeAccessor.color.primaryText,
                        style = ThemeAccessor.typography.body4,
                        fontWeight = FontWeight.Normal,
                    )
                }
                buttonTitle?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    MaltText(
                        modifier = Modifier,
                        text = it,
                        color = ThemeAccessor.color.primaryText,
                        style = ThemeAccessor.typography.body3,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }

            // The close icon uses a plain clickable with default indication, independent of the
            // shared interaction source.
            if (closeButtonCallback != null) {
                Spacer(modifier = Modifier.width(10.25f.dp))
                Image(
                    painter = painterResource(R.drawable.malt_ic_close_24),
                    contentDescription = "icon",
                    modifier = Modifier
                        .padding(top = 12.25.dp)
                        .size(18.dp)
                        .clickable { closeButtonCallback.invoke() }
                )
            }
            // A trailing 12dp keeps the close icon, or the text when it is absent, away from the
            // rounded right edge.
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
