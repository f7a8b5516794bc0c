/*
 * Fetches the stream test list from the playback repository, turning any thrown error into a
 * failed Result.
 */
package app.player.usecase2

import com.lorsatra.domain.player.entity.Stream
import download.PlaybackRepository

class GetStreamTestListUseCase(private val playerRepository: PlaybackRepository) {
    suspend operator fun invoke(): Result<List<Stream>> = runCatching { playerRepository.getStreamTestList() }
}
