package app.profile

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ripple
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.profile.actions.ProfileMode
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.theme.maltFontFamily
import app.util.ScreenSizeUtils
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel

/**
 * Builds the profile picker screen by stacking a top bar, a mode title, the profile grid and an
 * optional tooltip overlay in one Box. `mode` is only the starting mode. The live mode sits in
 * modeState, and every switch made here is also reported through onModeChange so the caller can
 * follow it.
 */
@Composable
fun ProfileSelection(
    data: List<ProfileItemModel>,
    mode: ProfileSelectionPageMode = ProfileSelectionPageMode.SELECT,
    showToolbar: Boolean = false,
    onProfileAction: (Int, ProfileMode) -> Unit = { _, _ -> },
    onModeChange: (ProfileSelectionPageMode) -> Unit = {},
    onBack: () -> Unit = {},
    onTitleClick: () -> Unit = {},
) {
	MaltTheme {
		val colors = ThemeAccessor.color
		val background = colors.background10
		// rememberSaveable has no keys, so the value survives recreation, and a later change of
		// the mode argument does not reset it once the screen is shown.
		val modeState = rememberSaveable { mutableStateOf(mode) }
		val verticalPadding = dimensionResource(id = R.dimen.dp40)
		BackHandler {
			if (modeState.value == ProfileSelectionPageMode.EDIT && mode != ProfileSelectionPageMode.EDIT) {
				// Back from EDIT returns to the mode the screen was opened with, not always
				// SELECT. Any other back press reaches onBack.
				modeState.value = mode
				onModeChange(mode)
			} else {
				onBack()
			}
		}
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(background),
			contentAlignment = Alignment.TopStart,
		) {
			// isBackIcon and showMenu read the opening mode, not modeState. Switching into EDIT
			// from the menu therefore keeps the close icon and the menu label, and only a screen
			// opened in EDIT shows the back icon.
			ProfileSelectionTopBar(
				background = background,
				isBackIcon = mode == ProfileSelectionPageMode.EDIT,
				showMenu = mode != ProfileSelectionPageMode.EDIT,
				modeState = modeState,
				onMenuClick = {
					val updated = when (modeState.value) {
						ProfileSelectionPageMode.SELECT -> ProfileSelectionPageMode.EDIT
						ProfileSelectionPageMode.EDIT -> mode
					}
					modeState.value = updated
					onModeChange(updated)
				},
				onBackClick = { onBack() },
			)
			ProfileSelectionTitle(
				modifier = Modifier.align(Alignment.TopCenter),
				mode = modeState.value,
			)
			ConstraintLayout(
				modifier = Modifier
					.fillMaxSize(),
			) {
				// Create references for the composables to constrain
				val (toolingColorMask, toolingNamingMask, chipRow, tooling) = createRefs()

				// Linked to all four parent edges with no fill dimension, the grid keeps its own
				// size and is centered. The three overlay regions below are placed around its
				// bounds.
				ProfileSelectionGrid(
					data = data,
					pageMode = modeState.value,
					onProfileAction = onProfileAction,
					modifier = Modifier.constrainAs(chipRow) {
						start.linkTo(parent.start)
						top.linkTo(parent.top)
						end.linkTo(parent.end)
						bottom.linkTo(parent.bottom)
					},
				)
				// The first region spans the full width from the top of the screen to the grid's
				// top edge, the second covers the grid itself, and the third runs from below the
				// grid to the bottom and holds the tooltip. All are shown only in SELECT with
				// showToolbar set.
				ProfileTooltipOverlay(
					modifier = Modifier.constrainAs(toolingColorMask) {
						start.linkTo(parent.start)
						top.linkTo(parent.top)
						end.linkTo(parent.end)
						bottom.linkTo(chipRow.top)
						width = Dimension.fillToConstraints
						height = Dimension.fillToConstraints
					},
					topMaskModifier = Modifier.constrainAs(toolingNamingMask) {
						start.linkTo(chipRow.start)
						top.linkTo(chipRow.top)
						// The end margin leaves the last dp40 strip along the grid's end side
						// unmasked.
						end.linkTo(chipRow.end, margin = verticalPadding)
						bottom.linkTo(chipRow.bottom)
						width = Dimension.fillToConstraints
						height = Dimension.fillToConstraints
					},
					bottomMaskModifier = Modifier.constrainAs(tooling) {
						start.linkTo(parent.start)
						top.linkTo(chipRow.bottom)
						end.linkTo(chipRow.end)
						bottom.linkTo(parent.bottom)
						height = Dimension.fillToConstraints
						width = Dimension.fillToConstraints
					},
					showTooltip = showToolbar && modeState.value == ProfileSelectionPageMode.SELECT,
				)
			}
			// Drawn after the bar, title and grid, this empty Box lies on top of them while the
			// tooltip shows. It takes taps anywhere on the screen and sends them to onTitleClick
			// without a ripple, and it disappears as soon as the mode leaves SELECT.
			if (showToolbar && modeState.value == ProfileSelectionPageMode.SELECT) {
				Box(
					modifier = Modifier
						.fillMaxSize()
						.clickable(
							interactionSource = remember { MutableInteractionSource() },
							indication = null,
							onClick = onTitleClick,
						),
				)
			}
		}
	}
}

/**
 * Lays out profiles row by row, columnCount per row, with each item crossfading between the views
 * of the current page mode.
 */
@Composable
fun ProfileSelectionGrid(
    data: List<ProfileItemModel>,
    modifier: Modifier = Modifier,
    pageMode: ProfileSelectionPageMode,
    onProfileAction: (Int, ProfileMode) -> Unit = { _, _ -> },
) {
	val columnCount = integerResource(id = R.integer.profile_select_column)
	val horizontalSpacing = dimensionResource(id = R.dimen.dp8)
	val verticalSpacing = dimensionResource(id = R.dimen.dp5)
	// chunked needs a positive column count, and the last row may be short: 5 profiles with 3
	// columns give rows of 3 and 2. An empty list gives no rows.
	val rows = data.chunked(columnCount)

	// graphicsLayer translation takes pixels, so dp12 is scaled by density; at density 2.0 the
	// grid is drawn 24 px lower. Only drawing moves, and the constraint layout still places the
	// masks against the unshifted bounds, which is why the top mask in the overlay applies the
	// same shift.
	val offsetY = dimensionResource(id = R.dimen.dp12)
	val density = LocalDensity.current.density
	val flowModifier = modifier.graphicsLayer(
		translationY = density * (offsetY.value)
	)
	Column(
		modifier = flowModifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		rows.forEachIndexed { index, row ->
			Row(
				verticalAlignment = Alignment.Top,
				horizontalArrangement = Arrangement.Start,
			) {
				row.forEachIndexed { col, item ->
					Crossfade(
						targetState = pageMode,
						animationSpec = tween(durationMillis = 260),
					) { mode ->
						val viewType = mode.profileViewType
						// The item model is written during composition: it takes the view type of
						// the mode this crossfade frame draws before being handed to ProfileItem.
						item.profileViewType = viewType
						ProfileItem(
							data = item,
							modifier = Modifier
								.addHorizontalPadding(padding = horizontalSpacing)
								.addVerticalPadding(padding = verticalSpacing),
							onClick = remember(columnCount, index, col, onProfileAction, item) {
								ProfileItemClick(
									columnCount, index, col, onProfileAction, item
								)
							},
						)
					}
				}
			}
		}
	}
}

/**
 * Half the spacing goes on each side: with dp8, neighbours end up 8 dp apart and the outer items
 * keep 4 dp at the row edges.
 */
fun Modifier.addHorizontalPadding(padding: Dp): Modifier =
	this.padding(start = padding / 2, end = padding / 2)

private fun Modifier.addVerticalPadding(padding: Dp): Modifier =
	this.padding(top = padding / 2, bottom = padding / 2)

@Composable
internal fun ProfileSelectionTitle(
	modifier: Modifier = Modifier,
	mode: ProfileSelectionPageMode,
) {
	// On screens wider than 720 dp the title sits lower. For a 640 dp tall screen the top padding
	// is 640 × 65/320 = 130 dp, otherwise 640 × 46/320 = 92 dp.
	val screenHeight = ScreenSizeUtils.screenHeightDp
	val fontSize = ScreenSizeUtils.toSp(dimensionResource(id = R.dimen.dp18))
	val topPadding = if (ScreenSizeUtils.isScreenWidthOverW720dp()) {
		screenHeight * (65f / 320f)
	} else {
		screenHeight * (46f / 320f)
	}
	Crossfade(
		targetState = mode,
		animationSpec = tween(durationMillis = 260),
		modifier = modifier,
	) { pageMode ->
		val text = stringResource(pageMode.titleStringResId)
		Text(
			text = text,
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = topPadding),
			color = ThemeAccessor.color.white,
			fontSize = fontSize,
			fontWeight = FontWeight.Bold,
			fontFamily = maltFontFamily,
			letterSpacing = (-0.4).sp,
			textAlign = TextAlign.Center,
		)
	}
}

@Composable
private fun ProfileSelectionTopBar(
    modifier: Modifier = Modifier,
    background: Color,
    isBackIcon: Boolean,
    showMenu: Boolean = true,
    modeState: MutableState<ProfileSelectionPageMode>,
    onMenuClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    TopAppBar(
        backgroundColor = background,
        contentPadding = PaddingValues(
            start = dimensionResource(id = R.dimen.dp24),
            end = dimensionResource(id = R.dimen.dp16),
        ),
        modifier = modifier.height(dimensionResource(id = R.dimen.profile_top_bar_height)),
    ) {
        // The close drawable keeps its intrinsic size, because Dp.Unspecified leaves size
        // unconstrained, while the back drawable is fixed at 20 dp.
        val icon = if (isBackIcon) {
            painterResource(R.drawable.ic_profile_select_back)
        } else {
            painterResource(R.drawable.drawable_icon_x)
        }
        // clickable is enabled only for the back icon, so the close icon does not react to taps.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .size(if (isBackIcon) 20.dp else Dp.Unspecified)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                    ),
                    enabled = isBackIcon,
                    onClick = onBackClick,
                ),
        )
        // weight(1f) lets the Row take the rest of the bar so the label sits at its end. The label
        // reads modeState, so it changes with every toggle, unlike the icon.
        if (showMenu) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val text = stringResource(modeState.value.menuItemStringResId)
                Text(
                    text = text,
                    color = ThemeAccessor.color.white,
                    fontSize = 14.sp,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = 32.dp,
                            color = ThemeAccessor.color.whiteOpacity30,
                        ),
                        onClick = onMenuClick,
                    ),
                )
            }
        }
    }
}

/**
 * Draws two dimming masks, one above the grid and one over it, plus the tooltip below it, all
 * fading in together when showTooltip turns true.
 */
@Composable
internal fun ProfileTooltipOverlay(
    modifier: Modifier,
    topMaskModifier: Modifier,
    bottomMaskModifier: Modifier,
    showTooltip: Boolean,
) {
	// All three values animate over 400 ms after a 200 ms delay, so they move in step. The masks
	// reach 0.82 alpha, the tooltip reaches full alpha, and the tooltip moves 3 px upward through
	// the negative translation.
	val maskColor = colorResource(R.color.w_444444_03)
	val maskAlpha by animateFloatAsState(
		if (showTooltip) 0.82f else 0f, tween(
			durationMillis = 400,
			delayMillis = 200,
		)
	)
	val maskAlpha2 by animateFloatAsState(
		if (showTooltip) 1f else 0f,
		tween(
			durationMillis = 400,
			delayMillis = 200,
		)
	)
	val parallax by animateFloatAsState(
		if (showTooltip) -3f else 0f,
		tween(
			durationMillis = 400,
			delayMillis = 200,
		)
	)
	// Gating on maskAlpha rather than showTooltip keeps the overlay composed while it fades out.
	// It leaves composition only once the alpha reaches 0, about 600 ms after showTooltip turns
	// false.
	if (maskAlpha > 0) {
		Box(
			modifier = modifier
				.alpha(maskAlpha)
				.background(maskColor)
		)
		// This uses the same density × dp12 shift as the grid, so the mask stays aligned over the
		// grid as drawn.
		val density = LocalDensity.current.density
		val offsetY = dimensionResource(id = R.dimen.dp12)
		Box(
			modifier = topMaskModifier
				.graphicsLayer(
					translationY = density * (offsetY.value)
				)
				.alpha(maskAlpha)
				.background(maskColor)
		)
		ProfileSelectionTooltip(
			modifier = bottomMaskModifier
				.alpha(maskAlpha2)
				.graphicsLayer(
					translationY = parallax
				)
		)
	}
}
