package com.lorsatra.wplay.view.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorsatra.wplay.R;
import com.google.android.material.tabs.TabLayout;

public class LockableTabLayout extends TabLayout {
    private boolean locked;

    public LockableTabLayout(Context context) {
        super(context);
    }

    public LockableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A locked tab bar gets a muted indicator, and its selected custom view is shown unselected.
     */
    private void setTabsLocked(boolean locked) {
        int color = locked ?
                R.color.font_dark_70 :
                R.color.colorAccent;
        setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), color));
        Tab tab = getTabAt(getSelectedTabPosition());
        View v = tab != null ? tab.getCustomView() : null;
        if (v != null)
            v.setSelected(!locked);

        int tabCount = getTabCount();
        for (int i = 0; i < tabCount; i++) {
            Tab t = getTabAt(i);
            if (t == null)
                continue;
            // A listener that always returns true consumes every touch, so locked tabs cannot be
            // tapped; null restores normal handling. Every tab is assumed to have a custom view.
            t.getCustomView().setOnTouchListener(locked ? (view, event) -> true : null);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * The field is stored before the visual state is applied so isLocked matches the view.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        setTabsLocked(locked);
    }
}
