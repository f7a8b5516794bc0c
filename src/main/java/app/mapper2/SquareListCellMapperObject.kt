package app.mapper2

import app.cell.SquareListCell
import com.lorsatra.remote.model.cell.SquareListCellResponse

/**
 * Named entry point to the square list cell mapping in SquareListCellMapper.kt, for callers
 * that write SquareListCellMapper.toDto(response), as PortraitCellMapper does. It only hands
 * over to the extension, so both ways of calling give the same result.
 */
object SquareListCellMapper {
    @JvmStatic
    fun toDto(response: SquareListCellResponse): SquareListCell = response.toDto()
}
