/*
 * Resolves the episode being played: it builds the data directly when the mapping source and
 * episode title are both non-empty, and otherwise fetches it from the repository.
 */
package party.usecase

import app.party3.PlayEpisodeTargetData
import connect.PartyRepository

class GetPlayingEpisodeTargetDataUseCase(
    private val partyRepository: PartyRepository
) {

    suspend operator fun invoke(contentCode: String, mappingSource: String?, episodeTitle: String?): Result<PlayEpisodeTargetData> {
        if (mappingSource?.isNotEmpty() == true && episodeTitle?.isNotEmpty() == true) {
            return Result.success(
                PlayEpisodeTargetData(contentCode = contentCode, mappingSource = mappingSource, episodeTitle = episodeTitle)
            )
        }

        // On this path the episode title always comes from the repository, but a non-empty
        // mappingSource still replaces the fetched one, for example when the title is null and a
        // source is given.
        return partyRepository.getPlayEpisodeTargetData(contentCode)
            .map { playTargetData ->
                playTargetData.takeIf { mappingSource?.isNotEmpty() == true }?.copy(mappingSource = mappingSource!!) ?: playTargetData
            }
    }
}
