/*
 * Lists the four outcomes a migration can report, including not needing one.
 */
package download.license

enum class MigrationResult {
    SUCCESS_ALL,
    FAILED_PARTIAL,
    FAILED_ALL,
    NOT_NEED_MIGRATION
}
