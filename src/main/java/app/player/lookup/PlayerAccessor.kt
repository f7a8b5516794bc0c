package app.player.lookup

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Returns null when the context does not resolve to an AppCompatActivity, or when no fragment
 * tagged "PlayerScreen" implements PartyPlayerController.
 */
fun Context.findPlayerAccessor(): PartyPlayerController? {
    // The activity is looked up through Hilt, because a fragment's context may be a wrapper rather
    // than the activity itself.
    val activity = FragmentComponentManager.findActivity(this) as? AppCompatActivity ?: return null
    return activity.supportFragmentManager.findFragmentByTag("PlayerScreen") as? PartyPlayerController
}

/**
 * The same lookup for callers that pass the context as an argument.
 */
@JvmName("findPlayerAccessorIn")
fun findPlayerAccessor(context: Context): PartyPlayerController? = context.findPlayerAccessor()
