/*
 * Declares the Room database for party data, with the partyCell and party_page_row_ref tables at
 * schema version 1 and JSON column conversion through JsonConverter.
 */
package com.lorsatra.local.party.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.cache.json.JsonConverter
import app.partypage.PartyCellDao
import app.partypage.PartyPageDao
import app.party.PartyCellEntity
import app.party.PartyPageRowRef

@Database(
  entities = [PartyCellEntity::class, PartyPageRowRef::class],
  version = 1,
  exportSchema = true,
)
@TypeConverters(value = [JsonConverter::class])
abstract class PartyDatabase : RoomDatabase() {
  abstract fun partyDao(): PartyCellDao
  abstract fun partyPageDao(): PartyPageDao
}
