package app.compose.lazy

/**
 * 인덱스로 목록 항목을 꺼내 mapper에 넘긴다.
 * 구현: IndexedItemMapper(mapper, items).invoke(index) = mapper(items[index])
 */
class IndexedItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        val item = items[index]
        return mapper(item)
    }
}
