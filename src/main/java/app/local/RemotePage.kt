/*
 * Room row in table "remote_page" holding, per page type, a nullable next page number.
 */
package app.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remote_page")
data class RemotePage(
    @PrimaryKey
    @ColumnInfo(name = "page_type")
    val pageType: String,
    @ColumnInfo(name = "next_page")
    val nextPage: Int?,
)
