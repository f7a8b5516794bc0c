/*
 * Keeps the arguments of one of four composable calls in generic slots and makes that call again
 * when invoked as a composable lambda. Each secondary constructor fixes a kind number and spreads
 * its parameters over firstArg to fourthArg, callback and action. invoke switches on kind, casts
 * the slots back to the types that branch needs and calls the matching composable. The slot order
 * does not always follow the parameter order, so the constructors and the branches of invoke must
 * be changed together.
 */
package app.contentdetail.rows

import androidx.compose.foundation.layout.PaddingValues
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.NavigationDrawerScope
import androidx.compose.ui.Modifier
import app.cell.detail.ContentDetailEpisodeTab
import app.tv.main.TvDrawerContent
import app.tv.main.TvMainMenuState
import app.tv.main.MainMenu
import app.tv.ui.TvAlert
import androidx.compose.runtime.Composable
import app.contentdetail2.SortOrder
import app.detail.actions.CellItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Calls one of several composables again with the arguments it captured; [kind] selects which one.
 */
class ScreenRenderer private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val callback: Function<*>,
    val action: () -> Unit,
    val intArg: Int,
    val changed: Int,
    val defaults: Int
) : @Composable () -> Unit {

   /**
    * Kind 2 puts the modifier in firstArg and the drawer scope in secondArg, the reverse of their
    * parameter order. This way every kind except 3 can read firstArg as a Modifier.
    */
   constructor(
      scope: NavigationDrawerScope,
      modifier: Modifier,
      drawerValue: DrawerValue,
      state: TvMainMenuState,
      onClickMenu: Function1<*, *>,
      onClickChangeProfile: () -> Unit,
      intArg: Int,
      changed: Int,
      defaults: Int
   ) : this(2, modifier, scope, drawerValue, state, onClickMenu, onClickChangeProfile, intArg, changed, defaults)

   /**
    * Kind 0 stores items in thirdArg, content in fourthArg, onClick in callback and onClickMore in
    * action.
    */
   constructor(
      modifier: Modifier,
      intArg: Int,
      contentPadding: PaddingValues,
      items: List<*>,
      content: (String, String) -> Unit,
      onClick: Function1<*, *>,
      onClickMore: () -> Unit,
      changed: Int,
      defaults: Int
   ) : this(0, modifier, contentPadding, items, content, onClick, onClickMore, intArg, changed, defaults)

   /**
    * Kind 1 stores the sort flow in secondArg, the paging flow in thirdArg and content in
    * fourthArg. onClickEpisode goes in callback and onClickEpisodeSort in action.
    */
   constructor(
      modifier: Modifier,
      episodeSortTypeStateFlow: StateFlow<*>,
      intArg: Int,
      episodePagingFlow: Flow<*>,
      onClickEpisodeSort: () -> Unit,
      content: (CellItem.Episode, Boolean) -> Unit,
      onClickEpisode: Function1<*, *>,
      changed: Int,
      defaults: Int
   ) : this(1, modifier, episodeSortTypeStateFlow, episodePagingFlow, content, onClickEpisode, onClickEpisodeSort, intArg, changed, defaults)

   /**
    * Kind 3 stores onClickClose in callback and onClickConfirm in action. invoke passes action
    * before callback, so TvAlert receives the confirm handler first and the close handler second.
    */
   constructor(
      title: String,
      message: String,
      iconRes: Int?,
      intArg: Int,
      onClickConfirm: () -> Unit,
      onClickClose: () -> Unit,
      content: (@Composable () -> Unit)?,
      changed: Int,
      defaults: Int
   ) : this(3, title, message, iconRes, content, onClickClose, onClickConfirm, intArg, changed, defaults)

   /**
    * changed and defaults are kept from the restart form and not read.
    */
   @Suppress("UNCHECKED_CAST")
   @Composable
   override fun invoke() {
      // Every kind other than 0, 1 and 2 falls to the TvAlert branch. The casts to Modifier,
      // String and the like fail with ClassCastException if a slot holds another type. The
      // function and generic casts check only the raw type.
      when (kind) {
         0 -> FriendCommentsRow(
            firstArg as Modifier,
            intArg,
            secondArg as PaddingValues,
            thirdArg as List<CellItem.Comment>,
            fourthArg as (String, String) -> Unit,
            callback as (String) -> Unit,
            action
         )
         1 -> ContentDetailEpisodeTab(
            firstArg as Modifier,
            secondArg as StateFlow<SortOrder?>,
            intArg,
            thirdArg as Flow<PagingData<CellItem.Episode>>,
            action,
            fourthArg as (CellItem.Episode, Boolean) -> Unit,
            callback as (CellItem.Episode) -> Unit
         )
         // TvDrawerContent runs with the stored scope as its receiver. In this branch intArg is
         // passed last, while the other branches pass it in second to fourth place.
         2 -> with(secondArg as NavigationDrawerScope) {
            TvDrawerContent(
               firstArg as Modifier,
               thirdArg as DrawerValue,
               fourthArg as TvMainMenuState,
               callback as (MainMenu) -> Unit,
               action,
               intArg
            )
         }
         else -> TvAlert(
            firstArg as String,
            secondArg as String,
            thirdArg as Int?,
            intArg,
            action,
            callback as () -> Unit,
            fourthArg as (@Composable () -> Unit)?
         )
      }
   }
}
