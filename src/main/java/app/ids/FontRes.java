/*
 * Names four int ids; the three pretendard_ fields are blank finals set in the static block, while
 * roboto_medium_numbers is a compile-time constant.
 */
package app.ids;

public final class FontRes {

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
