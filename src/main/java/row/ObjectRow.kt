/*
 * Mutable holder for one row's items, title, codes, API path, narration and type.
 */
package row

data class ObjectRow<T>(
    var useShadow: Boolean = true,
    var title: String = "",
    var dataList: MutableList<T> = mutableListOf(),
    var codes: List<String> = mutableListOf(),
    var apiPath: String = "",
    var narration: String = "",
    var rowType: String = ""
)
