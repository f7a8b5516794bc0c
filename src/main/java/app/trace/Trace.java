/*
 * Tracing entry points that record nothing: every section method has an empty body.
 */
package app.trace;

public final class Trace {

  public static void beginSection(String label) {
  }

  public static void beginSectionFormat(String format, Object arg) {
  }

  public static void beginSectionFormat(
      String format, Object arg1, Object arg2) {
  }

  public static void beginSectionFormat(
      String format, Object arg1, Object arg2, Object arg3) {
  }

  public static void endSection() {
  }

  /**
   * @return The cookie passed to be passed to {@link #endSectionAsync(String, int)}.
   */
  public static int beginSectionAsync(String labelName) {
    // A constant cookie; endSectionAsync ignores whatever cookie it is given.
    return -1;
  }

  public static void endSectionAsync(String labelName, int cookie) {
  }
}
