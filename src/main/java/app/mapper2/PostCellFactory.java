package app.mapper2;

import com.lorsatra.remote.model.cell.Cell;
import app.cell.row2.CellLayout;

/**
 * Builds post cells from argument models and maps a built cell back to its layout type.
 */
public interface PostCellFactory {
    Cell createPostCell(PostCellFactoryArgsModel postCellFactoryArgsModel);

    CellLayout getPostType(Cell cell);
}
