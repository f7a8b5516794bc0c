/*
 * Holds the resource ids a benefit screen is styled with (brand colors, reward and participated
 * icons, toolbar height, CTA view class and a filter flag) as a mutable, serializable settings
 * object. Setters return T so that a subclass declared as ZenvitecTheme<Sub> can chain its own
 * setters without casts, and apply copies another theme's values into this one. Fields store
 * resource ids rather than resolved values; the color and toolbar getters that take a Context
 * resolve them only when called.
 */
package com.zenvitec.selberen.benefit.presentation.theme;

import androidx.core.content.ContextCompat;


import android.content.Context;
import android.content.res.TypedArray;

import com.zenvitec.buzzresource.R;

import java.io.Serializable;

public class ZenvitecTheme<T extends ZenvitecTheme<?>> implements Serializable {
    @Deprecated
    private int colorPrimary = R.color.zenvitec_benefit_hub_brand_primary;
    @Deprecated
    private int colorPrimaryLight = R.color.zenvitec_benefit_hub_brand_primary_light;
    private int rewardIcon = R.drawable.zenvitec_ic_reward;
    private int participatedIcon = com.zenvitec.selberen.benefit.base.R.drawable.buzz_base_ic_default_cta_participated;
    @Deprecated
    private final int tabDefaultIndicatorSelector = com.zenvitec.selberen.benefit.base.R.drawable.buzz_base_tab_indicator;

    @Deprecated
    private int toolbarHeight = -1;

    private boolean usePrimaryColorInFilter = false;

    /**
     * Has no default, so getCtaViewClass returns null until ctaViewClass or apply sets it.
     */
    private Class<? extends CtaView> ctaViewClass;

    /**
     * Copies all seven non-final fields from theme, including a null ctaViewClass;
     * tabDefaultIndicatorSelector is final, so it keeps its default.
     */
    public void apply(ZenvitecTheme theme){
        this.colorPrimary = theme.colorPrimary;
        this.colorPrimaryLight = theme.colorPrimaryLight;
        this.rewardIcon = theme.rewardIcon;
        this.participatedIcon = theme.participatedIcon;
        this.ctaViewClass = theme.ctaViewClass;
        this.usePrimaryColorInFilter = theme.usePrimaryColorInFilter;
        this.toolbarHeight = theme.toolbarHeight;
    }

    @Deprecated
    public int colorPrimary(Context context){
        return ContextCompat.getColor(context, colorPrimary);
    }

    @Deprecated
    public int colorPrimaryLight(Context context){
        return ContextCompat.getColor(context, colorPrimaryLight);
    }

    public int getRewardIcon(){
        return rewardIcon;
    }

    /**
     * The cast to T is unchecked, so it matches only when the object's class is the one named as
     * T, as in a subclass extending ZenvitecTheme<Sub>.
     */
    public T ctaViewClass(Class<? extends CtaView> ctaViewClass) {
        this.ctaViewClass = ctaViewClass;
        return (T) this;
    }

    public int getParticipatedIcon(){
        return participatedIcon;
    }

    @Deprecated
    public int getTabDefaultIndicatorSelector(){
        return tabDefaultIndicatorSelector;
    }

    public Class<? extends CtaView> getCtaViewClass(){
        return ctaViewClass;
    }

    @Deprecated
    public int getColorPrimary() {
        return colorPrimary;
    }

    @Deprecated
    public int getColorPrimaryLight() {
        return colorPrimaryLight;
    }

    @Deprecated
    public int getToolbarHeight(Context context) {
        // Zero or negative counts as unset, the default being -1; a positive value is read as a
        // dimension resource id, so toolbarHeight(R.dimen.some_height) yields that dimension in
        // pixels.
        if (toolbarHeight <= 0) {
            // No height set: use the theme's action bar size, falling back to the default toolbar size
            TypedArray ta = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.actionBarSize});
            // Index 0 is the one attribute requested above; the TypedArray must be recycled after
            // the read because Android pools these arrays.
            int result = ta.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(com.zenvitec.selberen.benefit.base.R.dimen.buzz_base_default_toolbar_size));
            ta.recycle();
            return result;
        } else {
            return context.getResources().getDimensionPixelSize(toolbarHeight);
        }
    }

    public boolean getUsePrimaryColorInFilter() {
        return usePrimaryColorInFilter;
    }

    @Deprecated
    public T toolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
        return (T) this;
    }

    public T usePrimaryColorInFilter(boolean usePrimaryColorInFilter) {
        this.usePrimaryColorInFilter = usePrimaryColorInFilter;
        return (T) this;
    }

    @Deprecated
    public T colorPrimary(int colorPrimary) {
        this.colorPrimary = colorPrimary;
        return (T) this;
    }

    @Deprecated
    public T colorPrimaryLight(int colorPrimaryLight) {
        this.colorPrimaryLight = colorPrimaryLight;
        return (T) this;
    }

    public T rewardIcon(int rewardIcon){
        this.rewardIcon = rewardIcon;
        return (T) this;
    }

    public T participatedIcon(int participatedIcon){
        this.participatedIcon = participatedIcon;
        return (T) this;
    }
}
