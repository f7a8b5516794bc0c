/*
 * Handles clicks in MessageDialog and finds the callback to run by reading the clicked view's tag.
 * List rows are tagged with their index as a string, and buttons with a ButtonType. Callbacks are
 * looked up on the dialog's Builder at click time, so a listener that is missing or null is
 * skipped. Only button clicks dismiss the dialog afterwards.
 */
package app.tellenia;

import android.view.View;

/**
 * Click listener of {@link MessageDialog}: mode 0 handles list items, any other mode the buttons.
 */
public final class ButtonClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; MessageDialog creates one instance with 0 for its rows and one with 1
    * for its buttons.
    */
   public final int mode;
   public final MessageDialog dialog;

   public ButtonClickListener(MessageDialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            if (view != null) {
               // list items carry their index as a string tag
               String tag = (String)view.getTag();
               if (tag != null) {
                  try {
                     MessageDialog.Builder builder = this.dialog.builder;
                     if (builder != null) {
                        MessageDialog.OnItemSelectListener itemListener = builder.itemListener;
                        if (itemListener != null) {
                           // Example: a row tagged "2" reports index 2, the third item.
                           itemListener.onSelect(this.dialog, Integer.parseInt(tag));
                        }
                     }
                  } catch (NumberFormatException e) {
                     // tags that are no index are ignored
                  }
               }
            }
            return;
         default:
            if (view != null) {
               // The tag set by MessageDialog on each button; a view without a tag is ignored, and
               // the dialog is not dismissed.
               MessageDialog.ButtonType type = (MessageDialog.ButtonType)view.getTag();
               if (type != null) {
                  MessageDialog.Builder builder = this.dialog.builder;
                  // Each case hands the listener the same ButtonType it matched, so one
                  // OnButtonClickListener can serve several buttons.
                  switch (type) {
                     case POSITIVE:
                        if (builder != null) {
                           MessageDialog.OnButtonClickListener positiveListener = builder.positiveListener;
                           if (positiveListener != null) {
                              positiveListener.onClick(this.dialog, type);
                           }
                        }
                        break;
                     case NEUTRAL:
                        if (builder != null) {
                           MessageDialog.OnButtonClickListener neutralListener = builder.neutralListener;
                           if (neutralListener != null) {
                              neutralListener.onClick(this.dialog, type);
                           }
                        }
                        break;
                     case NEGATIVE:
                        if (builder != null) {
                           MessageDialog.OnButtonClickListener negativeListener = builder.negativeListener;
                           if (negativeListener != null) {
                              negativeListener.onClick(this.dialog, type);
                           }
                        }
                        break;
                     default:
                        break;
                  }
                  // A button closes the dialog once its listener ran (callers leave empty listeners
                  // for buttons that only close it).
                  this.dialog.dismiss();
               }
            }
            return;
      }
   }
}
