package app.mapper2

import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.remote.model.cell.PortraitCellResponse

/**
 * Named entry point to the portrait cell mapping in PortraitCellMapper.kt, for callers that write
 * PortraitCellMapper.toDto(response), in the same way as UserMapper. It only hands over to the
 * extension, so both ways of calling give the same result.
 */
object PortraitCellMapper {
    @JvmStatic
    fun toDto(response: PortraitCellResponse): PortraitCell = response.toDto()
}
