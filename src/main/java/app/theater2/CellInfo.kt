package app.theater2

import theater2.TypeNamed

/**
 * Minimal cell identity: the id, a raw type string, and a typed cell type.
 * The property form of the decompiled CellInfo.java, which waits in src/pending/java: its Kotlin
 * implementors override these as properties.
 */
interface CellInfo {
    val cellType: TypeNamed

    val id: String

    val type: String
}
