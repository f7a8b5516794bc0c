package app.party

import app.partypage.PartyCellDaoImpl
import app.partypage.PartyPageRowRefDaoImpl
import com.lorsatra.local.party.database.PartyDatabase_Impl

internal class PartyDatabaseDaoFactory(
    private val database: PartyDatabase_Impl,
    private val index: Int
) : Function0<Any> {
    // Index 0 builds the row-ref DAO; any other index builds the cell DAO.
    override fun invoke(): Any {
        // Any index other than 0, including negative ones, yields the cell DAO, so new DAOs need
        // their own branch.
        return when (index) {
            0 -> PartyPageRowRefDaoImpl(database)
            else -> PartyCellDaoImpl(database)
        }
    }
}
