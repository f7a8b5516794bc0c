/*
 * Function object that forwards each ContentLoadEntity to the fragment's
 * dispatchContentLoadEntity.
 */
package player

import app.player.error.ContentLoadEntity

private class DispatchContentLoadReference(private val fragment: PlayerScreenFragment) : Function1<ContentLoadEntity, Unit> {
    override fun invoke(it: ContentLoadEntity) {
        fragment.dispatchContentLoadEntity(it)
    }
}
