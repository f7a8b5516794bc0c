package app.cell.cache

import app.browse.cell.BrowseCellEntity

/**
 * Entries are keyed by apiPath plus only the "query" entry of the query map, so requests differing
 * only in other parameters share one cell list, one remote page and one listener.
 */
class CellCache2() : CellCache {

    private val invalidateListeners: MutableMap<String, (() -> Unit)> = mutableMapOf()
    private val cells: MutableMap<String, List<BrowseCellEntity>> = mutableMapOf()
    private val remotePages: MutableMap<String, Int> = mutableMapOf()

    override fun addInvalidateListener(
        apiPath: String,
        query: Map<String, String>,
        listener: () -> Unit
    ) {
        // Only one listener per key is kept; a second registration for the same key replaces the
        // first.
        invalidateListeners[buildKey(apiPath, query) ?: return] = listener
    }

    override fun clear(apiPath: String, query: Map<String, String>) {
        val key = buildKey(apiPath, query) ?: return
        this.cells.remove(key)
        remotePages.remove(key)
        // The listener runs after both maps are emptied, so it observes the cleared state.
        invalidateListeners[key]?.invoke()
    }

    /**
     * 저장된 cell의 복사본을 조회한다
     * @param apiPath api 경로
     * @param query url 쿼리 매개변수들 (key=value)
     */
    override suspend fun getCells(apiPath: String, query: Map<String, String>): List<BrowseCellEntity> {
        val key = buildKey(apiPath, query) ?: return emptyList()
        val cells = cells[key] ?: emptyList()
        // Each cell is copied so callers can change the returned list without touching the stored
        // one.
        return cells.toList().map { it.copy() }
    }

    /**
     * 저장된 원격 페이지를 반환한다.
     * @param apiPath api 경로
     * @param query url 쿼리 매개변수들 (key=value)
     */
    override fun getRemotePage(apiPath: String, query: Map<String, String>): Int? {
        val key = buildKey(apiPath, query) ?: return null
        return remotePages[key]
    }

    /**
     * cell을 기존 목록 뒤에 저장한다
     * @param cells cell
     */
    override suspend fun insertCells(
        apiPath: String,
        query: Map<String, String>,
        cells: List<BrowseCellEntity>
    ) {
        val key = buildKey(apiPath, query) ?: return
        val preCells = this.cells[key] ?: emptyList()
        // Incoming cells are copied and appended after the existing ones; nothing removes
        // duplicates.
        this.cells[key] = preCells + cells.map { it.copy() }
        invalidateListeners[key]?.invoke()
    }

    override fun removeInvalidateListener(apiPath: String, query: Map<String, String>) {
        invalidateListeners.remove(buildKey(apiPath, query) ?: return)
    }

    /**
     * 생성한 키에 원격 페이지를 저장한다.
     * @param page
     */
    override fun setRemotePage(apiPath: String, query: Map<String, String>, page: Int) {
        this.remotePages[buildKey(apiPath, query) ?: return] = page
    }

    companion object {
        /**
         * 키를 생성한다
         * @param apiPath Browser api 경로
         * @param query api 쿼리 매개변수들
         */
        fun buildKey(apiPath: String, query: Map<String, String>): String? {
            // Other query keys are ignored; a missing "query" entry appends the text "null", e.g.
            // "browse" with no "query" gives "brownull" style keys like "browsenull".
            return apiPath + query["query"]
        }
    }
}
