package tvui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.tv.text.TvDescription
import app.tv.text.TvHeader
import app.tv.ui.TvAlertButton
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.fragment.TvErrorFragment
import com.lorsatra.wplay.tv.viewmodel.TvEditVirtualUserViewModel

/**
 * The TV profile edit screen: the profile name and age rating over a rename and a remove button.
 * Back leaves through navigateUp; a failed delete hides the loading state and opens the TV error
 * screen with the server's title and message.
 */
@Composable
fun TvEditUserRoute(
    onChangeName: () -> Unit,
    onRemoveUser: () -> Unit,
    navigateUp: () -> Unit,
    viewModel: TvEditVirtualUserViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val userName by viewModel.userName.collectAsStateWithLifecycle()
    val ageRating by viewModel.userAgeRating.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val error by viewModel.error.observeAsState()

    BackHandler(onBack = navigateUp)

    LaunchedEffect(error) {
        val response = error ?: return@LaunchedEffect
        viewModel.hideLoading()
        TvErrorFragment.show(context, title = response.title, message = response.message)
    }

    TvEditUserScreen(
        userName = userName,
        ageRating = ageRating,
        isLoading = isLoading,
        onChangeName = onChangeName,
        onRemoveUser = onRemoveUser,
    )
}

@Composable
fun TvEditUserScreen(
    userName: String,
    ageRating: String,
    isLoading: Boolean,
    onChangeName: () -> Unit,
    onRemoveUser: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            TvHeader(text = userName)
            if (ageRating.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                TvDescription(text = ageRating)
            }
            Spacer(modifier = Modifier.height(40.dp))
            // The rename button takes the first focus.
            TvAlertButton(
                text = stringResource(R.string.edit_profile_name_label),
                onClickEvent = onChangeName,
                requestFocus = true,
            )
            Spacer(modifier = Modifier.height(12.dp))
            TvAlertButton(
                text = stringResource(R.string.tv_remove_profile),
                onClickEvent = onRemoveUser,
            )
        }
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
