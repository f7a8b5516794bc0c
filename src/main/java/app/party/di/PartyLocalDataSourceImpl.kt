/*
 * Maps domain PartyCode values to raw code strings and passes reads and writes to two DAOs: one
 * stores party cells, and the other stores page-row references that pair a row type with a party
 * code. Most methods only unwrap the codes and delegate. getPartyCells puts the results back in
 * request order. updateFollowing keeps a cell's following flag in step with its membership in the
 * FOLLOWING_PARTIES row.
 */
package app.party.di

import app.party.PartyCellEntity
import app.party.PartyPageRowRef
import app.partypage.PartyCellDao
import app.partypage.PartyPageDao
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class PartyLocalDataSourceImpl(
    private val partyDao: PartyCellDao,
    private val partyPageDao: PartyPageDao
) : PartyLocalDataSource {
    override suspend fun getPartyCell(code: PartyCode): PartyCellEntity? {
        return partyDao.getPartyCell(code.value)
    }

    override fun getPartyCellFlow(code: PartyCode): Flow<PartyCellEntity?> {
        return partyDao.getPartyCellFlow(code.value)
    }

    override fun getPartyCellListFlow(codes: List<PartyCode>): Flow<List<PartyCellEntity?>> {
        return partyDao.getPartyCellListFlow(codes.map { it.value })
    }

    /**
     * The result does not depend on the DAO's row order: cells are indexed by code, then read back
     * in the order of the requested codes. Codes with no stored cell are dropped, and a code
     * requested twice yields its cell twice, e.g. [B, A, C] with only A and B stored gives [B, A].
     */
    override suspend fun getPartyCells(codes: List<PartyCode>): List<PartyCellEntity> {
        val cells = partyDao.getPartyCells(codes.map { it.value })
        val partyMap =
            cells.associateBy { PartyCode(it.code) }
        return codes.mapNotNull { partyMap[PartyCode(it.value)] }
    }

    override suspend fun insertPartyRowItems(
        rowType: String,
        partyCodes: List<PartyCode>
    ) {
        // Each code becomes one (rowType, code) reference, so an empty list passes an empty list
        // to the DAO.
        partyPageDao.insertPartyRowRef(partyCodes.map { PartyPageRowRef(rowType, it.value) })
    }

    override fun insertPartyRowItemsAsync(
        rowType: String,
        partyCodes: List<PartyCode>
    ) {
        // Builds the same references as insertPartyRowItems but goes through the DAO's
        // non-suspending insert.
        partyPageDao.insertPartyRowRefAsync(partyCodes.map { PartyPageRowRef(rowType, it.value) })
    }

    override suspend fun clearPartyPageRow(rowType: String) {
        partyPageDao.clearPartyRow(rowType)
    }

    override suspend fun clearAllPartyPageRows() {
        partyPageDao.clearAllPartyPageRows()
    }

    override suspend fun upsertPartyCells(entities: List<PartyCellEntity>) {
        partyDao.upsertPartyCells(entities)
    }

    override fun upsertPartyCellsAsync(entities: List<PartyCellEntity>) {
        partyDao.upsertPartyCellsAsync(entities)
    }

    /**
     * The flag is written first, then the FOLLOWING_PARTIES reference is added or removed, so
     * streams for that row type follow the flag; the two DAO calls are made separately.
     */
    override suspend fun updateFollowing(partyCode: PartyCode, following: Boolean) {
        partyDao.setFollowingState(partyCode.value, following)
        if (following) {
            partyPageDao.insertPartyRowRef(
                listOf(
                    PartyPageRowRef(
                        PartyPageRowType.FOLLOWING_PARTIES.toString(),
                        partyCode.value
                    )
                )
            )
        } else {
            partyPageDao.removePartyRowRef(
                listOf(
                    PartyPageRowRef(
                        PartyPageRowType.FOLLOWING_PARTIES.toString(),
                        partyCode.value
                    )
                )
            )
        }
    }

    override suspend fun removePartyCell(code: PartyCode) {
        partyDao.removePartyCell(code.value)
    }

    override suspend fun updatePartyCells(entities: List<PartyCellEntity>) {
        partyDao.updatePartyCells(entities)
    }

    /**
     * The first flowOn runs the DAO query on IO, and the second runs the equality check on
     * Default, so an emission equal to the previous list is dropped.
     */
    override fun getPartyRowStream(rowType: String): Flow<List<PartyCellEntity>> {
        return partyPageDao.getPartyRowStream(rowType)
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged { old, new -> old == new }
            .flowOn(Dispatchers.Default)
    }

    override suspend fun getPartyRowCells(rowType: String): List<PartyCellEntity> {
        return partyPageDao.getPartyRowCells(rowType)
    }

    override suspend fun insertOrIgnorePartyCells(entities: List<PartyCellEntity>): List<Long> {
        return partyDao.insertOrIgnorePartyCells(entities)
    }
}
