/*
 * Supplies the default POP toolbar view and wires its menu buttons to the settings and inquiry
 * screens. getView creates a new PopToolbar, sets its title and background color, and adds the
 * settings button. The add methods for menu item views need the toolbar that getView stores.
 * Button clicks go through showSettings or showInquiry, which ask PopNavigator to open the screen
 * with the unit id read from the registered PopConfig.
 */
package com.zenvitec.selberen.benefit.pop.toolbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase;
import com.zenvitec.selberen.benefit.pop.PopConfig;
import com.zenvitec.selberen.benefit.pop.R;
import com.zenvitec.selberen.benefit.pop.bi.PopEventSession;
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker;
import com.zenvitec.selberen.benefit.pop.navigation.PopNavigator;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;

public class DefaultPopToolbarHolder implements PopToolbarHolder {

    protected PopToolbar toolbar;
    /**
     * This stays null until setFeedConfig is called, and showSettings passes it on as it stands.
     */
    public FeedConfig feedConfig;
    public final PopNavigator navigator = new PopNavigator();

    public void setPopEventTracker(final PopEventTracker popEventTracker) {
    }

    public void setPopEventSession(PopEventSession session) {
    }

    @Override
    public void onTotalRewardUpdated(int reward) {

    }

    @Override
    public View getView(Activity activity, String unitId) {
        // Each call replaces the stored toolbar, so later add calls attach their buttons to the
        // newest one.
        this.toolbar = new PopToolbar(activity);

        this.toolbar.setTitle("Newsfeed");
        this.toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.bz_background_base));


        addSettingsMenuItemView(activity);

        return this.toolbar;
    }

    public void addSettingsMenuItemView(final Activity activity) {
        // Guards against calls made before getView, when no toolbar exists yet.
        if (toolbar == null) {
            throw new IllegalStateException("CustomPopToolbarHolder should implement it's own MenuItemView");
        }
        PopMenuImageView menuItemView = toolbar.buildDefaultMenuItemView(PopToolbar.MenuButtonType.Settings, activity);
        // The click handler keeps the passed activity and uses it as the context for opening
        // settings.
        menuItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettings(activity);
            }
        });
        toolbar.addRightMenuButton(menuItemView);
    }

    /**
     * getView does not call this, so a caller must add the inquiry button itself after getView.
     */
    public void addInquiryMenuItemView(final Activity activity) {
        if (toolbar == null) {
            throw new IllegalStateException("CustomPopToolbarHolder should implement it's own MenuItemView");
        }

        PopMenuImageView menuItemView = toolbar.buildDefaultMenuItemView(PopToolbar.MenuButtonType.Inquiry, activity);
        menuItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInquiry(activity);
            }
        });
        toolbar.addRightMenuButton(menuItemView);
    }

    public void setFeedConfig(FeedConfig feedConfig) {
        this.feedConfig = feedConfig;
    }

    public void showSettings(Context context) {
        navigator.launchSettings(context, getUnitId(), feedConfig);
    }

    public void showInquiry(Context context) {
        navigator.launchInquiry(context, getUnitId());
    }

    public String getUnitId() {
        // When no PopConfig is registered this returns an empty string, and that value goes to the
        // navigator unchanged.
        PopConfig popConfig = SelbeRenBenefitBase.getInstance().getConfig().getUnitConfig(PopConfig.class);
        if (popConfig != null) {
            return popConfig.getUnitId();
        }
        return "";
    }

}
