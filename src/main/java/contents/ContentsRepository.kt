package contents

import app.network2.ApiClients
import com.lorsatra.remote.model.content.ContentsListData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import result.ApiResult

/**
 * The contents list of an API path with its query (a staff-made, category, people's works, tag or deck page),
 * requested through RemoteApi.generalContents; one result per collection.
 */
class ContentsRepository @Inject constructor() {
    fun getContentsList(path: String, params: Map<String, String>): Flow<ApiResult<ContentsListData>> = flow {
        val result = try {
            ApiResult.Success(ApiClients.getApi().generalContents(path, params).execute().body()!!)
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
}
