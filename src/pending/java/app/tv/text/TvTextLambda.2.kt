package app.tv.text

// Kind 3 of app.tv.text.TvTextLambda (its constructor and its invoke branch): it restarts
// tvbutton.TvIconButton, a composable that neither this tree nor its libraries hold, and its value
// slot is an Int there while the text kinds keep a TextAlign in it. Nothing in the tree builds kind 3.

    /**
     * This constructor always builds kind 3, the TvIconButton case, and stores onClick in content.
     */
    constructor(modifier: e_2, color: Long, value: Int, onClick: a_2?, changed: Int, defaults: Int) {
        kind = 3
        this.modifier = modifier
        this.color = color
        this.value = value
        content = onClick
        this.changed = changed
        this.defaults = defaults
    }

            else -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // content may be null here because the cast is to a nullable type.
                TvIconButton.TvIconButton(modifier, color, value, content as a_2?, composer, updateChangedFlags, defaults)
            }
