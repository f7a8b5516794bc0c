/*
 * Hover content that pairs a PopIconView with a PopMessageView and swaps the icon whenever pop
 * state changes. It registers as an OnPopEventListener, so
 * HoverViewInteractor.notifyPopModeChanged drives onPopStateChanged. That method picks the icon
 * resource from the theme for the new state, applies it to the icon view, and records both the
 * resource and the state. Until the first notification, getPopState and getCurrentIconRes return
 * null.
 */
package com.zenvitec.selberen.benefit.pop.pophovercontent;

import com.zenvitec.HoverContent;
import com.zenvitec.selberen.benefit.pop.SelbeRenPopTheme;
import com.zenvitec.selberen.benefit.pop.message.PopMessageView;
import com.zenvitec.selberen.benefit.pop.popicon.HoverViewInteractor;
import com.zenvitec.selberen.benefit.pop.popicon.PopIconView;

public class PopHoverContent extends HoverContent implements HoverViewInteractor.OnPopEventListener {
    protected final SelbeRenPopTheme theme;
    protected HoverViewInteractor.PopState popState;
    protected Integer currentIconRes;

    public PopHoverContent(PopIconView popIconView, SelbeRenPopTheme theme, PopMessageView messageView) {
        super(new HoverContent.ViewWrapper(popIconView), new HoverContent.ViewWrapper(messageView));
        this.theme = theme;
    }

    public Integer getCurrentIconRes() {
        return currentIconRes;
    }

    /**
     * The cast holds because the constructor wraps the PopIconView as the icon view.
     */
    public PopIconView getPopIconView() {
        return (PopIconView) getIconView().getView();
    }

    public HoverViewInteractor.PopState getPopState() {
        return popState;
    }

    /**
     * Maps each state to a theme icon: IDLE to the normal icon, REMOVE_PREVIEW to the
     * remove-preview icon, REWARD_READY to the reward-ready icon. Any other value falls back to
     * the normal icon. The state is recorded only after the icon has been set.
     */
    @Override
    public void onPopStateChanged(HoverViewInteractor.PopState state) {
        PopIconView popIconView = getPopIconView();

        switch (state) {
            case IDLE:
                popIconView.setIcon(theme.getIconResId());
                currentIconRes = theme.getIconResId();
                break;
            case REMOVE_PREVIEW:
                popIconView.setIcon(theme.getRemovePreviewIconResId());
                currentIconRes = theme.getRemovePreviewIconResId();
                break;
            case REWARD_READY:
                popIconView.setIcon(theme.getRewardReadyIconResId());
                currentIconRes = theme.getRewardReadyIconResId();
                break;
            default:
                popIconView.setIcon(theme.getIconResId());
                currentIconRes = theme.getIconResId();
        }

        popState = state;
    }
}
