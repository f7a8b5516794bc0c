/*
 * Names four int constants; the three pretendard fields are set in the static block, so only
 * roboto_medium_numbers is copied into callers at compile time.
 */
package app.resources7;

public final class FontResources {
  public static final int pretendard_bold;

  public static final int pretendard_medium;

  public static final int pretendard_regular;

  public static final int roboto_medium_numbers = 2131296261;

  static {
    pretendard_bold = 2131296258;
    pretendard_medium = 2131296259;
    pretendard_regular = 2131296260;
  }
}
