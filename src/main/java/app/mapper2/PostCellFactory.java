/*
 * Builds post cells from argument models and reports each cell's layout type.
 */
package app.mapper2;

import app.cell.Cell3;
import app.cell.row2.CellLayout;

public interface PostCellFactory {
    Cell3 createPostCell(PostCellFactoryArgsModel postCellFactoryArgsModel);

    CellLayout getPostType(Cell3 cell);
}
