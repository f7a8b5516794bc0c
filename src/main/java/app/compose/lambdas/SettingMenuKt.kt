/*
 * Builds the two panes of a TV settings screen: a main menu and a sub menu whose content depends
 * on a SettingMenu entry. Each pane creates its own typography, item size and paddings and
 * provides them through three composition locals. It then renders MenuView, which stacks a header,
 * an optional slot and a lazy list of items. The locals must be provided before MenuView,
 * MenuList, MenuItem or MenuHeader read them. An item that gains focus is reported through
 * onFocusChanged, and the caller's focusedItem is compared with each item to draw it as selected.
 */
package app.compose.lambdas

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Border
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.SelectableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import app.focus.createInitialFocusRestorerModifiers
import app.focus.focusOnInitialVisibility
import app.focus.ifElse
import app.tv.text.AppColors
import app.theme.maltFontFamily
import app.theme.ThemeAccessor
import app.settings2.SettingMenu
import app.resources11.ResourceStrings
import app.preview.SettingContentBottomButton as SettingButton
import app.preview.LogOutView
import app.screens.TicketInfoView
import focus.keys.onDpadEvent
import com.lorsatra.tv.ui.setting.viewModel.TvAccountInfoViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvSettingViewModel

/**
 * The default factory throws, so MenuItem and MenuHeader fail at composition unless a
 * CompositionLocalProvider above them supplies a value.
 */
val LocalMenuTypography =
	staticCompositionLocalOf<MenuTypography> {
		error(message = "No Typography provided! Make sure to set value using CompositionLocalProvider")
	}

/**
 * Read by MenuItem for its width and height; like the other two locals, it has no usable default.
 */
val LocalMenuSize =
	staticCompositionLocalOf<MenuSize> {
		error(message = "No MenuSize provided! Make sure to set value using CompositionLocalProvider")
	}

/**
 * listPadding is read by MenuList and title by MenuHeader.
 */
val LocalMenuPadding =
	staticCompositionLocalOf<MenuPadding> {
		error(message = "No MenuPadding provided! Make sure to set value using CompositionLocalProvider")
	}

@Composable
fun MainMenu(
	menuItems: List<Focusable>,
	onFocusChanged: (Focusable) -> Unit,
	modifier: Modifier = Modifier,
	focusedItem: Focusable,
) {
	// The item style sets no color, so item text takes LocalContentColor from the Surface colors
	// in MenuItem, while the title is white.
	val mainMenuTypography =
		MenuTypography(
			item = TextStyle(
				fontSize = 16.sp,
				fontWeight = FontWeight.Normal,
				letterSpacing = 0.15.sp,
			),
			title = TextStyle(
				fontSize = 32.sp,
				fontWeight = FontWeight.Bold,
				letterSpacing = 0.15.sp,
				color = Color.White
			),
			subTitle = TextStyle.Default
		)

	// The float sizes become dp in MenuItem, so 170f gives an item 170.dp wide and 36.dp high.
	val mainMenuSize =
		MenuSize(
			itemSize = Size(width = 170f, height = 36f),
		)

	val mainMenuPadding =
		MenuPadding(
			listPadding = PaddingValues(start = 18.dp, top = 60.dp),
			title = PaddingValues(start = 38.dp, top = 38.dp)
		)

	CompositionLocalProvider(
		LocalMenuTypography provides mainMenuTypography,
		LocalMenuPadding provides mainMenuPadding,
		LocalMenuSize provides mainMenuSize
	) {
		// enabled = true makes MenuList start both of its focus flags as false; SubMenu passes
		// false, which starts them as true.
		MenuView(
			menuItems = menuItems,
			onFocusChanged = onFocusChanged,
			modifier = modifier
				.fillMaxHeight()
				.background(color = AppColors.tvDarkBlack)
				.onDpadEvent(onDown = { false }),
			title = stringResource(id = ResourceStrings.setting),
			focusedItem = focusedItem,
			enabled = true,
			slots = {},
		)
	}
}

/**
 * The column order is fixed as header, then slots, then list, so slot content such as a ticket
 * view or a button sits between the title and the items.
 */
@Composable
fun MenuView(
	menuItems: List<Focusable>,
	onFocusChanged: (Focusable) -> Unit,
	modifier: Modifier = Modifier,
	title: String,
	subTitle: String? = null,
	focusedItem: Focusable,
	enabled: Boolean,
	slots: @Composable () -> Unit,
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		MenuHeader(title = title, subTitle = subTitle)
		slots()
		MenuList(
			menuItems = menuItems,
			onFocusChanged = onFocusChanged,
			focusedItem = focusedItem,
			enabled = enabled
		)
	}
}

/**
 * Both view models come from Hilt unless they are passed in. The pane is built with enabled =
 * false, and a down press moves focus onward and then clears it.
 */
@Composable
fun SubMenu(
	mainMenuItem: SettingMenu,
	onFocusChanged: (Focusable) -> Unit,
	modifier: Modifier = Modifier,
	focusedItem: Focusable,
	onClickLogin: () -> Unit,
	onClickLogOut: () -> Unit,
	settingModel: TvSettingViewModel = hiltViewModel(),
	accountModel: TvAccountInfoViewModel = hiltViewModel(),
) {
	val subMenuTypography =
		MenuTypography(
			item = TextStyle(
				fontSize = 16.sp,
				fontWeight = FontWeight.Normal,
				letterSpacing = 0.15.sp,
			),
			title = TextStyle(
				color = AppColors.titleColor,
				fontSize = 27.sp,
				fontWeight = FontWeight.Bold,
				letterSpacing = 0.15.sp,
			),
			subTitle = TextStyle(
				color = AppColors.descriptionColor,
				fontSize = 13.sp,
				fontWeight = FontWeight.Normal,
				fontFamily = maltFontFamily,
				letterSpacing = (-0.6).sp
			)
		)

	val subMenuSize =
		MenuSize(
			itemSize = Size(width = 209f, height = 36f),
		)

	val focusManager = LocalFocusManager.current

	// Defaults that the menu entries below may override
	lateinit var title: String
	var subTitle: String? = null
	// The list returned by the view model is kept unless a branch replaces it with an empty list.
	// An empty list makes MenuList draw nothing, leaving only the header and the slot.
	var menuItems = settingModel.getSubMenuItems(mainMenuItem)
	var slots: @Composable () -> Unit = {}

	// Each branch shown assigns the lateinit title before MenuView reads it.
	when (mainMenuItem) {
		SettingMenu.ACCOUNT_INFO -> {
			// A null accountInfo value compares as not equal to true, so the sign-in branch is
			// shown until account info with a session is available.
			when (accountModel.accountInfo.value?.hasSession == true) {
				true -> {
					title = stringResource(ResourceStrings.aos_tv_setting_menu_account_info)
					// ticketInfo is observed inside the slot lambda, so it is read when MenuView
					// invokes slots.
					slots = {
						TicketInfoView(
							ticket = accountModel.ticketInfo.observeAsState().value
						)
					}
				}

				false -> {
					title = stringResource(ResourceStrings.sign_in)
					subTitle = stringResource(ResourceStrings.aos_tv_setting_no_session_message)
					menuItems = emptyList()
					slots = { SettingButton(title = ResourceStrings.do_sign_in, onClick = onClickLogin) }
				}
			}
		}

		SettingMenu.PLAY_SETTING -> {
			title = stringResource(ResourceStrings.aos_tv_setting_menu_play_setting)
		}

		SettingMenu.FAQ -> {
			title = stringResource(ResourceStrings.aos_tv_setting_menu_faq)
			subTitle = stringResource(ResourceStrings.aos_tv_setting_client_center_description)
		}

		SettingMenu.TERMS -> {
			title = stringResource(ResourceStrings.aos_tv_setting_menu_terms)
		}

		SettingMenu.LOGOUT -> {
			title = stringResource(ResourceStrings.aos_tv_setting_menu_logout)
			menuItems = emptyList()
			slots = { LogOutView(onClickLogOut = onClickLogOut) }
		}

		SettingMenu.ADMIN -> {
			title = stringResource(ResourceStrings.aos_tv_setting_menu_admin)
		}
	}

	val subMenuPadding =
		MenuPadding(
			listPadding = PaddingValues(start = 31.dp, top = when (mainMenuItem) {
				SettingMenu.ACCOUNT_INFO -> 48.dp
				else -> when (subTitle == null) {
					true -> 60.dp
					false -> 40.dp
				}
			}),
			title = PaddingValues(start = 43.dp, top = 43.dp)
		)
	CompositionLocalProvider(
		LocalMenuTypography provides subMenuTypography,
		LocalMenuPadding provides subMenuPadding,
		LocalMenuSize provides subMenuSize
	) {
		MenuView(
			menuItems = menuItems,
			onFocusChanged = onFocusChanged,
			modifier = modifier
				.fillMaxHeight()
				.onDpadEvent(onDown = {
					true.also {
						// The lambda yields true after both calls run, moving focus in the Next
						// direction and then force-clearing focus.
						focusManager.moveFocus(FocusDirection.Next)
						focusManager.clearFocus(true)
					}
				}),
			title = title,
			subTitle = subTitle,
			focusedItem = focusedItem,
			enabled = false,
			slots = slots
		)
	}
}

/**
 * isFocused is true while the surface holds focus or when the caller's focusedItem is this item.
 * That keeps the last-focused entry drawn as selected, in white text, after focus leaves the list.
 * A click asks the focus manager to move focus in the Enter direction.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MenuItem(
	item: Focusable,
	focused: Boolean,
	onFocusChanged: (Focusable) -> Unit,
	modifier: Modifier = Modifier,
) {
	val focusManager = LocalFocusManager.current
	val menuItemSize = LocalMenuSize.current.itemSize
	val interactionSource = remember { MutableInteractionSource() }
	val isFocused = interactionSource.collectIsFocusedAsState().value || focused

	Surface(
		onClick = { focusManager.moveFocus(FocusDirection.Enter) },
		modifier = modifier
			.size(width = menuItemSize.width.dp, height = menuItemSize.height.dp)
			.onFocusChanged(onFocusChanged = { if (it.isFocused) onFocusChanged(item) }),
		interactionSource = interactionSource,
		colors = SelectableSurfaceDefaults.colors(
			containerColor = Color.Transparent,
			contentColor = ThemeAccessor.color.whiteOpacity40,
			focusedContainerColor = Color.Transparent,
			focusedContentColor = ThemeAccessor.color.white,
			selectedContainerColor = Color.Transparent,
			selectedContentColor = ThemeAccessor.color.white,
			focusedSelectedContainerColor = Color.Transparent,
			focusedSelectedContentColor = ThemeAccessor.color.white,
		),
		selected = isFocused,
		border = SelectableSurfaceDefaults.border(
			border = Border.None,
			focusedBorder = Border(
				border = BorderStroke(2.dp, ThemeAccessor.color.whiteOpacity90),
				shape = RoundedCornerShape(0.dp)
			),
			pressedSelectedBorder = Border(
				border = BorderStroke(2.dp, ThemeAccessor.color.whiteOpacity90),
				shape = RoundedCornerShape(0.dp)
			),
		),
		scale = SelectableSurfaceDefaults.scale(focusedScale = 1f)
	) {
		// LocalContentColor is set by the Surface colors above: whiteOpacity40 at rest, and white
		// when the item is focused or selected.
		Text(
			text = stringResource(id = item.id),
			color = LocalContentColor.current,
			style = LocalMenuTypography.current.item,
			modifier = Modifier
				.wrapContentHeight(align = Alignment.CenterVertically)
				.padding(start = 12.dp, top = 6.dp, bottom = 6.dp)
		)
	}
}

@Composable
internal fun MenuList(
	menuItems: List<Focusable>,
	onFocusChanged: (Focusable) -> Unit,
	focusedItem: Focusable,
	enabled: Boolean,
) {
	// focusReady is remembered without a key and survives list changes, while
	// focusOnInitialVisibility is recreated whenever menuItems changes. Both start as the inverse
	// of enabled.
	val focusReady = remember { mutableStateOf(enabled.not()) }
	val focusOnInitialVisibility =
		remember(menuItems) { mutableStateOf(enabled.not()) }
	val focusRestorerModifiers =
		createInitialFocusRestorerModifiers(focusOnInitialVisibility)

	// With no items the LazyColumn is not emitted, so its padding takes no space either.
	if (menuItems.isNotEmpty()) {
		LazyColumn(
			verticalArrangement = Arrangement.spacedBy(4.dp),
			modifier = Modifier
				.fillMaxWidth()
				.padding(LocalMenuPadding.current.listPadding)
				.focusGroup()
				.then(focusRestorerModifiers.parentModifier),
		) {
			// Items serve as their own keys, so the list must not contain duplicates because
			// LazyColumn rejects repeated keys. Only the item at index 0 gets the restorer child
			// modifier and initial-visibility focus.
			itemsIndexed(items = menuItems, key = { _, item -> item }) { index, item ->
				MenuItem(
					item = item,
					focused = focusedItem == item,
					modifier = Modifier.ifElse(
						condition = index == 0,
						ifTrueModifier = focusRestorerModifiers.childModifier.focusOnInitialVisibility(focusReady)
					),
					onFocusChanged = onFocusChanged
				)
			}
		}
	}
}

@Composable
internal fun MenuHeader(
	title: String,
	subTitle: String?,
) {
	Column(
		modifier = Modifier
			.padding(LocalMenuPadding.current.title)
	) {
		// The explicit letterSpacing of -1.8.sp overrides the 0.15.sp set in the title styles.
		Text(
			text = title,
			letterSpacing = (-1.8).sp,
			style = LocalMenuTypography.current.title
		)

		// The subtitle is drawn only when it is non-null, 4.dp below the title.
		subTitle?.let {
			Text(
				text = it,
				style = LocalMenuTypography.current.subTitle,
				modifier = Modifier.padding(top = 4.dp)
			)
		}
	}
}
