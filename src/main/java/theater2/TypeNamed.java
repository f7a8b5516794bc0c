package theater2;

/**
 * Anything that can report a type name as a string.
 */
public interface TypeNamed {
   String getTypeName();
}
