package app.party.di

import app.party.PartyCellEntity
import com.lorsatra.domain.party.entity.PartyCode
import kotlinx.coroutines.flow.Flow

interface PartyLocalDataSource {
    suspend fun getPartyCell(code: PartyCode): PartyCellEntity?

    fun getPartyCellFlow(code: PartyCode): Flow<PartyCellEntity?>

    fun getPartyCellListFlow(codes: List<PartyCode>): Flow<List<PartyCellEntity?>>

    suspend fun getPartyCells(codes: List<PartyCode>): List<PartyCellEntity>

    suspend fun insertPartyRowItems(rowType: String, partyCodes: List<PartyCode>)

    fun insertPartyRowItemsAsync(rowType: String, partyCodes: List<PartyCode>)

    suspend fun clearPartyPageRow(rowType: String)

    suspend fun clearAllPartyPageRows()

    suspend fun upsertPartyCells(entities: List<PartyCellEntity>)

    fun upsertPartyCellsAsync(entities: List<PartyCellEntity>)

    suspend fun updateFollowing(partyCode: PartyCode, following: Boolean)

    suspend fun removePartyCell(code: PartyCode)

    suspend fun updatePartyCells(entities: List<PartyCellEntity>)

    fun getPartyRowStream(rowType: String): Flow<List<PartyCellEntity>>

    suspend fun getPartyRowCells(rowType: String): List<PartyCellEntity>

    suspend fun insertOrIgnorePartyCells(entities: List<PartyCellEntity>): List<Long>
}
