/*
 * Compose restart lambda that runs one content-detail row again with the arguments it captured. On
 * each call it chooses AdditionalSourcesRow, RelatedPackagesRow or ExtraVideosRow from rowKind and
 * passes on the same modifier, padding, items and click handler, plus the default mask and
 * recomputed changed flags.
 */
package app.contentdetail.rows;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailRowContent implements Function2 {
   public final androidx.compose.ui.Modifier $modifier;
   public final PaddingValues $state;
   public final Function1 $onClick;
   public final List $items;
   public final int $$changed;
   public final int $$default;
   // Selects which content-detail row composable this restart lambda re-invokes.
   public final int rowKind;

   public DetailRowContent(androidx.compose.ui.Modifier modifier, PaddingValues state, List items, Function1 onClick, int changed, int defaults, int rowKind) {
      this.rowKind = rowKind;
      this.$modifier = modifier;
      this.$state = state;
      this.$items = items;
      this.$onClick = onClick;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int kind = this.rowKind;
      // Kind 0 runs AdditionalSourcesRow, kind 1 RelatedPackagesRow, and any other value, for
      // example 2 or -1, runs ExtraVideosRow.
      if (kind != 0) {
         if (kind != 1) {
            ((Integer)changedArg).intValue();
            // Bit 0 is ORed into the stored flags before updateChangedFlags, so a stored value of
            // 6 goes in as 7 and a value of 7 is left the same.
            ContentDetailRowsKt.ExtraVideosRow(this.$modifier, this.$state, this.$items, this.$onClick, (androidx.compose.runtime.Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            return Unit.INSTANCE;
         } else {
            ((Integer)changedArg).intValue();
            ContentDetailRowsKt.RelatedPackagesRow(this.$modifier, this.$state, this.$items, this.$onClick, (androidx.compose.runtime.Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            return Unit.INSTANCE;
         }
      } else {
         ((Integer)changedArg).intValue();
         ContentDetailRowsKt.AdditionalSourcesRow(this.$modifier, this.$state, this.$items, this.$onClick, (androidx.compose.runtime.Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
         return Unit.INSTANCE;
      }
   }
}
