package app.exposure

/**
 * 각 그리드 셀과 그 그리드의 칸수를 저장합니다.
 */
class ExposureCountMap : MutableMap<Int, Int> {

    /**
     * 행 인덱스별로 노출된 가장 큰 열 인덱스를 저장합니다.
     */
    private val cells = mutableMapOf<Int, Int>()


    override val entries: MutableSet<MutableMap.MutableEntry<Int, Int>>
        get() = cells.entries

    override val keys: MutableSet<Int>
        get() = cells.keys

    override val size: Int
        get() = cells.size

    override val values: MutableCollection<Int>
        get() = cells.values


    /**
     * Grid Cell 별로 노출된 N번째 여부를 갱신합시다.
     *
     * @param row 그리드 셀의 세로 순서
     * @param column 그리드 셀의 가로 순서
     */
    fun expandColumn(row: Int, column: Int) {
        // Keeps the larger column per row: exposing (2, 3) then (2, 1) leaves row 2 at 3; a new
        // row just stores the column.
        merge(row, column, Int::coerceAtLeast)
    }

    override fun clear() {
        cells.clear()
    }

    override fun isEmpty(): Boolean {
        return cells.isEmpty()
    }

    override fun putAll(from: Map<out Int, Int>) {
        cells.putAll(from)
    }

    override fun containsKey(key: Int): Boolean {
        return cells.containsKey(key)
    }

    override fun containsValue(value: Int): Boolean {
        return cells.containsValue(value)
    }

    override fun get(key: Int): Int? {
        return cells[key]
    }

    override fun remove(key: Int): Int? {
        return cells.remove(key)
    }

    override fun put(key: Int, value: Int): Int? {
        return cells.put(key, value)
    }

    /**
     * 청크 사이즈만큼 쪼개어 액션을 수행합니다.
     */
    fun forEachChunked(size: Int, action: (Map<Int, Int>) -> Unit) {
        // Entries are copied to a list first, so each chunk is a separate map rather than a view
        // of the cells.
        toList()
            .chunked(size)
            .forEach { action.invoke(it.toMap()) }
    }
}
