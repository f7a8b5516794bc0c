package theater2

/**
 * Anything that can report a type name as a string.
 */
interface TypeNamed {
    val typeName: String
}
