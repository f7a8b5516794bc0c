/*
 * Three category kinds, each tied to a fixed lowercase type name.
 */
package com.lorsatra.remote.model.type

enum class CategoryType(val typeName: String) {
    GENRES("genres"), NATIONS("nations"), TAGS("tags")
}
