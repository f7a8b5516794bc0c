package app.mapper2

import app.cell.CellData
import com.lorsatra.remote.model.PreSearchRowsResponse
import com.lorsatra.remote.model.SearchDomainResponse
import com.lorsatra.remote.model.SearchHistoryResponse
import com.lorsatra.remote.model.SearchNoResultTagResponse
import com.lorsatra.wplay.core.dto.aiocontent.Domain
import app.mapper2.toDto
import app.mapper.toDto
import app.cell.row2.CellRow

class SearchResponseMapper {

    /**
     * Rows go through the row mapper, so unknown cell types and unmapped layouts are dropped. A
     * missing row list gives an empty list.
     */
    fun fromPreSearchRowsResponse(preSearchRowsResponse: PreSearchRowsResponse): List<CellRow> {
        return preSearchRowsResponse.result.rows?.toDto().orEmpty()
    }

    fun fromSearchDomainResponse(searchDomainResponse: SearchDomainResponse): List<Domain> {
        return searchDomainResponse.result.domains?.map { it.toDto() } ?: emptyList()
    }

    /**
     * Each history item is cast to CellData, the list cells that the history list binds; an item
     * whose mapping yields another type throws ClassCastException. A missing item list gives an
     * empty list.
     */
    fun fromSearchHistoryResponse(searchHistoryResponse: SearchHistoryResponse): List<CellData> {
        return searchHistoryResponse.result.items?.map { toDto(it) as CellData } ?: emptyList()
    }

    fun fromSearchNoResultTagResponse(searchNoResultTagResponse: SearchNoResultTagResponse): List<CellRow> {
        return searchNoResultTagResponse.result.toDto()
    }

}
