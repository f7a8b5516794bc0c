/*
 * Draws the POP toolbar: a frame whose default layout holds a left area with an icon and title and
 * a right area for menu buttons. The two-argument constructor inflates both areas and tints the
 * icon with the theme's primary color. The setters and addRightMenuButton then work on those
 * stored child views. The buildDefaultMenuItemView methods create PopMenuImageView buttons,
 * choosing the drawable and tint from MenuButtonType, and each theme lookup reads the current
 * PopConfig.
 */
package com.zenvitec.selberen.benefit.pop.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase;
import com.zenvitec.selberen.benefit.pop.PopConfig;
import com.zenvitec.selberen.benefit.pop.R;
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeedTheme;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.FeedThemeManager;
import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme;
import com.zenvitec.booster.internal.library.logger.BuzzLog;

public class PopToolbar extends FrameLayout {
    public ImageView iconImageView;
    public TextView titleTextView;
    public ViewGroup rightMenuLayout;

    public PopToolbar(Context context) {
        this(context, (AttributeSet) null);
    }

    public PopToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attaches the default layout as children of this frame; it must contain the left and
        // right container ids looked up below.
        View.inflate(context, R.layout.bz_view_pop_toolbar_default, this);

        // left layout
        ViewGroup leftLayout = findViewById(R.id.toolbarLeftLayout);
        // This is inflated with no parent and then added by hand. The icon and title are looked up
        // after that, so they are found inside leftLayout.
        ViewGroup innerLeftLayout = (ViewGroup) View.inflate(getContext(), R.layout.bz_view_pop_toolbar_default_left, null);
        leftLayout.addView(innerLeftLayout);
        iconImageView = leftLayout.findViewById(R.id.imageIcon);
        titleTextView = leftLayout.findViewById(R.id.textTitle);

        ZenvitecTheme<SelbeRenFeedTheme> theme = getTheme();
        // The tint uses a resolved color value, not a resource id.
        ImageViewCompat.setImageTintList(iconImageView, ColorStateList.valueOf(theme.colorPrimary(context)));

        // right layout
        ViewGroup rightLayout = findViewById(R.id.toolbarRightMenuLayout);

        // This is kept as the container that addRightMenuButton appends buttons to.
        rightMenuLayout = (ViewGroup) View.inflate(getContext(), R.layout.benefit_pop_default_toolbar_menu, null);
        rightLayout.addView(rightMenuLayout);
    }

    private ZenvitecTheme<SelbeRenFeedTheme> getTheme() {
        PopConfig popConfig = SelbeRenBenefitBase.getInstance().getConfig().getUnitConfig(PopConfig.class);

        // Without a registered PopConfig the default feed theme is used. Otherwise the theme is
        // looked up by the unit id of the POP's feed config.
        if (popConfig == null) {
            return SelbeRenFeedTheme.getDefault();
        }

        FeedConfig feedConfig = popConfig.getFeedConfig();
        return FeedThemeManager.get(feedConfig.getUnitId());
    }

    public void setIconResource(int iconResourceId) {
        iconImageView.setImageResource(iconResourceId);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
        titleTextView.requestLayout();
    }

    public void addRightMenuButton(PopMenuImageView menuButton) {
        rightMenuLayout.addView(menuButton);
    }

    public PopMenuImageView buildPopMenuItemView(Context context, int menuItemImageResourceId) {
        // Passes -1 as tintResourceId, handing that value unchanged to the PopMenuImageView
        // constructor.
        return buildPopMenuItemView(context, menuItemImageResourceId, -1);
    }

    public PopMenuImageView buildPopMenuItemView(Context context, int menuItemImageResourceId, int tintResourceId) {
        return new PopMenuImageView(context, menuItemImageResourceId, tintResourceId);
    }

    public enum MenuButtonType {
        Settings,
        Inquiry
    }

    /**
     * Settings gets the hamburger icon, tinted at run time with the theme color, while Inquiry
     * gets the question icon with a fixed gray color resource. A null type throws
     * NullPointerException at the switch.
     */
    public PopMenuImageView buildDefaultMenuItemView(MenuButtonType menuButtonType, Context context) {
        ZenvitecTheme<SelbeRenFeedTheme> theme = getTheme();

        switch (menuButtonType) {
            case Settings:
                PopMenuImageView returningView = buildDefaultMenuItemView(context, R.drawable.bzv_ic_menu_hamburger);
                // setIconTint takes a color value, unlike the tint resource id passed for Inquiry.
                returningView.setIconTint(theme.colorPrimary(context));
                return returningView;
            case Inquiry:
                return buildDefaultMenuItemView(context, R.drawable.bzv_ic_square_question, R.color.bzv_gray_light);
        }

        // Reached only by a MenuButtonType constant not handled above; it logs an error and falls
        // back to the Inquiry look.
        BuzzLog.e("PopToolbar", "Unknown right menu button type: " + menuButtonType);
        return buildDefaultMenuItemView(context, R.drawable.bzv_ic_square_question, R.color.bzv_gray_light);
    }

    public PopMenuImageView buildDefaultMenuItemView(Context context, int menuItemImageResourceId) {
        return buildDefaultMenuItemView(context, menuItemImageResourceId, -1);
    }

    public PopMenuImageView buildDefaultMenuItemView(Context context, int menuItemImageResourceId, int tintResourceId) {
        return buildPopMenuItemView(context, menuItemImageResourceId, tintResourceId);
    }

    /**
     * Inflates no layout and assigns none of the view fields; only the two-argument constructor
     * builds the child views.
     */
    public PopToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
