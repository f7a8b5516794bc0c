package com.zenrovel.cashblock.domain.support.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask-like task: doInBackground runs on the IO dispatcher, onPostExecute on the main thread.
 * A task whose background work throws delivers nothing.
 */
abstract class CoroutineTask<Params, Result> {

    protected abstract fun doInBackground(vararg params: Params?): Result

    protected open fun onPostExecute(result: Result) {}

    fun execute(vararg params: Params?) {
        scope.launch {
            val result = runCatching { withContext(Dispatchers.IO) { doInBackground(*params) } }
            result.onSuccess { onPostExecute(it) }
        }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}
