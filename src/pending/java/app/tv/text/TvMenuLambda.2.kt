package app.tv.text

// Kind 5 of app.tv.text.TvMenuLambda (its constructor and its invoke branch): it restarts
// tvlabel.TvLabel(modifier, text, flag), a composable that neither this tree nor its libraries hold
// (the tree's TvLabel in TvText.kt is private and takes a colour). Nothing in the tree builds kind 5.

    /**
     * Always kind 5, the TvLabel case.
     */
    constructor(modifier: e_2, flag: Boolean, text: String?, changed: Int, defaults: Int) {
        kind = 5
        this.modifier = modifier
        this.flag = flag
        this.text = text
        this.changed = changed
        this.defaults = defaults
    }

            else -> {
                // TvLabel takes its arguments in swapped order: changed goes unmodified in the
                // first flag slot and defaults, with bit 1 set, in the second.
                val updateChangedFlags = updateChangedFlags(defaults or 1)
                TvLabel.TvLabel(modifier, text, flag, composer, changed, updateChangedFlags)
            }
