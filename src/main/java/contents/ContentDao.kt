package contents

import androidx.room.Dao

/** The DAO of ContentDataBase (table contentCell); nothing queries that database, so it declares no query. */
@Dao
interface ContentDao
