/*
 * Room table pairing a row type with a party code, where the pair is the key, so duplicate pairs
 * cannot be stored.
 */
package app.party

import androidx.room.Entity

@Entity(tableName = PartyPageRowRef.TableName, primaryKeys = ["rowType", "partyCode"])
data class PartyPageRowRef(
    val rowType: String,
    val partyCode: String,
) {
    companion object {
        const val TableName = "party_page_row_ref"
    }
}
