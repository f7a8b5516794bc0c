/*
 * Exposes a cell's id, its raw type string and its TypeNamed cell type.
 */
package app.theater2;

import theater2.TypeNamed;

public interface CellInfo {
    TypeNamed getCellType();

    String getId();

    String getType();
}
