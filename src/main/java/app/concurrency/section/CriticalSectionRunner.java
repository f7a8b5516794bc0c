/*
 * Runs a supplied CriticalSection block and hands back its typed result.
 */
package app.concurrency.section;

import androidx.annotation.NonNull;

public interface CriticalSectionRunner {
	<T> T runCriticalSection(@NonNull CriticalSection<T> criticalSection);

	interface CriticalSection<T> {
		T execute();
	}
}
