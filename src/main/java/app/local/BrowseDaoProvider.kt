package app.local

import com.lorsatra.local.BrowseDaoImpl
import com.lorsatra.local.BrowseDataBase_Impl
import com.lorsatra.local.RemoteOffsetDao_Impl

/**
 * Supplies a DAO lazily as Any; callers must cast to the type that matches kind.
 */
class BrowseDaoProvider(
    private val database: BrowseDataBase_Impl,
    private val kind: Int
) : () -> Any {
    // kind 0 creates the browse DAO, any other value the remote page DAO
    override fun invoke(): Any {
        return when (kind) {
            0 -> BrowseDaoImpl(database)
            else -> RemoteOffsetDao_Impl(database)
        }
    }
}
