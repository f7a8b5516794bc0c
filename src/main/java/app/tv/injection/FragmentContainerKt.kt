package app.tv.injection

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.activity.compose.BackHandler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

@Composable
fun FragmentContainer(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    commit: FragmentTransaction.(Int) -> Unit,
    onCreated: (Fragment) -> Unit = {}
) {
    // The container id survives recreation so the restored fragment finds its view again.
    val containerViewId = rememberSaveable { mutableStateOf(View.generateViewId()) }
    // Kept only for composition, so the onCreated callback fires once per composition rather than
    // on every update.
    val addedStateHolder = remember { mutableStateOf(false) }
    // Disabled, so this never intercepts back presses and onBackPressed is not invoked from here.
    BackHandler(
        enabled = false,
        onBack = onBackPressed
    )

    AndroidView(
        factory = { ctx ->
            FragmentContainerView(ctx).apply {
                id = containerViewId.value
                // After recreation, or back on a destination whose container left the screen, the
                // fragment manager may already hold a fragment for this id; committing again would
                // stack a duplicate. Its view is still in the container that left, so it is detached
                // and attached again (two transactions, or they cancel out) to lay it out in this one.
                val existing = fragmentManager.findFragmentById(id)
                if (existing == null) {
                    fragmentManager.commit {
                        // Lets the fragment manager optimise and reorder operations within this
                        // transaction.
                        setReorderingAllowed(true)
                        commit(id)
                    }
                } else {
                    fragmentManager.commit { detach(existing) }
                    fragmentManager.commit { attach(existing) }
                }
            }
        },
        modifier = modifier,
        update = {
            if (!addedStateHolder.value) {
                // The fragment may not be attached yet on the first update, so this retries on
                // later updates until it is found.
                val fragment = fragmentManager.findFragmentById(containerViewId.value)
                if (fragment != null) {
                    addedStateHolder.value = true
                    onCreated(fragment)
                }
            }
        }
    )
}
