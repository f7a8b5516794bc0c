/*
 * Renders a TV browse screen with three horizontal rows of category tiles (genres, nations, tags)
 * loaded from a view model. ExploreRoute collects the view model's categories and shows a spinner
 * while they are null. Once they arrive, it hands the three lists to ExploreScreen, which stacks
 * one ExploreSection per list in a LazyColumn. Each section lays out ExploreItem tiles in a
 * LazyRow. Clicks travel back up as the tile's apiPath and name through openCategoryDetail, and
 * focus changes push the focused tile's name into a header above the list. One saveable flag is
 * shared by all sections for first-tile focus, and ExploreScreen reads its saved value to decide
 * whether to move focus right once.
 */
package app.ui.text

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.lorsatra.wplay.tv.explore.TvExploreViewModel
import app.focus.createInitialFocusRestorerModifiers
import app.focus.focusOnInitialVisibility
import app.focus.ifElse
import app.tv.text.AppColors
import app.tvcategory.TvCategoryItem
import com.lorsatra.wplay.R.string

/**
 * Binds the view model's state to the screen and routes back presses to onBackPressed through
 * BackHandler, which is active only while this composable is in composition.
 */
@Composable
fun ExploreRoute(
    openCategoryDetail: (String, String) -> Unit,
    onBackPressed: () -> Unit,
    model: TvExploreViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so categories keeps its last value
    // while the screen is in the background.
    val categories by model.categories.collectAsStateWithLifecycle()

    BackHandler(onBack = onBackPressed)

    // A null value means the categories have not loaded yet. The spinner is centered through align
    // even though the Box aligns its content to the top start.
    if (categories == null) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.Center),
                color = AppColors.progressBarColor,
                strokeWidth = 6.dp
            )
        }
    } else {
        // The let re-reads the delegated state, because a delegated property cannot be smart cast.
        // It runs only when the value is non-null, matching the else branch.
        categories?.let {
            ExploreScreen(
                genres = it.genres,
                nations = it.nations,
                tags = it.tags,
                onItemClick = { item -> openCategoryDetail(item.apiPath, item.name) }
            )
        }
    }
}

/**
 * A fixed 160 by 100 dp tile. Because focusedScale is 1, focus is shown only by the container
 * color swap and a 3 dp white border, never by growing.
 */
@Composable
fun ExploreItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        onClick = onClick,
        modifier = modifier.size(width = 160.dp, height = 100.dp),
        shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(2.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color(0xFF252525),
            contentColor = Color.White,
            focusedContainerColor = Color(0xFFFF4760),
            focusedContentColor = Color.White
        ),
        scale = ClickableSurfaceDefaults.scale(
            focusedScale = 1f,
        ),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(
                border = BorderStroke(3.dp, Color.White),
                shape = RoundedCornerShape(2.dp)
            )
        )
    ) {
        Text(text = text)
    }
}

/**
 * One titled row. The restorer's parentModifier goes on the row, and its childModifier goes on the
 * first tile only.
 */
@Composable
fun ExploreSection(
    title: String,
    items: List<TvCategoryItem>,
    onItemClick: (TvCategoryItem) -> Unit,
    onFocus: (String) -> Unit,
    hasInitialFocus: Boolean = false,
    focusState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.focusGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(start = 39.dp),
            text = title,
            color = Color.White,
            fontSize = 16.sp,
            letterSpacing = (-1.4).sp,
            lineHeight = 24.sp
        )

        // Keyed on the whole list, so passing a different list replaces the row with an animated
        // transition.
        AnimatedContent(
            targetState = items, label = ""
        ) { animatedItems ->
            val focusModifiers = createInitialFocusRestorerModifiers()

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(focusModifiers.parentModifier),
                contentPadding = PaddingValues(
                    start = 39.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(27.dp),
            ) {
                // Index 0 is the only tile that gets the restorer child modifier. When
                // hasInitialFocus is true, it also gets focusOnInitialVisibility tied to the
                // shared focusState.
                itemsIndexed(animatedItems) { index, item ->
                    val name = item.name
                    ExploreItem(
                        text = name,
                        onClick = { onItemClick(item) },
                        modifier = Modifier
                            .ifElse(index == 0, focusModifiers.childModifier)
                            .ifElse(
                                hasInitialFocus && index == 0,
                                Modifier.focusOnInitialVisibility(focusState)
                            )
                            .onFocusChanged {
                                // Reports the tile's own name, not the section title. A tile with
                                // an empty name would set the header text to empty and hide it.
                                if (it.isFocused && it.hasFocus) onFocus(name)
                            }
                    )
                }
            }
        }
    }
}

/**
 * Lays out the header and the three sections, and owns the focus state they share.
 */
@Composable
fun ExploreScreen(
    genres: List<TvCategoryItem>,
    nations: List<TvCategoryItem>,
    tags: List<TvCategoryItem>,
    onItemClick: (TvCategoryItem) -> Unit,
) {
    // Holds the last name reported by any section's onFocus. It starts empty, which keeps the
    // header hidden until a tile gains focus.
    var focusedSectionTitle by remember { mutableStateOf("") }
    val listState = rememberLazyListState()
    // Survives recreation through saved state, and the same instance is passed to all three
    // sections.
    val focusOnInitialVisibility = rememberSaveable { mutableStateOf(false) }
    // A copy of the saved flag, taken at first composition. It is true only when the screen is
    // rebuilt after the flag was set, and that arms the one-time focus move below.
    var focusedPreviously by remember { mutableStateOf(focusOnInitialVisibility.value) }
    val focusManager = LocalFocusManager.current

    // Once the list reports its items, moves focus right if the saved state asks for it
    LaunchedEffect(listState.layoutInfo.totalItemsCount) {
        // The effect runs on first composition and again whenever the item count changes.
        // Whichever run first sees focusedPreviously as true moves focus one step right and clears
        // the flag, so the move happens at most once.
        if (focusedPreviously) {
            focusManager.moveFocus(FocusDirection.Right)
            focusedPreviously = false
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        //Screen Title
        if (focusedSectionTitle.isNotEmpty()) {
            // The header is 187 dp tall, the same as the LazyColumn's top padding, so the rows
            // start at the same place whether or not a title is shown.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(187.dp)
            ) {
                Text(
                    modifier = Modifier.padding(start = 39.dp, top = 30.dp),
                    text = focusedSectionTitle,
                    color = Color.White,
                    fontSize = 29.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-3).sp,
                    lineHeight = 36.sp
                )
            }
        }

        // The 300 dp bottom padding lets the last row scroll well above the screen's lower edge,
        // and sections are spaced 48 dp apart.
        LazyColumn(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 187.dp)
                .fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 300.dp),
            verticalArrangement = Arrangement.spacedBy(48.dp),
        ) {
            item {
                // Only the genres section sets hasInitialFocus, so its first tile is the one given
                // focusOnInitialVisibility.
                ExploreSection(
                    title = stringResource(string.genres),
                    items = genres,
                    onItemClick = onItemClick,
                    onFocus = { focusedSectionTitle = it },
                    hasInitialFocus = true,
                    focusState = focusOnInitialVisibility
                )
            }
            item {
                // The nations and tags sections receive the same focusState but keep
                // hasInitialFocus at its default of false.
                ExploreSection(
                    title = stringResource(string.nations),
                    items = nations,
                    onItemClick = onItemClick,
                    onFocus = { focusedSectionTitle = it },
                    focusState = focusOnInitialVisibility
                )
            }
            item {
                ExploreSection(
                    title = stringResource(string.tags),
                    items = tags,
                    onItemClick = onItemClick,
                    onFocus = { focusedSectionTitle = it },
                    focusState = focusOnInitialVisibility
                )
            }
        }
    }
}
