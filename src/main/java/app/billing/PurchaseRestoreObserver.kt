/*
 * Turns the work run under the unique name "BillingResult" into a flow of restore results. Running
 * and finished (succeeded or failed) work are watched through two live queries, each turned into a
 * flow that skips empty lists. The two flows are zipped in emission order, and the output "result"
 * string of the matching finished work goes through RestoreResult.find.
 */
package app.billing

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.restore.PurchaseRestoreUseCase.RestoreResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

class PurchaseRestoreObserver @Inject constructor(@ApplicationContext private val appContext: Context) {

    operator fun invoke(): Flow<RestoreResult?> {
        val workManager = WorkManager.getInstance(appContext)

        val runningQuery = WorkQuery.Builder.fromUniqueWorkNames(listOf("BillingResult"))
            .addStates(listOf(WorkInfo.State.RUNNING)).build()

        val endedQuery = WorkQuery.Builder.fromUniqueWorkNames(listOf("BillingResult"))
            .addStates(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED)).build()

        val runningWorkInfo = workManager.getWorkInfosLiveData(runningQuery)
            .asFlow()
            .filter { it.isNotEmpty() }

        val endedWorkInfo = workManager.getWorkInfosLiveData(endedQuery)
            .asFlow()
            .filter { it.isNotEmpty() }

        // Pairs a running snapshot with a finished one and keeps the finished work of the same id
        return runningWorkInfo.zip(endedWorkInfo) { runningInfos, endedInfos ->
            val workId = runningInfos.first().id
            // With no finished entry of the running id, this yields null and the flow emits null.
            endedInfos.firstOrNull { it.id == workId }
        }.map {
            // Missing output data or a missing result key also gives null.
            it?.outputData?.getString("result")?.let { value ->
                RestoreResult.find(value)
            }
        }
    }
}
