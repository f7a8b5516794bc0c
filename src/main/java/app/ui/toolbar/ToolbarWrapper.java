/*
 * Wraps an activity's support action bar around a toolbar layout that it inflates into a given
 * container. The constructor empties the container, inflates the layout, installs the toolbar as
 * the activity's action bar, styles it and sets the back icon. The other methods then adjust the
 * title, subtitle, logo, insets, navigation button, menu items and extra views through the
 * toolbar, the action bar or the container. Title and subtitle views are private inside Toolbar,
 * so they are reached by reflection, and menu item sizing is posted to MenuItemSizeRunnable.
 */
package app.ui.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import app.network3.Logger2;
import app.ui.common.AppResourceUtils;
import typeface.PretendardFonts;

public abstract class ToolbarWrapper {
    public final AppCompatActivity activity;

    public final ActionBar actionBar;

    public final ViewGroup container;

    public final Toolbar toolbar;

    public final View foreground;

    /**
     * The first logo set is kept here so that setLogoAlpha can fade that same drawable later.
     */
    public Drawable logo;

    /**
     * Created on the first setToolbarIcon call and added to the toolbar once; null until then.
     */
    public AppCompatImageView toolbarIcon;

    public ToolbarWrapper(AppCompatActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        // Clears the container first so that only this toolbar layout stays in it.
        container.removeAllViews();
        // Inflated with attachToRoot false so that parent is the layout's own root. The toolbar
        // and foreground are looked up in it before it is added to the container.
        View parent = LayoutInflater.from(activity).inflate(2131624532, container, false);
        this.toolbar = parent.findViewById(2131429582);
        this.foreground = parent.findViewById(2131429587);
        container.addView(parent);
        // setSupportActionBar must come before getSupportActionBar, which then returns the
        // ActionBar wrapping this toolbar.
        activity.setSupportActionBar(this.toolbar);
        this.actionBar = activity.getSupportActionBar();
        this.actionBar.setDisplayShowTitleEnabled(false);
        setupToolbarStyle((Context) activity, this.toolbar);
        // Every wrapper starts with the BACK icon; callers switch to CLOSE through
        // setNavigationIcon.
        setNavigationIcon(NavigationIcon.BACK);
    }

    public static void setupToolbarStyle(Context context, Toolbar toolbar) {
        toolbar.setTitleTextColor(AppResourceUtils.getColor(context, 2131100760));
        toolbar.setSubtitleTextColor(AppResourceUtils.getColor(context, 2131100759));
        // A one-space title makes Toolbar create its title view, which it creates only for
        // non-empty text. Without it, the reflection below would find no view to style.
        toolbar.setTitle(" ");
        TextView titleView = null;
        // Toolbar keeps its title view private, so it is read through reflection.
        try {
            Field titleField = toolbar.getClass().getDeclaredField("mTitleTextView");
            titleField.setAccessible(true);
            titleView = (TextView) titleField.get(toolbar);
        } catch (NoSuchFieldException e) {
            // If the field is missing or not accessible, the stack trace is printed, titleView
            // stays null and the styling below is skipped.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (titleView != null) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title text is 19sp, bold and slightly
            // tightened.
            titleView.setTextSize(2, 19.0F);
            PretendardFonts.PretendardBold(titleView);
            titleView.setLetterSpacing(-0.01F);
            Logger2.e("titleView != null");
        }
    }

    public Drawable getBackground() {
        View container = this.container;
        if (container != null)
            return container.getBackground();
        return null;
    }

    public void setBackground(Drawable background) {
        this.container.setBackground(background);
    }

    public void setFitsSystemWindows(boolean fitsSystemWindows) {
        this.container.setFitsSystemWindows(fitsSystemWindows);
    }

    /**
     * Offset listeners are added only when the container is an AppBarLayout. With any other
     * container both this and the remove call do nothing.
     */
    public void addOnOffsetChangeListener(AppBarLayout.OnOffsetChangedListener listener) {
        if (this.container instanceof AppBarLayout) {
            ((AppBarLayout) this.container).addOnOffsetChangedListener(listener);
        }
    }

    public void removeOnOffsetChangeListener(AppBarLayout.OnOffsetChangedListener listener) {
        if (this.container instanceof AppBarLayout) {
            ((AppBarLayout) this.container).removeOnOffsetChangedListener(listener);
        }
    }

    /**
     * Sets the height in place without requesting a layout, so it takes effect on the toolbar's
     * next layout pass.
     */
    public void setToolbarHeight(int height) {
        (this.toolbar.getLayoutParams()).height = height;
    }

    /**
     * Title setters do nothing when the activity gave no action bar, even though the text goes to
     * the toolbar directly.
     */
    public void setTitle(int resId) {
        if (this.actionBar == null)
            return;
        this.toolbar.setTitle(resId);
    }

    public void setTitle(String title) {
        if (this.actionBar == null)
            return;
        // A null title becomes an empty string, which clears the title.
        String os = (title == null) ? "" : title;
        this.toolbar.setTitle(os);
    }

    public void setSubTitle(String subtitle) {
        setSubTitle(subtitle, null);
    }

    /**
     * Sets the subtitle and, for non-empty text, can move its view down. For example,
     * setSubTitle("Ep 3", 12) sets a 12px top margin on the subtitle view. Null or empty text only
     * clears the subtitle.
     */
    public void setSubTitle(String subTitle, Integer subTitleTopMargin) {
        if (this.actionBar == null)
            return;
        String sub = (subTitle == null) ? "" : subTitle;
        this.toolbar.setSubtitle(sub);
        // Toolbar creates its subtitle view only for non-empty text, so reflection is skipped for
        // null or empty input.
        if (!sub.isEmpty()) {
            Field field = null;
            TextView subtitleView = null;
            try {
                field = this.toolbar.getClass().getDeclaredField("mSubtitleTextView");
                field.setAccessible(true);
                subtitleView = (TextView) field.get(this.toolbar);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (subtitleView != null &&
                    subtitleView.getLayoutParams() instanceof Toolbar.LayoutParams) {
                Toolbar.LayoutParams param = (Toolbar.LayoutParams) subtitleView.getLayoutParams();
                // setMargins replaces all four margins, so any existing start, end or bottom
                // margin becomes 0. A null margin leaves the params untouched.
                if (subTitleTopMargin != null)
                    param.setMargins(0, subTitleTopMargin.intValue(), 0, 0);
            }
        }
    }

    public void setTitleTopMargin(int top) {
        this.toolbar.setTitleMarginTop(top);
    }

    public void setTitleStartMargin(int left) {
        this.toolbar.setTitleMarginStart(left);
    }

    public void removeTitleStartMargin() {
        this.toolbar.setTitleMarginStart(0);
    }

    public void setSubTitleTextColor(int textColor) {
        this.toolbar.setSubtitleTextColor(textColor);
    }

    public void setSubtitleTextStyle(Context context, int subTextStyle) {
        this.toolbar.setSubtitleTextAppearance(context, subTextStyle);
    }

    public void setTitleTextStyle(Context context, int titleTextStyle) {
        this.toolbar.setTitleTextAppearance(context, titleTextStyle);
    }

    public void setTitleTextColor(int textColor) {
        this.toolbar.setTitleTextColor(textColor);
    }

    /**
     * Only the top padding changes; the other three sides are read back from the container and
     * kept.
     */
    public void setContainerPaddingTop(int paddingTop) {
        View container = this.container;
        container.setPadding(container.getPaddingLeft(), paddingTop, this.container.getPaddingRight(), this.container.getPaddingBottom());
    }

    public void setContainerPaddingLeft(int paddingLeft) {
        View container = this.container;
        container.setPadding(paddingLeft, container.getPaddingTop(), this.container.getPaddingRight(), this.container.getPaddingBottom());
    }

    /**
     * The float values are cast to int, so fractions are dropped: 8.7 becomes 8 pixels.
     */
    public void setPadding(float left, float top, float right, float bottom) {
        if (this.toolbar != null)
            this.toolbar.setPadding((int) left, (int) top, (int) right, (int) bottom);
    }

    /**
     * Resolves the resource against the action bar's themed context and passes the drawable to the
     * Drawable overload.
     */
    public void setLogo(int resId) {
        setLogo(AppResourceUtils.getDrawable(this.actionBar.getThemedContext(), resId));
    }

    /**
     * Only the first logo is stored. Later calls reapply that stored drawable and ignore their
     * argument. The stored drawable is set to full opacity (255) when first stored.
     */
    public void setLogo(Drawable logo) {
        if (this.actionBar == null)
            return;
        if (this.logo == null) {
            this.logo = logo;
            this.logo.setAlpha(255);
        }
        this.actionBar.setLogo(this.logo);
    }

    /**
     * Alpha runs from 0 (transparent) to 255 (opaque). Before any logo is set, the call does
     * nothing.
     */
    public void setLogoAlpha(int alpha) {
        if (this.logo != null)
            this.logo.setAlpha(alpha);
    }

    public void disableDescendantFocusability() {
        if (this.toolbar != null)
            this.toolbar.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void showNavigationIcon(boolean show) {
        if (this.actionBar == null)
            return;
        this.actionBar.setDisplayHomeAsUpEnabled(show);
    }

    public void setNavigationIcon(NavigationIcon navigationIcon) {
        // Loads the drawable for the enum's resource ID and installs it as the up indicator;
        // showNavigationIcon decides whether it is displayed.
        this.actionBar.setHomeAsUpIndicator(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, navigationIcon.getDrawableResId()));
    }

    /**
     * The first ImageButton child is treated as the navigation button. If there is none, nothing
     * changes. Sizes are pixels, and no layout is requested here.
     */
    public void setNavButtonSize(int size) {
        View navButton = null;
        for (int i = 0; i < this.toolbar.getChildCount(); i++) {
            if (this.toolbar.getChildAt(i) instanceof ImageButton) {
                navButton = this.toolbar.getChildAt(i);
                break;
            }
        }
        if (navButton != null) {
            (navButton.getLayoutParams()).width = size;
            (navButton.getLayoutParams()).height = size;
        }
    }

    /**
     * Each ActionMenuView child gets a posted MenuItemSizeRunnable, so the sizing runs on a later
     * pass of the UI thread rather than during this call.
     */
    public void setMenuItemParam(float menuSizeDp, int menuSidePadding) {
        for (int i = 0; i < this.toolbar.getChildCount(); i++) {
            View childAt = this.toolbar.getChildAt(i);
            if (childAt instanceof ActionMenuView) {
                ActionMenuView menuView = (ActionMenuView) childAt;
                menuView.post(new MenuItemSizeRunnable(this, menuView, menuSizeDp, menuSidePadding));
            }
        }
    }

    public MenuItem getMenuItemAt(int position) {
        // Returns null when position is at or past the menu size, for example position 3 in a
        // three-item menu.
        if (position >= this.toolbar.getMenu().size())
            return null;
        return this.toolbar.getMenu().getItem(position);
    }

    public void showActionBar(boolean shown) {
        // With an AppBarLayout container, showing or hiding expands or collapses it with
        // animation. Otherwise the action bar itself is shown or hidden.
        if (this.container instanceof AppBarLayout) {
            ((AppBarLayout) this.container).setExpanded(shown, true);
        } else if (shown) {
            (this.actionBar).show();
        } else {
            (this.actionBar).hide();
        }
    }

    public void setCustomView(View view) {
        setCustomView(view, false);
    }

    /**
     * Adds the view and sets both content insets to 0 so that it can use the full toolbar width.
     * showAsPop switches the toolbar height to WRAP_CONTENT (-2).
     */
    public void setCustomView(View view, boolean showAsPop) {
        if (this.toolbar != null) {
            this.toolbar.addView(view);
            this.toolbar.setContentInsetsAbsolute(0, 0);
            if (showAsPop)
                this.toolbar.getLayoutParams().height = -2;
        }
    }

    public void setContentInsetsAbsolute(int contentInset) {
        if (this.toolbar != null)
            this.toolbar.setContentInsetsAbsolute(contentInset, contentInset);
    }

    public void setContentInsetStartWithNavigation(int contentInsetStartWithNavigation) {
        if (this.toolbar != null)
            this.toolbar.setContentInsetStartWithNavigation(contentInsetStartWithNavigation);
    }

    public void setContentInsetEndWithActions(int contentInsetEndWithActions) {
        if (this.toolbar != null)
            this.toolbar.setContentInsetEndWithActions(contentInsetEndWithActions);
    }

    public void addViewOverLayToolbar(View view) {
        if (this.toolbar != null) {
            // The view is detached from any current parent first, because addView throws
            // IllegalStateException for a view that already has one.
            if (view.getParent() != null &&
                    view.getParent() instanceof ViewGroup)
                ((ViewGroup) view.getParent()).removeView(view);
            this.toolbar.addView(view);
            Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) view.getLayoutParams();
            // The cast works because Toolbar gives its children
            // Toolbar.LayoutParams.
            layoutParams.gravity = android.view.Gravity.CENTER;
        }
    }

    public void removeViewOverlayToolbar(View view) {
        if (this.toolbar != null)
            this.toolbar.removeView(view);
    }

    public void setDisplayUseLogoEnabled(boolean toggle) {
        if (this.actionBar == null)
            return;
        this.actionBar.setDisplayUseLogoEnabled(toggle);
    }

    public void setDisplayShowTitleEnabled(boolean showTitleEnabled) {
        if (this.actionBar == null)
            return;
        this.actionBar.setDisplayShowTitleEnabled(showTitleEnabled);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.toolbar.setOnClickListener(listener);
    }

    public void setToolbarIcon(Drawable resId, int gravity) {
        // The icon view is created once and reused. While it is attached to a parent, later calls
        // change neither its drawable nor its gravity.
        if (this.toolbarIcon == null)
            this.toolbarIcon = new AppCompatImageView(this.toolbar.getContext());
        if (this.toolbarIcon.getParent() == null) {
            // Gravity is set through ActionBar.LayoutParams with WRAP_CONTENT width and height,
            // which positions the icon inside the toolbar.
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            this.toolbarIcon.setImageDrawable(resId);
            this.toolbar.addView((View) this.toolbarIcon, (ViewGroup.LayoutParams) layoutParams);
            // The icon starts hidden until shown through setToolbarIconVisibility.
            setToolbarIconVisibility(View.GONE);
        }
    }

    public void setToolbarIconVisibility(int visibility) {
        // Does nothing until setToolbarIcon has created the icon.
        if (this.toolbarIcon != null)
            this.toolbarIcon.setVisibility(visibility);
    }

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    public View getForeground() {
        return this.foreground;
    }

    /**
     * Adds to the container, next to the inflated toolbar layout, not inside the toolbar. The view
     * is first removed from any existing parent so that addView does not throw.
     */
    public void addViewToToolbar(View view) {
        if (this.container != null) {
            if (view.getParent() != null &&
                    view.getParent() instanceof ViewGroup)
                ((ViewGroup) view.getParent()).removeView(view);
            this.container.addView(view);
        }
    }

    public void removeView(View view) {
        if (this.container != null)
            this.container.removeView(view);
    }

    /**
     * Each constant carries the drawable resource ID that setNavigationIcon loads as the up
     * indicator.
     */
    public enum NavigationIcon {
        BACK(2131231494),
        CLOSE(2131231508);

        private final int mResId;

        NavigationIcon(int resId) {
            this.mResId = resId;
        }

        public int getDrawableResId() {
            return this.mResId;
        }
    }
}
