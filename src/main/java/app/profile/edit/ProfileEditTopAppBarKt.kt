package app.profile.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.player.ui.MaltTopAppBar
import app.ui.preview.MenuItem2

/**
 * Top bar with a back icon and a single text action; the title depends on edit (editing an existing
 * profile or adding a new one). The Kotlin form of the decompiled ProfileEditTopAppBarKt.java.
 */
@Composable
fun ProfileEditTopAppBar(
    modifier: Modifier = Modifier,
    edit: Boolean = false,
    onBackClick: () -> Unit = {},
    onSaveClick: () -> Unit = {},
) {
    MaltTopAppBar(
        modifier = modifier,
        title = stringResource(if (edit) 2132018250 else 2132018096),
        startItems = listOf(
            MenuItem2.Icon(
                resId = 2131231480,
                contentDescription = stringResource(2132017904),
                onClick = onBackClick,
            )
        ),
        endItems = listOf(MenuItem2.Text(resId = 2132018053, onClick = onSaveClick)),
    )
}
