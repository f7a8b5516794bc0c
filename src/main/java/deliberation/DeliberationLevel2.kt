/*
 * Maps each of seven deliberation categories to a drawable resource and a string resource, so code
 * holding a constant can show that category's icon and label.
 */
package deliberation

import app.resources3.DrawableIds
import app.resources3.StringIds

/**
 * resId holds the icon's drawable id and textResId the label's string id. Label names can differ
 * from constant names: SCRIPT uses deliberation_word, for example.
 */
public enum class DeliberationLevel2(
    public val resId: Int,
    public val textResId: Int,
) {
    SUBJECT(
        DrawableIds.ic_deliberation_level_subject,
        StringIds.deliberation_subject,
    ),
    DRUG(
        DrawableIds.ic_deliberation_level_drug,
        StringIds.deliberation_drug,
    ),
    COPYING(
        DrawableIds.ic_deliberation_level_copying,
        StringIds.deliberation_imitation,
    ),
    FEAR(
        DrawableIds.ic_deliberation_level_fear,
        StringIds.deliberation_fear,
    ),
    SEXUALITY(
        DrawableIds.ic_deliberation_level_sexuality,
        StringIds.deliberation_sexuality,
    ),
    SCRIPT(
        DrawableIds.ic_deliberation_level_script,
        StringIds.deliberation_word,
    ),
    VIOLENCE(
        DrawableIds.ic_deliberation_level_violence,
        StringIds.deliberation_violence,
    ),
}
