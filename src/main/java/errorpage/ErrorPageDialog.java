/*
 * A plain Dialog subclass that forwards the context and adds nothing.
 */
package errorpage;

import android.app.Dialog;
import android.content.Context;

public final class ErrorPageDialog extends Dialog {
   public ErrorPageDialog(Context context) {
      super(context);
   }
}
