/*
 * Builds the TV main screen: a modal navigation drawer listing the menus from the view model,
 * beside a NavHost whose routes are the menus' names. TvMainRoute owns one nav controller and one
 * drawer state and turns view-model event flows and Rx focus broadcasts into navigation calls and
 * drawer opening or closing. It also feeds each back-stack change back to the model as the
 * referrer. TvDrawerContent draws a 56 dp icon rail when closed and a 320 dp panel with titles
 * when open, highlighting the menu whose name matches the current route. TvMainScreen separately
 * hosts a fragment transaction and shows a spinner until the fragment reports it was created.
 */
package app.tv.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.Icon
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.ModalNavigationDrawer
import androidx.tv.material3.NavigationDrawerItem
import androidx.tv.material3.NavigationDrawerItemDefaults
import androidx.tv.material3.NavigationDrawerScope
import androidx.tv.material3.rememberDrawerState
import coil.compose.rememberAsyncImagePainter
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.viewmodel.TvMainViewModel
import focus.keys.FocusBroadcasts
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import app.tv.text.AppColors
import app.ui.menu.ProfileMenuListener
import app.tv.injection.FragmentContainer
import app.focus.FocusGroup
import app.focus.TvTheme
import app.focus.focusOnInitialVisibility
import app.focus.ifElse

@Composable
fun TvMainRoute(
    fragmentManager: FragmentManager,
    tvSettingNavigator: ProfileMenuListener,
    play: (contentId: String) -> Unit,
    openContentDetail: (role: String) -> Unit,
    openSearch: () -> Unit,
    openCategoryDetail: (categoryId: String, name: String) -> Unit,
    onClickChangeProfile: () -> Unit,
    openCacheCharge: (String) -> Unit,
    finish: () -> Unit,
    model: TvMainViewModel = hiltViewModel(),
) {
    // Used after a menu pick to push focus out of the drawer and into the content on its right.
    val focusManager = LocalFocusManager.current
    // This controller is passed into TvMainNavHost, so every event collected below acts on the
    // host that is shown.
    val navController = rememberNavController()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val menuState = model.menuState
    // The remember is keyed by the route string, so a new back-stack entry with the same route
    // keeps the same value.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = remember(currentBackStackEntry?.destination?.route) {
        currentBackStackEntry?.destination?.route
    }

    // Each refresh event pops everything above the start destination, which itself stays because
    // inclusive is false. collectLatest cancels an unfinished handler when a newer event arrives.
    LaunchedEffect(Unit) {
        model.shouldRefreshNavGraph.collectLatest {
            navController.popBackStack(navController.graph.startDestinationId, inclusive = false)
        }
    }
    // Unlike a drawer click, this navigate has no popUpTo or single-top option, so the menu's
    // route is pushed on top of whatever is shown.
    LaunchedEffect(Unit) {
        model.navigateEvent.collectLatest { menu ->
            navController.navigate(menu.name)
        }
    }
    // Reports every destination the controller reaches, including the start one, and the route
    // passed on may be null.
    LaunchedEffect(Unit) {
        navController.currentBackStackEntryFlow.collectLatest { entry ->
            model.updateReferrer(entry.destination.route)
        }
    }
    // The Rx2 stream is bridged to a flow; focus leaving the content to the left opens the drawer.
    LaunchedEffect(Unit) {
        FocusBroadcasts.focusOutToLeft.asFlow()
            .collectLatest { drawerState.setValue(DrawerValue.Open) }
    }
    LaunchedEffect(Unit) {
        model.shouldOpenMenu.collectLatest { drawerState.setValue(DrawerValue.Open) }
    }
    // The deeplink's full string is used as the route and is followed only when it equals some
    // menu's name; any other uri is dropped without effect.
    LaunchedEffect(Unit) {
        model.pendingDeeplink.collectLatest { uri ->
            val route = uri.toString()
            if (menuState.menus.any { it.name == route }) {
                navController.navigate(route)
            }
        }
    }
    // Not saved across recreation; it starts visible and is changed only by the broadcast below.
    var isNavigationBarVisible by remember { mutableStateOf(true) }
    // Nulls and repeated values are filtered out, so only real changes reach the drawer.
    LaunchedEffect(Unit) {
        FocusBroadcasts.navigationVisibleBroadcast.asFlow()
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { isVisible ->
                isNavigationBarVisible = isVisible
                // Hiding also closes the drawer, so it cannot stay open while its content is not
                // drawn.
                if (!isVisible) {
                    drawerState.setValue(DrawerValue.Closed)
                }
            }
    }
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        ModalNavigationDrawer(
            drawerContent = { drawerValue ->
                if (isNavigationBarVisible) {
                    // Gives -1 when the current route matches no menu name, and then no item is
                    // drawn as selected.
                    val selectedIndex = menuState.menus.indexOfFirst { it.name == currentRoute }
                    TvDrawerContent(
                        // Back from the drawer pops the stack, or leaves the screen when nothing is left
                        modifier = Modifier.onPreviewKeyEvent { event ->
                            if (event.key == Key.Back && event.type == KeyEventType.KeyUp) {
                                // The drawer is closed first. popBackStack returns false when
                                // nothing can be popped, and only then is the screen finished.
                                // Reacting on KeyUp alone makes one press act once.
                                drawerState.setValue(DrawerValue.Closed)
                                if (!navController.popBackStack()) {
                                    finish()
                                }
                                // Returning true consumes the key, so the default back handling
                                // does not run as well.
                                true
                            } else {
                                false
                            }
                        },
                        drawerValue = drawerValue,
                        menuState = menuState,
                        onMenuClick = { menu ->
                            if (menu == MainMenu.SEARCH) {
                                // Search opens through the callback instead of the nav graph, and
                                // this branch leaves the drawer state unchanged.
                                openSearch()
                            } else {
                                // Above the start menu, one menu stands at a time: picking the
                                // shown menu or another one replaces it instead of piling copies.
                                navController.navigate(menu.name) {
                                    // Example: with start then A on the stack, picking B pops to
                                    // start and pushes B, giving start then B. Picking B again
                                    // while it is shown reuses it because of launchSingleTop.
                                    popUpTo(navController.graph.startDestinationId)
                                    launchSingleTop = true
                                }
                                // Closing and then moving focus right hands focus to the content
                                // next to the collapsed rail.
                                drawerState.setValue(DrawerValue.Closed)
                                focusManager.moveFocus(FocusDirection.Right)
                            }
                        },
                        onProfileClick = onClickChangeProfile,
                        selectedIndex = selectedIndex
                    )
                }
            },
            drawerState = drawerState
        ) {
            // The start destination comes from the menu state, so the route that refresh events
            // pop back to is that menu's name.
            TvMainNavHost(
                menu = menuState.startMenu,
                fragmentManager = fragmentManager,
                play = play,
                openContentDetail = openContentDetail,
                openCacheCharge = openCacheCharge,
                openCategoryDetail = openCategoryDetail,
                tvSettingNavigator = tvSettingNavigator,
                openDrawer = { drawerState.setValue(DrawerValue.Open) },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = (if (isNavigationBarVisible) 56 else 0).dp),
                navController = navController,
            )
        }
    }

}

/**
 * Draws the profile item at the top and the menu items centred vertically; the same layout serves
 * both drawer states, changing width, background, alignment and inner padding.
 */
@Composable
internal fun NavigationDrawerScope.TvDrawerContent(
    modifier: Modifier = Modifier,
    drawerValue: DrawerValue,
    menuState: TvMainMenuState,
    onMenuClick: (MainMenu) -> Unit,
    onProfileClick: () -> Unit,
    selectedIndex: Int,
) {
    // Keyed by selectedIndex, so a new selection starts from a fresh false; rememberSaveable keeps
    // the value across state restoration. It is handed to focusOnInitialVisibility on the selected
    // item.
    val hasFocusedInitially = rememberSaveable(selectedIndex) {
        mutableStateOf(false)
    }
    FocusGroup(
        modifier = when (drawerValue) {
            // Closed: a solid 56 dp strip in the theme background colour.
            DrawerValue.Closed -> modifier
                .width(56.dp)
                .background(TvTheme.colors.background)

            // Open: 320 dp, near-opaque black on the left fading to transparent on the right, so
            // the content stays partly visible behind the panel.
            DrawerValue.Open -> modifier
                .width(320.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.95f),
                            Color.Black.copy(alpha = 0.95f),
                            Color.Black.copy(alpha = 0.6f),
                            Color.Black.copy(alpha = 0f),
                        )
                    )
                )
        }.fillMaxHeight()
    ) {
        // selectableGroup marks the items as one selection group for accessibility semantics.
        Box(modifier = Modifier.fillMaxSize().selectableGroup()) {
            // Items get no start padding when closed, because they are centred in the rail, and 14
            // dp when open.
            val iconPadding = remember(drawerValue) {
                derivedStateOf { if (drawerValue == DrawerValue.Closed) 0.dp else 14.dp }
            }

            // The profile item is left out while the model has no user.
            menuState.user?.let {
                TvMainMenuTopItem(
                    drawerValue = drawerValue,
                    profileImage = it.profileImage,
                    name = it.name,
                    onClick = onProfileClick,
                    modifier = Modifier
                        .align(if (drawerValue == DrawerValue.Closed) Alignment.TopCenter else Alignment.TopStart)
                        .padding(start = iconPadding.value, top = 14.dp)
                        .restorableFocus()
                )
            }

            Column(
                modifier = modifier
                    .align(if (drawerValue == DrawerValue.Closed) Alignment.Center else Alignment.CenterStart)
                    .padding(start = iconPadding.value),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the selected item, and only while the drawer is open, gets the
                // initial-focus modifier; every item gets restorableFocus.
                menuState.menus.forEachIndexed { index, item ->
                    val selected = index == selectedIndex
                    TvDrawerMenuItem(
                        drawerValue = drawerValue,
                        selected = selected,
                        iconResId = item.iconResId,
                        titleResId = item.titleResId,
                        modifier = Modifier
                            .restorableFocus()
                            .ifElse(
                                index == selectedIndex && drawerValue == DrawerValue.Open,
                                Modifier.focusOnInitialVisibility(hasFocusedInitially)
                            ),
                        onClick = { onMenuClick(item) }
                    )
                }
            }
        }
    }
}

/**
 * Always shows the 20 dp icon and adds the title only when the drawer is open. All container
 * colours are transparent and the shape is square, so state shows only through content colour and
 * scale. A selected but unfocused item uses the accent colour, while focus turns it white and
 * scales it by 1.1.
 */
@Composable
internal fun NavigationDrawerScope.TvDrawerMenuItem(
    drawerValue: DrawerValue,
    selected: Boolean,
    iconResId: Int,
    titleResId: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    NavigationDrawerItem(
        selected = selected,
        onClick = onClick,
        leadingContent = {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        },
        modifier = modifier.height(40.dp),
        shape = NavigationDrawerItemDefaults.shape(shape = RoundedCornerShape(0f)),
        colors = NavigationDrawerItemDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = TvTheme.colors.whiteOpacity40,
            focusedContainerColor = Color.Transparent,
            focusedContentColor = Color.White,
            pressedContainerColor = Color.Transparent,
            pressedContentColor = Color.White,
            selectedContainerColor = Color.Transparent,
            selectedContentColor = Color(0xFFFA3B64),
            focusedSelectedContainerColor = Color.Transparent,
            focusedSelectedContentColor = Color.White,
        ),
        scale = NavigationDrawerItemDefaults.scale(focusedScale = 1.1f),
    ) {
        // A closed rail shows icons only.
        if (drawerValue == DrawerValue.Open) {
            Text(
                text = stringResource(titleResId),
                color = LocalContentColor.current,
                fontSize = 16.sp,
                letterSpacing = (-1).sp,
                lineHeight = 16.sp,
                style = TvTheme.typography.title20r
            )
        }
    }
}

/**
 * Profile entry at the top of the drawer. Its selected flag is its own focus state, read from the
 * interaction source it shares with the item, so it shows selected styling only while focused.
 * Focus also draws a white border around the round avatar, and focusedScale 1.0 keeps it from
 * growing.
 */
@Composable
internal fun NavigationDrawerScope.TvMainMenuTopItem(
    drawerValue: DrawerValue,
    profileImage: String,
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The image is loaded asynchronously from the profileImage string.
    val painter = rememberAsyncImagePainter(profileImage)
    NavigationDrawerItem(
        selected = isFocused,
        onClick = onClick,
        leadingContent = {
            Card(
                modifier = Modifier.size(28.dp),
                shape = RoundedCornerShape(50),
                backgroundColor = TvTheme.colors.gray20,
                border = if (isFocused) BorderStroke(1.5.dp, Color.White) else null
            ) {
                Image(painter = painter, contentDescription = null)
            }
        },
        modifier = modifier.height(50.dp),
        shape = NavigationDrawerItemDefaults.shape(shape = RoundedCornerShape(0f)),
        colors = NavigationDrawerItemDefaults.colors(
            containerColor = Color.Transparent,
            contentColor = TvTheme.colors.whiteOpacity40,
            focusedContainerColor = Color.Transparent,
            focusedContentColor = Color.White,
            selectedContainerColor = Color.Transparent,
            selectedContentColor = Color.White,
            focusedSelectedContainerColor = Color.Transparent,
            focusedSelectedContentColor = Color.White,
        ),
        scale = NavigationDrawerItemDefaults.scale(focusedScale = 1.0f),
        interactionSource = interactionSource,
    ) {
        // The name and the "go to profile" caption appear only in the open drawer.
        if (drawerValue == DrawerValue.Open) {

            Column(
                modifier = Modifier.padding(end = 25.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = name,
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 10.sp,
                    style = TvTheme.typography.caption20r
                )
                Text(
                    text = stringResource(R.string.go_to_profile),
                    color = TvTheme.colors.whiteOpacity90,
                    style = TvTheme.typography.caption40r
                )
            }
        }
    }

}

/**
 * Builds a NavHost starting at the given menu's name and registers its destinations through
 * tvMainGraph. The default controller is a new one, so events sent to another controller would not
 * reach this host; TvMainRoute passes its own.
 */
@Composable
internal fun TvMainNavHost(
    menu: MainMenu,
    fragmentManager: FragmentManager,
    play: (contentId: String) -> Unit,
    openContentDetail: (role: String) -> Unit,
    openCacheCharge: (String) -> Unit,
    openCategoryDetail: (categoryId: String, name: String) -> Unit,
    tvSettingNavigator: ProfileMenuListener,
    openDrawer: () -> Unit,
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
) {
    NavHost(
        navController = navController,
        startDestination = menu.name,
        modifier = modifier,
    ) {
        tvMainGraph(
            openDrawer = openDrawer,
            fragmentManager = fragmentManager,
            openCategoryDetail = openCategoryDetail,
            tvSettingNavigator = tvSettingNavigator,
            openCacheCharge = openCacheCharge,
            openContentDetail = openContentDetail,
            play = play,
        )
    }
}

/**
 * Hosts a fragment committed through the content transaction and covers it with a spinner until
 * the container's onCreated callback runs.
 */
@Composable
fun TvMainScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    content: FragmentTransaction.(Int) -> Unit,
) {
    // Saved across recreation, so once the fragment has reported creation the spinner does not
    // come back after a restore.
    val isLoading = rememberSaveable { mutableStateOf(true) }
    // System back and the container's own back callback both lead to onBack.
    BackHandler(onBack = onBack)
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        FragmentContainer(
            onBackPressed = onBack,
            modifier = Modifier.fillMaxSize(),
            fragmentManager = fragmentManager,
            commit = content,
            onCreated = {
                isLoading.value = false
            },
        )
        // Drawn after the container in the Box, so it sits on top of it, centred.
        if (isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.Center),
                color = AppColors.progressBarColor,
                strokeWidth = 6.dp
            )
        }
    }
}
