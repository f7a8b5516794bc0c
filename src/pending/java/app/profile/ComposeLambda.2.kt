package app.profile

// Kinds 2 and 3 of app.profile.ComposeLambda (their constructor and invoke branches): they restart
// app.theater2.ActionButton_RLOan6U/_2, another version's ActionButton that takes an Int? and a
// Boolean besides the text, focus requester, style and click; the tree's order.ActionButton has no
// such parameters. Nothing in the tree builds these kinds.

    constructor(
        modifier: e_2,
        value: Int?,
        text: CharSequence,
        handler: l_2,
        flag: Boolean,
        extra: Z_2,
        onAction: () -> Unit,
        changed: Int,
        changedMask: Int,
        kind: Int,
    ) : this(modifier, value, text, handler, flag, onAction, extra, changed, changedMask, kind)

        2 -> ActionButton_RLOan6U(modifier as e_2, value as Int?, text as String, handler as l_2, flag, extra as Z_2, onAction as () -> Unit, p1 as p_2, updateChangedFlags(changed or 1), changedMask)
        3 -> ActionButton_RLOan6U_2(modifier as e_2, value as Int?, text as d_2, handler as l_2, flag, extra as Z_2, onAction as () -> Unit, p1 as p_2, updateChangedFlags(changed or 1), changedMask)
