/*
 * Records a code and its version as pending by forwarding both to the tracker.
 */
package affiliation

public class SetPendingAffiliationUseCase(private val repository: PendingTracker) {
    public operator fun invoke(code: String, codeVersion: String) {
        repository.setPending(code, codeVersion)
    }
}
