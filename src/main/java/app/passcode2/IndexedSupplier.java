/*
 * Acts as a shared no-argument callback whose result depends only on the index fixed at
 * construction. Most indexes return Unit, so it works as a do-nothing default. Three cases return
 * something else: Boolean false, or a newly created handler or actions object.
 */
package app.passcode2;

import kotlin.Unit;

import ending.NoOpEndingActions;

import app.player4.EmptyControllerEventHandler;


import com.lorsatra.tv.detail.viewmodel.TvContentDetailUiState;

import kotlin.jvm.functions.Function0;

// Returns a default value chosen by the index given at construction.
public final class IndexedSupplier implements Function0 {
   /**
    * Never changed after construction, so each instance always takes the same branch.
    */
   public final int index;

   public IndexedSupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
      case 0:
         return Unit.INSTANCE;
      case 1:
         return Unit.INSTANCE;
      case 4:
         // Reading the companion forces the class to load before the default is returned.
         TvContentDetailUiState.Companion companion = TvContentDetailUiState.Companion;
         // The only case that returns a Boolean instead of Unit or an object.
         return false;
      case 5:
         return Unit.INSTANCE;
      case 6:
         return Unit.INSTANCE;
      case 7:
         return Unit.INSTANCE;
      case 8:
         return Unit.INSTANCE;
      case 9:
         return Unit.INSTANCE;
      case 10:
         return Unit.INSTANCE;
      case 11:
         return Unit.INSTANCE;
      case 12:
         return Unit.INSTANCE;
      case 13:
         return Unit.INSTANCE;
      case 14:
         return Unit.INSTANCE;
      case 15:
         return Unit.INSTANCE;
      case 16:
         return Unit.INSTANCE;
      case 17:
         return Unit.INSTANCE;
      case 18:
         return Unit.INSTANCE;
      case 19:
         return Unit.INSTANCE;
      case 20:
         // A new instance is created on every call, so callers never share one handler. The same
         // holds for index 25.
         return new EmptyControllerEventHandler();
      case 21:
         return Unit.INSTANCE;
      case 22:
         return Unit.INSTANCE;
      case 23:
         return Unit.INSTANCE;
      case 24:
         return Unit.INSTANCE;
      case 25:
         return new NoOpEndingActions();
      case 26:
         return Unit.INSTANCE;
      case 27:
         return Unit.INSTANCE;
      case 28:
         return Unit.INSTANCE;
      // Indexes that are not listed, such as 2, 3 or anything above 28, also give Unit.
      default:
         return Unit.INSTANCE;
      }
   }
}
