/*
 * Binds a layout with ten required children under a constraint-layout root. The children are two
 * plain views, a Compose view, an error page, a loading view, a no-result group with a list and a
 * text, and a tab bar with its pager. bind looks each one up by id in a fixed order and builds the
 * holder once all are found. The root is stored only once, as rootView.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.error.view.ErrorPageView;
import com.lorsatra.malt_android.component.tab.MaltTabBar;
import com.lorsatra.malt_android.typography.MaltTextView;
import com.lorsatra.wplay.view.LoadingView;

public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorPageView errorPage;

  @NonNull
  public final LoadingView loadingProgress;

  @NonNull
  public final RecyclerView noResultTag;

  @NonNull
  public final MaltTextView noRsultText;

  @NonNull
  public final ConstraintLayout searchNoResultLayout;

  @NonNull
  public final MaltTabBar searchTabBar;

  @NonNull
  public final ViewPager2 searchTabPager;

  /**
   * All eleven arguments are stored unchanged; callers that bypass bind get no check that the
   * views match the layout.
   */
  public SearchResultsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBorder,
      @NonNull ComposeView composeView, @NonNull View divider, @NonNull ErrorPageView errorPage,
      @NonNull LoadingView loadingProgress, @NonNull RecyclerView noResultTag,
      @NonNull MaltTextView noRsultText, @NonNull ConstraintLayout searchNoResultLayout,
      @NonNull MaltTabBar searchTabBar, @NonNull ViewPager2 searchTabPager) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.composeView = composeView;
    this.divider = divider;
    this.errorPage = errorPage;
    this.loadingProgress = loadingProgress;
    this.noResultTag = noResultTag;
    this.noRsultText = noRsultText;
    this.searchNoResultLayout = searchNoResultLayout;
    this.searchTabBar = searchTabBar;
    this.searchTabPager = searchTabPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root, which bind needs. addView then runs
    // only when asked and requires a non-null parent.
    View root = inflater.inflate(2131624250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten lookups run in sequence, and the first null ends the block, so later ids are never
      // checked. For example, a missing error_page stops before loading_progress and the message
      // names error_page.
      id = R.id.bottom_border;
      // Declared as plain View, so a view of any class with this id is accepted.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_page;
      ErrorPageView errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LoadingView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.no_result_tag;
      // A view under this id that is not a RecyclerView throws ClassCastException at this
      // assignment rather than being reported as missing.
      RecyclerView noResultTag = ViewBindings.findChildViewById(rootView, id);
      if (noResultTag == null) {
        break missingId;
      }

      id = R.id.no_rsult_text;
      MaltTextView noRsultText = ViewBindings.findChildViewById(rootView, id);
      if (noRsultText == null) {
        break missingId;
      }

      id = R.id.search_no_result_layout;
      ConstraintLayout searchNoResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultLayout == null) {
        break missingId;
      }

      id = R.id.search_tab_bar;
      MaltTabBar searchTabBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTabBar == null) {
        break missingId;
      }

      id = R.id.search_tab_pager;
      ViewPager2 searchTabPager = ViewBindings.findChildViewById(rootView, id);
      if (searchTabPager == null) {
        break missingId;
      }

      // The root cast happens only after all ten children are found, so a wrong root type surfaces
      // as ClassCastException here, not as a missing-view message.
      return new SearchResultsBinding((ConstraintLayout) rootView, bottomBorder, composeView,
          divider, errorPage, loadingProgress, noResultTag, noRsultText, searchNoResultLayout,
          searchTabBar, searchTabPager);
    }
    // getResourceName maps the stored id to its package-qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
