/*
 * On each call, loads the params from LocalTracksStore and returns their toString form.
 */
package app.player.usecase

import app.localtracks.LocalTracksStore

class PlayerParamsProvider {
    operator fun invoke(): String = LocalTracksStore.loadParams().toString()
}
