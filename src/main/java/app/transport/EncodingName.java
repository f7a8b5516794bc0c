/*
 * Immutable, non-null encoding name compared by value: equals and hashCode depend only on the name
 * string.
 */
package app.transport;

public final class EncodingName {

  public final String name;

  public EncodingName(String value) {
    // Rejecting null here lets equals and hashCode use name without null checks.
    if (value == null) {
      throw new NullPointerException("name is null");
    }
    this.name = value;
  }

  public static EncodingName of(String name) {
    return new EncodingName(name);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EncodingName) {
      EncodingName that = (EncodingName) o;
      return this.name.equals(that.getName());
    }
    return false;
  }

  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The hash starts at 1, is multiplied by 1000003 and is XORed with the name's hash, so equal
    // names always give equal hashes.
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // The printed label is Encoding, not the class name.
    return "Encoding{"
        + "name=\"" + name + "\""
        + "}";
  }

}
