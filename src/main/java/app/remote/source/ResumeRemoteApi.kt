package app.remote.source

import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.wplay.core.dto.aiocontent.NextPageToken

/**
 * Kotlin form of ResumeRemoteApi (the decompiled Java form waits in pending): the page of contents
 * to resume, with the next page token or null at the end, and deleting some of them.
 */
interface ResumeRemoteApi {
    suspend fun deleteResume(contents: List<String>): Result<Unit>

    suspend fun getResumeData(params: Map<String, String>, domain: String): Result<Pair<NextPageToken?, List<Cell>>>
}
