/*
 * Adapts TheaterService2 to TheaterGridApi and returns each response's `result` payload. The grid,
 * tab and availability calls pass their arguments straight through. The two paginated calls take a
 * next URL from the server and prefix it with the configured API domain. They then parse it and
 * replay its encoded path and query parameters through the service's generic "{path}" endpoints.
 * getTheaters returns the following next URL together with the rows, so callers can chain page
 * requests.
 */
package api.theater

import app.config.AppConfig
import com.lorsatra.remote.model.row.TvRowResponse
import com.lorsatra.remote.model.row.TvRowsResponse
import com.lorsatra.remote.model.row.TvTheaterGridResponse
import com.lorsatra.remote.model.theater.TheaterAvailableResponse
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class TheaterRemoteDataSourceImpl2 constructor(
    private val service: TheaterService2,
    private val appConfigProvider: AppConfig
) : TheaterGridApi {

    override suspend fun getGridTheaterCell(
        filter: String,
        page: Int,
        offset: Int
    ): TvTheaterGridResponse {
        return service.getTheaterGrid(filter = filter, page = page, offset = offset).result
    }

    override suspend fun getTheaterTabs(): TvRowResponse {
        return service.theatersTabs().result
    }

    override suspend fun getTheaters(nextUrl: String): Pair<String?, List<TvRowResponse>> {
        // nextUrl is appended directly to apiDomain, so it must carry its own leading slash,
        // unlike in theaterCells; requireNotNull throws IllegalArgumentException if the joined
        // string is not a valid HTTP URL.
        val fn = requireNotNull((appConfigProvider.apiDomain + nextUrl).toHttpUrlOrNull())

        // The next URL's query parameters are sent again alongside its path; missing values become "".
        val parameters: MutableMap<String, String> = mutableMapOf()
        // queryParameter returns only the first value of a repeated name, so later duplicates are
        // dropped.
        fn.queryParameterNames.forEach { name ->
            parameters.put(name, fn.queryParameter(name) ?: "")
        }

        return service.theaters(path = fn.encodedPath, params = parameters).run {
            // A null result or null rows throws a plain Exception, while a null next link is
            // allowed and yields null, marking the last page.
            val response = result ?: throw Exception("result is null")
            val next = response.next?.nextUrl
            val rows = response.rows ?: throw Exception("row is empty")

            next to rows
        }
    }

    override suspend fun isTheaterContent(code: String): Boolean {
        return service.isTheaterContent(code).result.theaterAvailable
    }

    override suspend fun theaterCells(nextUrl: String): TvRowResponse {
        // A "/" is inserted here, so nextUrl is expected without a leading slash.
        val url = requireNotNull((appConfigProvider.apiDomain + "/" + nextUrl).toHttpUrlOrNull())

        val parameters: MutableMap<String, String> = mutableMapOf()
        url.queryParameterNames.forEach { name ->
            parameters.put(name, url.queryParameter(name) ?: "")
        }

        return service.getTheaterCells(url.encodedPath, parameters).result
    }
}
