/*
 * Holds the suspended state of the view model's fetchHorizontalFeedItemList call so that it can be
 * resumed. invokeSuspend stores the incoming result and re-enters that method, passing this object
 * as its continuation.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
     f ="ElreRexHorizontalFeedFragmentViewModel.kt",
     l = {88},
     i = {0},
     s = {"L$0"},
     n = {"this"},
     m = "fetchHorizontalFeedItemList",
     c = "com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexHorizontalFeedFragmentViewModel"
)
public final class FetchHorizontalFeedItemListContinuation extends ContinuationImpl {
  public final ElreRexHorizontalFeedFragmentViewModel viewModel;
  public Object result;
  public int label;
  public ElreRexHorizontalFeedFragmentViewModel savedViewModel;

  public FetchHorizontalFeedItemListContinuation(ElreRexHorizontalFeedFragmentViewModel viewModel, Continuation<? super FetchHorizontalFeedItemListContinuation> continuation) {
    super((Continuation) continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit while keeping the lower bits; for example, a label of 1 becomes
    // -2147483647.
    label |= -2147483648;
    // Re-enters through the view model's access method with the fixed arguments 0 and false,
    // handing over this continuation with the result just stored.
    return ElreRexHorizontalFeedFragmentViewModel.access$fetchHorizontalFeedItemList(viewModel, 0, false, this);
  }
}
