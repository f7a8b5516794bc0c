/*
 * Adapts one of two fragment callbacks to a single-argument function, chosen by id at
 * construction. For example, id 0 forwards WebviewEffect values to the effect handler, and id 1
 * forwards WebviewDialogState values to the dialog handler.
 */
package app.webview;

import com.lorsatra.wplay.webview.BaseWebviewFragment;
import com.lorsatra.wplay.webview.ObserveCoroutine;
import com.lorsatra.wplay.webview.WebviewDialogState;
import com.lorsatra.wplay.webview.WebviewEffect;

import kotlin.jvm.functions.Function1;

public final class WebviewDelegateFunction implements Function1 {
   public final int id;
   public final BaseWebviewFragment fragment;

   public WebviewDelegateFunction(BaseWebviewFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   public final Object invoke(Object value) {
      // id selects which observer callback this instance forwards to
      switch (this.id) {
         case 0:
            return ObserveCoroutine.handleEffect(this.fragment, (WebviewEffect) value);
         default:
            // Every id other than 0 lands here; a value of the wrong type for the chosen id fails
            // with ClassCastException.
            return ObserveCoroutine.handleDialogState(this.fragment, (WebviewDialogState) value);
      }
   }
}
