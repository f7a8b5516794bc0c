package app.chat.cache

/**
 * Opens the local cache as an SQLCipher database: [password] encrypts it and [licenseCode] is the
 * SQLCipher licence the database is built with.
 */
class SqlCipherConfig(
    val password: String,
    val licenseCode: String,
)
