package app.resources3;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class StringIds {
    public static final int deliberation_drug = R.string.deliberation_drug;
    public static final int deliberation_fear = R.string.deliberation_fear;
    public static final int deliberation_imitation = R.string.deliberation_imitation;
    public static final int deliberation_sexuality = R.string.deliberation_sexuality;
    public static final int deliberation_subject = R.string.deliberation_subject;
    public static final int deliberation_violence = R.string.deliberation_violence;
    public static final int deliberation_word = R.string.deliberation_word;

    private StringIds() {
    }
}
