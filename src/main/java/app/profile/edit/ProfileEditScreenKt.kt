/*
 * Builds the profile edit screen in Compose. ProfileEditRoute collects the view model's UI state,
 * age rating text and load state. It turns navigation-type load states into callbacks and hands
 * everything to the private ProfileEditScreen. That screen places the profile image beside the
 * name and properties on MEDIUM and larger size classes, or above them otherwise. It overlays an
 * age info dialog and a loading/error dialog, while ProfileImage draws the tappable circular
 * avatar with an edit caption.
 */
package app.profile.edit

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.event2.clickableThrottling
import app.ui.rating.MaltText
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import coil.compose.AsyncImage
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.profileEdit.ProfileEditViewModel
import com.lorsatra.wplay.ui.profileEdit.model.ProfileEditScreenUiState
import app.feedback.state.ScreenState

/**
 * Entry point for navigation: every parameter defaults to a no-op or the view model from
 * viewModel(), so callers pass only the callbacks they need.
 */
@Composable
internal fun ProfileEditRoute(
    onBack: () -> Unit = {},
    onNavigateToProfileSelection: () -> Unit = {},
    onPasscodeChange: (Boolean) -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onAgeRatingChange: (Boolean) -> Unit = {},
    viewModel: ProfileEditViewModel = viewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The age rating string is shown as the title of the name and properties section, not in the
    // top bar.
    val userAgeRating by viewModel.userAgeRating.collectAsState()
    val loadState by viewModel.loadState.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // Keyed on loadState, so the effect restarts only when the load state changes. ExitState calls
    // onBack and NavigateToProfileSelectionState calls the selection callback, while every other
    // state is left to the screen to render.
    LaunchedEffect(loadState) {
        when (loadState) {
            is ScreenState.ExitState -> onBack.invoke()
            is ScreenState.NavigateToProfileSelectionState -> onNavigateToProfileSelection.invoke()
            else -> Unit
        }
    }

    // Callbacks that leave the screen or open another flow clear focus first, closing the keyboard
    // and ending text editing. Save and error dismissal go straight to the view model without
    // clearing focus.
    ProfileEditScreen(
        state = uiState,
        title = userAgeRating,
        screenState = loadState,
        onPasscodeChange = { focusManager.clearFocus(); onPasscodeChange(it) },
        onBackClick = { focusManager.clearFocus(); onBack() },
        onSaveClick = viewModel::completeProfileChange,
        onProfileImageClick = {
            focusManager.clearFocus()
            onAgeRatingChange(uiState.isEdit)
        },
        onDeleteClick = { focusManager.clearFocus(); onDeleteClick() },
        onDismissError = viewModel::dismissError,
    )
}

/**
 * Stateless apart from the local dialog flag: it reads from state and reports user actions through
 * the callbacks.
 */
@Composable
private fun ProfileEditScreen(
    state: ProfileEditScreenUiState,
    title: String = "",
    screenState: ScreenState = ScreenState.IdleState,
    onPasscodeChange: (Boolean) -> Unit = {},
    onBackClick: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onProfileImageClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onDismissError: () -> Unit = {},
) {
    // remember has no key, so the holder from the first composition is kept even if a later state
    // carries a different userInputsHolder. Name edits go through updateUserName on that retained
    // instance.
    val userInputsHolder = remember { state.userInputsHolder }
    val sizeClass = ThemeAccessor.sizeClass

    val isRemovable = state.isRemovable
    // Local flag for the age info dialog: onToggle sets it to true and the dialog's dismiss
    // callback sets it back to false.
    val (checked, setChecked) = remember { mutableStateOf(false) }
    // Recomputed only when screenState changes. Both LoadingState and ErrorState show the same
    // dialog, and any other state hides it.
    val isShowError = remember(screenState) { (screenState is ScreenState.LoadingState || screenState is ScreenState.ErrorState) }

    Scaffold(
        Modifier.fillMaxSize(),
        topBar = {
            ProfileEditTopAppBar(
                edit = state.isEdit,
                onBackClick = onBackClick,
                onSaveClick = onSaveClick,
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // MEDIUM and larger size classes get the side-by-side row, and smaller ones get the
            // stacked column.
            if (sizeClass >= ScreenSize.MEDIUM) {
                // Content in a row
                Row(modifier = Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                    ProfileImage(uri = userInputsHolder.profileImageUri, onClick = onProfileImageClick)
                    Spacer(modifier = Modifier.width(17.dp))
                    // The 24.dp top padding roughly lines the text block up below the top of the
                    // image in the row layout. Note that this section's onProfileImageClick slot
                    // receives onDeleteClick, so it triggers deletion, not the image flow.
                    ProfileEditNameAndProperties(
                        modifier = Modifier.padding(start = 0.dp, top = 24.dp),
                        userName = userInputsHolder.userName,
                        hasPasscode = userInputsHolder.hasPasscode,
                        removable = isRemovable,
                        notValidName = userInputsHolder.isNotValidName,
                        title = title,
                        descriptionResId = state.descriptionResId,
                        onUserNameChange = userInputsHolder::updateUserName,
                        onPasscodeChange = onPasscodeChange,
                        onToggle = { setChecked(true) },
                        onProfileImageClick = onDeleteClick,
                    )
                }
            } else {
                // Content in a column
                Column(modifier = Modifier
                    .padding(horizontal = dimensionResource(id = 2131166549))
                    .fillMaxWidth()
                    , horizontalAlignment = Alignment.CenterHorizontally){
                    // Both layouts pass the same arguments to ProfileImage and
                    // ProfileEditNameAndProperties, so a change to one call usually has to be made
                    // in the other as well.
                    Spacer(modifier = Modifier.height(24.dp))
                    ProfileImage(uri = userInputsHolder.profileImageUri, onClick = onProfileImageClick)
                    Spacer(modifier = Modifier.height(20.dp))
                    ProfileEditNameAndProperties(
                        modifier = Modifier.fillMaxWidth(),
                        userName = userInputsHolder.userName,
                        hasPasscode = userInputsHolder.hasPasscode,
                        removable = isRemovable,
                        notValidName = userInputsHolder.isNotValidName,
                        title = title,
                        descriptionResId = state.descriptionResId,
                        onUserNameChange = userInputsHolder::updateUserName,
                        onPasscodeChange = onPasscodeChange,
                        onToggle = { setChecked(true) },
                        onProfileImageClick = onDeleteClick,
                    )
                }
            }
        }

        // Drawn after the Box inside the Scaffold content, so the dialog sits above the form.
        AnimatedVisibility(visible = checked) {
            AgeInfoDialog({ setChecked(false) })
        }

        AnimatedVisibility(visible = isShowError) {
            // The whole screenState is passed so the dialog can tell loading from error, and
            // onDismissError lets the view model clear it.
            ProfileEditDialog(screenState, onDismissError)
        }
    }
}

/**
 * The avatar is 140.dp on MEDIUM and larger size classes and 84.dp otherwise, with a caption strip
 * across its bottom edge.
 */
@Composable
internal fun ProfileImage(
    modifier: Modifier = Modifier,
    uri: Uri? = null,
    onClick: () -> Unit = {},
) {
    // Shown by AsyncImage while the image at uri is loading.
    val placeholder = painterResource(id = R.drawable.img_profile_default)
    val sizeClass = ThemeAccessor.sizeClass
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // clickableThrottling comes before clip, so the touch target is the full square box while the
    // content is drawn inside the circle. The ripple is unbounded, so it is not limited to the box
    // either.
    Box(
        modifier = modifier
            .size(if (sizeClass >= ScreenSize.MEDIUM) 140.dp else 84.dp)
            .clickableThrottling(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = onClick,
            )
            .clip(CircleShape),
        contentAlignment = Alignment.TopStart,
        content = {
            AsyncImage(
                model = uri,
                placeholder = placeholder,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                contentDescription = stringResource(id = R.string.apply),
                contentScale = ContentScale.Crop
            )

            MaltText(
                text = stringResource(R.string.profile_edit),
                modifier = Modifier
                    .background(ThemeAccessor.color.blackOpacity50)
                    .fillMaxWidth()
                    .height(if (sizeClass >= ScreenSize.MEDIUM) 26.dp else 22.dp)
                    .align(Alignment.BottomCenter),
                color = ThemeAccessor.color.primaryText,
                style = ThemeAccessor.typography.caption12,
                textAlign = TextAlign.Center,
            )
        }
    )
}
