package app.mapper2

import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.remote.model.cell.PartyCellResponse

/**
 * Named entry point to the party cell mapping in PartyCellMapper.kt, for callers that write
 * PartyCellMapper.toDto(response), as PortraitCellMapper does. It only hands over to the
 * extension, so both ways of calling give the same result.
 */
object PartyCellMapper {
    @JvmStatic
    fun toDto(response: PartyCellResponse): PartyCell = response.toDto()
}
