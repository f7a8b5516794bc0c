/*
 * The main fragment of a leanback browse screen; it slides its view between an expanded position
 * (translation 0) and a collapsed one shifted left by half the grid gap. TvRowsFragmentAdapter
 * forwards each browse callback to the fragment. onTransitionStart and onTransitionEnd toggle
 * transitionRunning, which decides whether setExpand animates or jumps. The remaining callbacks
 * only log and return fixed values.
 */
package app.browse2;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseSupportFragment;

import com.lorsatra.wplay.R;

import app.ui.anim.SimpleAnimatorListener;
import app.network3.Logger2;

public class TvRowsFragment extends Fragment implements BrowseSupportFragment.MainFragmentAdapterProvider {

    /**
     * These are set by onCreate or by the transition callbacks and read by setExpand;
     * collapsedOffset is negative, so a collapse moves the view left.
     */
    public int collapsedOffset;
    public int animationDuration;
    public boolean transitionRunning;
    public int collapseDelay;

    public TvRowsFragment() {
        // The adapter is created but not kept; getMainFragmentAdapter() returns null.
        new TvRowsFragmentAdapter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: a gap of 40 px gives 40 / 2 = 20 and an offset of -20; integer division drops
        // the half pixel of an odd gap, so 41 also gives -20.
        collapsedOffset = -(getResources().getDimensionPixelSize(R.dimen.tv_vertical_grid_hscroll_hgap) / 2);
        animationDuration = getResources().getInteger(R.integer.tv_mini_channels_animation_duration_ms);
        collapseDelay = getResources().getInteger(R.integer.tv_collapse_delay_ms);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reached only when getMainFragmentAdapter returns non-null, which needs a subclass
        // override because this class returns null.
        if (getMainFragmentAdapter() != null
                && getMainFragmentAdapter().getFragmentHost() != null) {
            getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
        }
    }

    @Override
    public BrowseSupportFragment.MainFragmentAdapter getMainFragmentAdapter() {
        return null;
    }

    public void setExpand(boolean expand) {
        Logger2.d("expand : " + expand);
        // During a transition the move is animated; otherwise the view jumps straight to its
        // position. Both paths cancel any running animation first, so the latest call wins.
        if (transitionRunning) {
            if (getView() != null) {
                getView().animate().cancel();
                if (expand) {
                    // Expanding starts at once; the listener clears itself at the end because a
                    // ViewPropertyAnimator keeps its listener for later animations.
                    getView().animate().setStartDelay(0)
                            .translationX(0)
                            .setDuration(animationDuration)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new SimpleAnimatorListener() {
                                @Override
                                public void onAnimationCancel(Animator animation) {
                                    super.onAnimationCancel(animation);

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if (TvRowsFragment.this.getView() != null) {
                                        TvRowsFragment.this.getView().animate().setListener(null);
                                    }
                                }
                            });
                } else {
                    // Collapsing waits collapseDelay before sliding, and setting the listener to
                    // null stops an earlier expand listener from firing for this animation.
                    getView().animate().setStartDelay(collapseDelay)
                            .translationX(collapsedOffset)
                            .setDuration(animationDuration)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(null);
                }
            }
        } else if (getView() != null) {
            getView().animate().cancel();
            getView().setTranslationX(expand ? 0 : collapsedOffset);
        }
    }

    public void onTransitionStart() {
        Logger2.d("");
        transitionRunning = true;
    }

    public void onTransitionEnd() {
        Logger2.d("");
        transitionRunning = false;
    }

    /**
     * Fixed answers: never scrolling, and always ready to prepare a transition.
     */
    public boolean isScrolling() {
        Logger2.d("");
        return false;
    }

    public boolean onTransitionPrepare() {
        Logger2.d("");
        return true;
    }

    public void setEntranceTransitionState(boolean state) {
        Logger2.d("state : " + state);
    }

    public void setAlignment(int windowAlignOffsetFromTop) {
        Logger2.d("alignment : " + windowAlignOffsetFromTop);
    }

    public void setBackgroundManager(BackgroundManager backgroundManager) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Takes focus as soon as the view exists, so D-pad input starts in this fragment.
        view.requestFocus();
    }

    /**
     * Each override forwards to the fragment method of the same name.
     */
    public static class TvRowsFragmentAdapter extends BrowseSupportFragment.MainFragmentAdapter<TvRowsFragment> {
        public TvRowsFragmentAdapter(TvRowsFragment fragment) {
            super(fragment);
        }

        @Override
        public void setExpand(boolean expand) {
            getFragment().setExpand(expand);
        }

        @Override
        public void onTransitionStart() {
            getFragment().onTransitionStart();
        }

        @Override
        public void onTransitionEnd() {
            getFragment().onTransitionEnd();
        }

        @Override
        public boolean isScrolling() {
            return getFragment().isScrolling();
        }

        @Override
        public boolean onTransitionPrepare() {
            return getFragment().onTransitionPrepare();
        }

        @Override
        public void setEntranceTransitionState(boolean state) {
            getFragment().setEntranceTransitionState(state);
        }

        @Override
        public void setAlignment(int windowAlignOffsetFromTop) {
            getFragment().setAlignment(windowAlignOffsetFromTop);
        }
    }
}
