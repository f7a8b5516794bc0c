/*
 * Builds a fixed-width tooltip that stacks a bold white title above a white description inside a
 * ConstraintLayout. ProfileSelectionTooltip owns the layout and gives each child a modifier
 * carrying its constraints. The title places itself horizontally within the parent, and the
 * description copies the title's start and end so both share one column. Every size, text and
 * color comes from resources, so changing those values is the only way to retune it.
 */
package app.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.ThemeAccessor
import app.theme.maltFontFamily
import app.ui.rating.MaltText
import app.util.toSp

@Composable
fun ProfileSelectionTooltip(modifier: Modifier = Modifier) {
    val offsetX = dimensionResource(id = 2131166634)
    val topPadding = dimensionResource(id = 2131166637)
    val endAlignOffset = dimensionResource(id = 2131165662)
    val descTopPadding = dimensionResource(id = 2131166632)
    // This value sets both the layout's width and the title's preferred width, so the title can
    // never be wider than its parent.
    val constraintWidth = dimensionResource(id = 2131166638)
    ConstraintLayout(
        modifier = modifier
            .width(constraintWidth)
    ) {
        val (titleRef, descRef) = createRefs()
        ProfileSelectionTooltipTitle(
            modifier = Modifier
                .padding(top = topPadding)
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    // Bias 1 pushes the title towards the end of the parent
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        startMargin = offsetX,
                        endMargin = endAlignOffset,
                        bias = 1f
                    )
                    // Linking title bottom to description top, together with the links on the
                    // description, gives the two-way links that the vertical chain needs.
                    bottom.linkTo(descRef.top)
                    // preferredValue asks for the full width but shrinks to fit the constraints,
                    // so the start and end margins make the title narrower than the parent.
                    width = Dimension.preferredValue(constraintWidth)
                }
        )
        ProfileTooltipDesc(
            modifier = Modifier
                .padding(top = descTopPadding)
                .constrainAs(descRef) {
                    start.linkTo(titleRef.start)
                    end.linkTo(titleRef.end)
                    top.linkTo(titleRef.bottom)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints makes the description exactly as wide as the span between
                    // the title's start and end.
                    width = Dimension.fillToConstraints
                }
        )
        // Packed with bias 0 keeps title and description touching and pushes any spare height
        // below them instead of centering them.
        createVerticalChain(titleRef, descRef, chainStyle = ChainStyle.Packed(0f))
    }
}

@Composable
internal fun ProfileSelectionTooltipTitle(modifier: Modifier = Modifier) {
    val minHeight = dimensionResource(id = 2131166635)
    val paddingTop = dimensionResource(id = 2131165665)
    val paddingEnd = dimensionResource(id = 2131166636)
    val paddingBottom = dimensionResource(id = 2131166633)
    val text = stringResource(id = 2132019473)
    val fontSize = dimensionResource(id = 2131165668).toSp()
    val colorBorderWhite = colorResource(id = 2131100126)
    val colorTransparent = colorResource(id = 2131100010)
    // The two border drawers run in modifier order, the second offset by minus one dp with the
    // transparent color. They come before padding, so they cover the whole box including the
    // padded area.
    Box(
        modifier = modifier
            .heightIn(min = minHeight)
            .drawWithCache(BorderDrawer(0.dp, 0.dp, colorBorderWhite) as (CacheDrawScope) -> DrawResult)
            .drawWithCache(BorderDrawer(-1.dp, -1.dp, colorTransparent) as (CacheDrawScope) -> DrawResult)
            .padding(top = paddingTop, end = paddingEnd, bottom = paddingBottom),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxWidth lets TextAlign.Start act across the full padded width rather than the
        // text's own width.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = maltFontFamily,
            letterSpacing = (-0.2).sp,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
internal fun ProfileTooltipDesc(modifier: Modifier = Modifier) {
    val text = stringResource(id = 2132019472)
    val fontSize = dimensionResource(id = 2131165667).toSp()
    // Explicit color, size and weight are passed next to the body2 style.
    MaltText(
        text = text,
        modifier = modifier,
        color = Color.White,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        style = ThemeAccessor.typography.body2
    )
}
