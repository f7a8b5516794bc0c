/*
 * Plays item through the fragment's playerController; requireContext throws if the fragment is
 * detached.
 */
package app.download3

import app.playback2.PlayerArguments

suspend fun DownloadFragment.startVideoPlayerCoroutine(item: PlayerArguments) {
    playerController.play(requireContext(), item)
}
