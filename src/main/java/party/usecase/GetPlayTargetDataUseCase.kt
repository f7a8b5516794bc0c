/*
 * Resolves playback target data for a content code, either built locally after a theater lookup or
 * fetched from the repository, with a non-empty caller mapping source replacing the fetched one.
 */
package party.usecase

import app.party3.PlayTargetData
import app.theater.usecase.IsTheaterContentUseCase
import connect.PartyRepository

class GetPlayTargetDataUseCase(
    private val partyRepository: PartyRepository,
    private val isTheaterContentUseCase: IsTheaterContentUseCase
) {

    suspend operator fun invoke(contentCode: String, mappingSource: String?): Result<PlayTargetData> {
        if (contentCode.isNotEmpty()) {
            val prefix = contentCode.first().toString()
            // The local path needs a non-empty code whose first character is neither t nor a, plus
            // a non-empty mapping source; for example, code t123 always goes to the repository.
            if (prefix !in excludedPrefixes) {
                if (mappingSource?.isNotEmpty() == true) {
                    // A failed theater lookup fails the whole result instead of falling back to
                    // the repository.
                    return isTheaterContentUseCase.invoke(contentCode).fold(
                        onSuccess = { isTheater ->
                            runCatching {
                                PlayTargetData(
                                    contentCode = contentCode,
                                    mappingSource = mappingSource,
                                    isTheaterContent = isTheater
                                )
                            }
                        },
                        onFailure = { Result.failure(it) }
                    )
                }
            }
        }
        return partyRepository.getPlayTargetData(contentCode)
            .map { playTargetData ->
                playTargetData.takeIf { mappingSource?.isNotEmpty() == true }?.copy(mappingSource = mappingSource!!) ?: playTargetData
            }
    }

    private companion object {
        val excludedPrefixes = arrayOf("t", "a")
    }
}
