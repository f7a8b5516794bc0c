package app.profile.select

/**
 * The content-type lambda of ProfileItemListSmall1's itemsIndexed: it reads the profile at the
 * index and gives no content type (the default contentType answers null).
 */
class ItemAccessor3(
    private val profiles: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        profiles[index]
        return null
    }
}
