/*
 * Passes the version, then the code, to the tracker; anything it throws becomes a failed Result.
 */
package affiliation

public class TrackAffiliationUseCase(private val repository: PendingTracker) {

    public suspend operator fun invoke(codeVersion: String, code: String): Result<String> = runCatching {
        repository.track(codeVersion, code)
    }
}
