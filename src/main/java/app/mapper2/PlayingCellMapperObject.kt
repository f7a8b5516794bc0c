package app.mapper2

import app.cell.PlayingCell
import com.lorsatra.remote.model.cell.PlayingCellResponse

/**
 * Named entry point to the playing cell mapping in PlayingCellMapper.kt, for callers that write
 * PlayingCellMapper.toDto(response), as PortraitCellMapper does. It only hands over to the
 * extension, so both ways of calling give the same result.
 */
object PlayingCellMapper {
    @JvmStatic
    fun toDto(response: PlayingCellResponse): PlayingCell = response.toDto()
}
