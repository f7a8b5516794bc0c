package app.message

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * A plugin attached to a user message: its type, its vendor and the vendor's details as strings.
 * Missing fields read as empty; detail values that are not primitives are skipped.
 */
class Plugin(
    val type: String,
    val vendor: String,
    val detail: Map<String, String>,
) {
    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("type", type)
        addProperty("vendor", vendor)
        add("detail", JsonObject().also { obj -> detail.forEach { (key, value) -> obj.addProperty(key, value) } })
    }

    override fun toString(): String = "Plugin(type='$type', vendor='$vendor', detail=$detail)"

    companion object {
        /** Reads one entry of a message's "plugins" array; an entry that is not an object gives an empty plugin. */
        @JvmStatic
        fun newInstance(json: JsonElement): Plugin {
            val obj = if (json.isJsonObject) json.asJsonObject else JsonObject()
            fun string(key: String): String =
                obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            val detail = obj.get("detail")?.takeIf { it.isJsonObject }?.asJsonObject
                ?.entrySet()
                ?.filter { it.value.isJsonPrimitive }
                ?.associate { it.key to it.value.asString }
                ?: emptyMap()
            return Plugin(string("type"), string("vendor"), detail)
        }
    }
}
