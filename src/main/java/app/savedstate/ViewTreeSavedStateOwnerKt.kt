package app.savedstate

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.sequences.firstOrNull
import kotlin.sequences.generateSequence
import kotlin.sequences.mapNotNull

/** Returns the owner tagged on this view or on the nearest parent view that has one. */
fun View.get(): SavedStateRegistryOwner? {
    // The walk starts at this view itself, so its own tag wins over any parent's, and it stops at
    // the first parent that is not a View.
    return generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
        .firstOrNull()
}

/**
 * Passing null clears the tag, so the lookup falls through to a parent's owner.
 */
fun View.set(savedStateOwner: SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner)
}
