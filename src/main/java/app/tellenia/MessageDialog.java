/*
 * Builds a configurable dialog. A Builder collects texts, listeners and layout options, and the
 * constructor turns them into a window. The constructor picks one display type (progress, big
 * icon, list, custom view or plain), inflates the matching layout and sets its width. It then
 * fills the title, content and button views and wires the two ButtonClickListener instances. The
 * dialog keeps the Builder: texts and layout are read once during construction, while click
 * handling reads the listeners from it at click time. Builder.show builds and shows the dialog in
 * one call, and one of its overloads also ties the dialog to a Lifecycle.
 */
package app.tellenia;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;

import androidx.core.content.ContextCompat;
import app.delegate.ForwardingListener;
import app.ui.common.AppResourceUtils;
import app.passcode.ui.ViewUtil2;
import com.lorsatra.wplay.helpers.DeviceHelper;
import com.lorsatra.wplay.view.widget.ObservableScrollView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class MessageDialog extends AppCompatDialog {
   /**
    * Kept after construction; ButtonClickListener reads the button and item listeners from it on
    * every click, and getSelectedIndex reads the initial selection.
    */
   public final MessageDialog.Builder builder;
   public final TextView contentView;
   /**
    * Like dividerView, imageView, progressBar and scrollView, this is looked up only when the
    * display type's layout contains it, and stays null otherwise.
    */
   public ViewGroup customViewContainer;
   public final MessageDialog.DisplayType displayType;
   public final ViewGroup buttonContainer;
   public View dividerView;
   public ImageView imageView;
   public final TextView neutralButton;
   public final TextView positiveButton;
   public ProgressBar progressBar;
   public final TextView negativeButton;
   /**
    * System UI flags of the host activity's decor view, captured at construction and reapplied on
    * each focus gain; stays 0 when the Builder's context is not an Activity.
    */
   public int savedSystemUiVisibility;
   public ObservableScrollView scrollView;
   public final TextView secondTitleView;
   public final TextView subTitleView;
   public final TextView titleView;
   /**
    * Shared by all list rows; its mode 0 turns a row's string tag back into the index it passes to
    * the item listener.
    */
   public final ButtonClickListener itemClickListener = new ButtonClickListener(this, 0);
   public final ForwardingListener scrollListener = new ForwardingListener(this, 4);

   /**
    * The dialog's header, which the list scroll listener indents while the list is scrolled to
    * the top: the title view.
    */
   public View getHeaderView() {
      return this.titleView;
   }

   /**
    * Every Builder field that shapes the layout is read here once; changing titles, texts or
    * layout options on the Builder later does not alter this dialog.
    */
   public MessageDialog(MessageDialog.Builder builder) {
      super(builder.context, 2132083089);
      // One listener serves all three buttons and tells them apart by the ButtonType tag set
      // further down.
      ButtonClickListener buttonClickListener = new ButtonClickListener(this, 1);
      Context context = builder.context;
      if (context instanceof Activity) {
         this.savedSystemUiVisibility = ((Activity)context).getWindow().getDecorView().getSystemUiVisibility();
      }

      this.requestWindowFeature(1);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      if (this.getWindow() != null) {
         // 28 dp converted to pixels for the current display; the window background gets these
         // rounded corners unless setAdditionalMargin replaces it.
         int cornerRadius = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28.0F, this.getContext().getResources().getDisplayMetrics());
         GradientDrawable background = new GradientDrawable();
         background.setColor(ContextCompat.getColor(this.getContext(), 2131100535));
         background.setCornerRadius((float)cornerRadius);
         this.getWindow().setBackgroundDrawable(background);
      }

      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      // -1 for width and height is match-parent, so the window fills the screen; the content
      // view's own width is set separately below.
      attributes.width = -1;
      attributes.height = -1;
      this.getWindow().setAttributes(attributes);
      if (builder.translucentNavBar) {
         ViewUtil2.setNavigationBarColor(this.getWindow(), AppResourceUtils.getColor(this.getContext(), 2131099729));
      }

      this.builder = builder;
      // Precedence: progress, then a big icon (iconRes above 0), then a list (items not null),
      // then a custom view. For example, a Builder with both list items and a custom view gets
      // LIST, and its custom view is never added.
      MessageDialog.DisplayType type = MessageDialog.DisplayType.NORMAL;
      if (builder.progressEnabled) {
         type = MessageDialog.DisplayType.PROGRESS;
      } else if (builder.iconRes > 0) {
         type = MessageDialog.DisplayType.BIG_ICON;
      } else if (builder.items != null) {
         type = MessageDialog.DisplayType.LIST;
      } else if (builder.customView != null) {
         type = MessageDialog.DisplayType.CUSTOM;
      }

      this.displayType = type;
      LayoutInflater inflater = this.getLayoutInflater();
      int layoutRes;
      switch (type) {
         case PROGRESS:
            layoutRes = 2131624176;
            break;
         case BIG_ICON:
            layoutRes = 2131624171;
            break;
         case LIST:
            layoutRes = 2131624174;
            break;
         case CUSTOM:
            layoutRes = 2131624172;
            break;
         default:
            layoutRes = 2131624175;
            break;
      }

      ViewGroup root = (ViewGroup)inflater.inflate(layoutRes, (ViewGroup)null, false);
      // On by default in the Builder, so the root gets this color unless needBackground(false) is
      // called.
      if (builder.needBackground) {
         root.setBackgroundColor(AppResourceUtils.getColor(this.getContext(), 2131100908));
      }

      // Adds marginDp, or 48 dp when it is unset, to both the top and bottom padding; the same
      // marginDp also serves as the side margin in the width calculation below.
      if (builder.needMargin) {
         float marginDp;
         if (builder.marginDp > 0.0F) {
            marginDp = builder.marginDp;
         } else {
            marginDp = 48.0F;
         }

         int padding = (int)ViewUtil2.convertDpToPixel(this.getContext(), marginDp);
         root.setPadding(root.getPaddingStart(), root.getPaddingTop() + padding, root.getPaddingEnd(), root.getPaddingBottom() + padding);
      }

      // screenWidthDp stays 0 unless maxWidthDp is set, and that 0 sends the width to the fixed
      // 280 dp branch below.
      float screenWidthDp = 0.0F;
      float horizontalMarginDp = 0.0F;
      if (builder.maxWidthDp > 0.0F) {
         screenWidthDp = ViewUtil2.convertPixelsToDp(context, ViewUtil2.getScreenWidthPixels(context));
         if (builder.marginDp > 0.0F) {
            horizontalMarginDp = builder.marginDp;
         } else {
            horizontalMarginDp = 48.0F;
         }
      }

      // Example: a 400 dp screen, maxWidthDp 360 and the default 48 dp margins give 400 - 360 - 96
      // = -56, so the width becomes 400 - 96 = 304 dp. On a 600 dp screen the remainder is 144, so
      // 360 dp is kept. The dp value is truncated to an int before it is converted to pixels.
      float width;
      if (screenWidthDp > 0.0F) {
         width = builder.maxWidthDp;
         float remainingDp = screenWidthDp - width - 2.0F * horizontalMarginDp;
         // the maximum width does not fit beside both margins: use the screen width minus the margins
         if (!(remainingDp >= 0.0F)) {
            width = screenWidthDp - 2.0F * horizontalMarginDp;
         }

         width = ViewUtil2.convertDpToPixel(context, (int)width);
      } else {
         width = ViewUtil2.convertDpToPixel(context, 280.0F);
      }

      // The width computed above, in pixels; the height wraps the content.
      this.setContentView(root, new android.view.ViewGroup.LayoutParams((int)width, -2));
      this.titleView = (TextView)root.findViewById(2131429550);
      this.secondTitleView = (TextView)root.findViewById(2131429305);
      this.subTitleView = (TextView)root.findViewById(2131429428);
      this.contentView = (TextView)root.findViewById(2131427893);
      this.buttonContainer = (ViewGroup)root.findViewById(2131427713);
      this.positiveButton = (TextView)root.findViewById(2131429125);
      this.neutralButton = (TextView)root.findViewById(2131428975);
      this.negativeButton = (TextView)root.findViewById(2131428972);
      switch (type) {
         case PROGRESS:
            this.progressBar = (ProgressBar)root.findViewById(2131429177);
            break;
         case BIG_ICON:
            this.imageView = (ImageView)root.findViewById(2131428378);
            break;
         case LIST:
            this.scrollView = (ObservableScrollView)root.findViewById(2131427907);
            this.dividerView = root.findViewById(2131428051);
            break;
         case CUSTOM:
            this.customViewContainer = (ViewGroup)root.findViewById(2131427957);
            break;
         default:
            break;
      }

      // Each view is hidden when its text is null or empty, so Builder fields left unset leave no
      // blank rows or buttons.
      setTextOrHide(this.titleView, builder.title);
      setTextOrHide(this.secondTitleView, builder.secondTitle);
      setTextOrHide(this.subTitleView, builder.subTitle);
      setTextOrHide(this.contentView, builder.content);
      setTextOrHide(this.positiveButton, builder.positiveText);
      setTextOrHide(this.neutralButton, builder.neutralText);
      setTextOrHide(this.negativeButton, builder.negativeText);
      // With no button text at all, the button row is hidden and no listeners are attached. With
      // any text, all three buttons get the listener and their tag, but those without text stay
      // hidden.
      if (TextUtils.isEmpty(builder.positiveText) && TextUtils.isEmpty(builder.neutralText) && TextUtils.isEmpty(builder.negativeText)) {
         View buttons = this.buttonContainer;
         if (buttons != null) {
            buttons.setVisibility(View.GONE);
         }
      } else {
         this.buttonContainer.setVisibility(View.VISIBLE);
         this.positiveButton.setOnClickListener(buttonClickListener);
         this.positiveButton.setTag(MessageDialog.ButtonType.POSITIVE);
         this.neutralButton.setOnClickListener(buttonClickListener);
         this.neutralButton.setTag(MessageDialog.ButtonType.NEUTRAL);
         this.negativeButton.setOnClickListener(buttonClickListener);
         this.negativeButton.setTag(MessageDialog.ButtonType.NEGATIVE);
         // On a television, all three buttons share one text color.
         if (DeviceHelper.isTelevision()) {
            int buttonColor = AppResourceUtils.getColor(context, 2131100816);
            this.positiveButton.setTextColor(buttonColor);
            this.neutralButton.setTextColor(buttonColor);
            this.negativeButton.setTextColor(buttonColor);
         }
      }

      // Cancel and dismiss listeners go straight to the Dialog; button clicks go through
      // ButtonClickListener, which dismisses the dialog after running the button's listener.
      this.setCancelable(builder.cancelable);
      this.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
      this.setOnCancelListener(builder.cancelListener);
      this.setOnDismissListener(builder.dismissListener);
      switch (type) {
         case PROGRESS:
            this.progressBar.setVisibility(View.VISIBLE);
            if (DeviceHelper.isTelevision()) {
               this.progressBar.setIndeterminateTintList(AppResourceUtils.getColorStateList(context, 2131100816));
            }
            break;
         case BIG_ICON: {
            // The SRC_IN filter keeps only the icon's alpha shape and fills it with the single
            // tint color.
            Drawable icon = AppResourceUtils.getDrawable(this.getContext(), builder.iconRes);
            icon.setColorFilter(AppResourceUtils.getColor(this.getContext(), 2131100007), PorterDuff.Mode.SRC_IN);
            this.imageView.setImageDrawable(icon);
            this.imageView.setVisibility(View.VISIBLE);
            break;
         }
         case LIST: {
            LinearLayout list = new LinearLayout(this.getContext());
            list.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            list.setOrientation(LinearLayout.VERTICAL);

            LinearLayout itemView = null;
            // Each row's tag is its index as a string, for example "2" for the third item. A
            // selectedIndex of -1, or any value outside the array, matches no row, so no row shows
            // the marker view.
            for (int index = 0; index < builder.items.length; ++index) {
               itemView = (LinearLayout)this.getLayoutInflater().inflate(2131624665, list, false);
               itemView.setTag("" + index);
               itemView.setOnClickListener(this.itemClickListener);
               TextView itemText = (TextView)itemView.findViewById(2131429494);
               itemText.setText(builder.items[index]);
               if (index == builder.selectedIndex) {
                  itemText.setTextColor(AppResourceUtils.getColor(this.getContext(), 2131100583));
                  itemView.findViewById(2131427816).setVisibility(View.VISIBLE);
               } else {
                  itemText.setTextColor(AppResourceUtils.getColor(this.getContext(), 2131100583));
                  itemView.findViewById(2131427816).setVisibility(View.GONE);
               }

               list.addView(itemView);
            }

            // the last item shows no divider
            if (itemView != null) {
               View divider = itemView.findViewById(2131428051);
               if (divider != null) {
                  divider.setVisibility(View.GONE);
               }
            }

            // With an empty items array the loop adds no rows, itemView stays null and an empty
            // list is added.
            this.scrollView.addView(list);
            this.scrollView.setScrollListener(this.scrollListener);
            // Rows are counted as 48 dp high. Example: 30 items at a density of 2 give 30 × 96 =
            // 2880 px; on a 2000 px high screen that exceeds 1000 px, so the scroll view is fixed
            // at 1000 px and scrolls. Shorter lists keep the layout's own height.
            float itemCount = (float)builder.items.length;
            // the list takes at most half of the screen height
            if (ViewUtil2.convertDpToPixel(this.getContext(), 48.0F) * itemCount > ViewUtil2.getScreenHeightPixels(this.getContext()) * 0.5F) {
               this.scrollView.getLayoutParams().height = (int)(ViewUtil2.getScreenHeightPixels(this.getContext()) * 0.5F);
            }
            break;
         }
         case CUSTOM: {
            // The custom view is added only when the CUSTOM layout supplied a container for it.
            ViewGroup container = this.customViewContainer;
            if (container != null) {
               container.addView(builder.customView);
            }
            break;
         }
         default:
            break;
      }

      FragmentComponentManager.findActivity(context);
   }

   /**
    * A null view is skipped because each layout holds a different set of text views; null or empty
    * text hides the view instead of leaving blank space.
    */
   public static void setTextOrHide(TextView view, String text) {
      if (view != null) {
         if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
         } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
         }
      }

   }

   /**
    * Returns the index passed to Builder.list, or -1 when none was given; item clicks do not
    * change it.
    */
   public int getSelectedIndex() {
      MessageDialog.Builder builder = this.builder;
      int selectedIndex;
      if (builder == null) {
         selectedIndex = -1;
      } else {
         selectedIndex = builder.selectedIndex;
      }

      return selectedIndex;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Reapplied on every focus gain so the dialog window keeps the host activity's system UI
      // flags captured in the constructor.
      if (hasFocus && this.getWindow() != null) {
         this.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
      }

   }

   public void setAdditionalMargin(int topMargin) {
      if (this.getWindow() != null) {
         // Replaces the rounded background set in the constructor with a transparent ColorDrawable
         // inset topMargin pixels from the top.
         this.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(), 0, topMargin, 0, 0));
      }

   }

   /**
    * Mutable holder for the dialog's options, in which every setter returns this for chaining.
    * MessageDialog and ButtonClickListener read its fields directly. The listener fields are read
    * at click time, so replacing a listener after build still takes effect on that dialog.
    */
   public static class Builder {
      public OnButtonClickListener negativeListener;
      public final Context context;
      public String title;
      public String secondTitle;
      public String subTitle;
      public String positiveText;
      public OnButtonClickListener positiveListener;
      public String neutralText;
      public OnButtonClickListener neutralListener;
      public String negativeText;
      public boolean progressEnabled;
      public String content;
      public DialogInterface.OnCancelListener cancelListener;
      /**
       * By default the dialog can be cancelled with back but not by touching outside it, the root
       * gets its background color, and no extra vertical margin is added.
       */
      public boolean cancelable = true;
      public boolean canceledOnTouchOutside = false;
      public boolean needBackground = true;
      public boolean needMargin = false;
      public boolean translucentNavBar = false;
      public String[] items;
      /**
       * -1 means no row is marked as selected.
       */
      public int selectedIndex = -1;
      public OnItemSelectListener itemListener;
      public View customView;
      /**
       * Only a value above 0 selects BIG_ICON, so 0 means no icon.
       */
      public int iconRes;
      /**
       * 0 means unset: the dialog is 280 dp wide and marginDp falls back to 48 dp wherever it is
       * used.
       */
      public float maxWidthDp = 0.0F;
      public float marginDp = 0.0F;
      public DialogInterface.OnDismissListener dismissListener;

      public Builder(Context context) {
         this.context = context;
      }

      public MessageDialog.Builder bigIcon(int iconRes) {
         this.iconRes = iconRes;
         return this;
      }

      /**
       * Each call builds a new dialog from the current field values.
       */
      public MessageDialog build() {
         return new MessageDialog(this);
      }

      public MessageDialog.Builder cancelable(boolean cancelable) {
         this.cancelable = cancelable;
         return this;
      }

      public MessageDialog.Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
         this.canceledOnTouchOutside = canceledOnTouchOutside;
         return this;
      }

      /**
       * Each int overload resolves the string through the Builder's context and delegates to the
       * String setter.
       */
      public MessageDialog.Builder content(int contentRes) {
         return this.content(this.context.getString(contentRes));
      }

      public MessageDialog.Builder content(String content) {
         this.content = content;
         return this;
      }

      public MessageDialog.Builder customView(int layoutRes) {
         // Inflated without a parent, so the view is attached only when the CUSTOM layout's
         // container adds it.
         return this.customView(LayoutInflater.from(this.context).inflate(layoutRes, (ViewGroup)null, false));
      }

      public MessageDialog.Builder customView(View customView) {
         this.customView = customView;
         return this;
      }

      public MessageDialog.Builder list(String[] items) {
         // Lists built this way mark no row as selected.
         return this.list(items, -1);
      }

      public MessageDialog.Builder list(String[] items, int selectedIndex) {
         this.items = items;
         this.selectedIndex = selectedIndex;
         return this;
      }

      public MessageDialog.Builder marginDp(float marginDp) {
         this.marginDp = marginDp;
         return this;
      }

      public MessageDialog.Builder maxWidthDp(float maxWidthDp) {
         this.maxWidthDp = maxWidthDp;
         return this;
      }

      public MessageDialog.Builder needBackground(boolean needBackground) {
         this.needBackground = needBackground;
         return this;
      }

      public MessageDialog.Builder needBottomPadding(boolean needBottomPadding) {
         return this;
      }

      public MessageDialog.Builder needMargin(boolean needMargin) {
         this.needMargin = needMargin;
         return this;
      }

      public MessageDialog.Builder needTopPadding(boolean needTopPadding) {
         return this;
      }

      public MessageDialog.Builder negativeText(int textRes) {
         return this.negativeText(this.context.getString(textRes));
      }

      public MessageDialog.Builder negativeText(String negativeText) {
         this.negativeText = negativeText;
         return this;
      }

      public MessageDialog.Builder neutralText(int textRes) {
         return this.neutralText(this.context.getString(textRes));
      }

      public MessageDialog.Builder neutralText(String neutralText) {
         this.neutralText = neutralText;
         return this;
      }

      public MessageDialog.Builder onCancelListener(DialogInterface.OnCancelListener cancelListener) {
         this.cancelListener = cancelListener;
         return this;
      }

      public MessageDialog.Builder onDismissListener(DialogInterface.OnDismissListener dismissListener) {
         this.dismissListener = dismissListener;
         return this;
      }

      public MessageDialog.Builder onItemClickListener(OnItemSelectListener itemListener) {
         this.itemListener = itemListener;
         return this;
      }

      public MessageDialog.Builder onNegative(OnButtonClickListener negativeListener) {
         this.negativeListener = negativeListener;
         return this;
      }

      public MessageDialog.Builder onNeutral(OnButtonClickListener neutralListener) {
         this.neutralListener = neutralListener;
         return this;
      }

      public MessageDialog.Builder onPositive(OnButtonClickListener positiveListener) {
         this.positiveListener = positiveListener;
         return this;
      }

      public MessageDialog.Builder positiveText(int textRes) {
         return this.positiveText(this.context.getString(textRes));
      }

      public MessageDialog.Builder positiveText(String positiveText) {
         this.positiveText = positiveText;
         return this;
      }

      public MessageDialog.Builder secondTitle(int textRes) {
         return this.secondTitle(this.context.getString(textRes));
      }

      public MessageDialog.Builder secondTitle(String secondTitle) {
         this.secondTitle = secondTitle;
         return this;
      }

      /**
       * Builds a fresh dialog on each call, so calling show twice shows two dialogs.
       */
      public MessageDialog show() {
         MessageDialog dialog = this.build();
         dialog.show();
         return dialog;
      }

      public MessageDialog show(Lifecycle lifecycle) {
         MessageDialog dialog = this.build();
         dialog.show();
         // The dialog is shown first; the DialogLifecycleObserver is then registered on the given
         // lifecycle with this dialog.
         lifecycle.addObserver(new DialogLifecycleObserver(dialog, 0));
         return dialog;
      }

      public MessageDialog.Builder showProgress() {
         // Makes the dialog a PROGRESS dialog whatever icon, list or custom view is also set.
         this.progressEnabled = true;
         return this;
      }

      public MessageDialog.Builder subTitle(int textRes) {
         return this.subTitle(this.context.getString(textRes));
      }

      public MessageDialog.Builder subTitle(String subTitle) {
         this.subTitle = subTitle;
         return this;
      }

      public MessageDialog.Builder title(int textRes) {
         return this.title(this.context.getString(textRes));
      }

      public MessageDialog.Builder title(String title) {
         this.title = title;
         return this;
      }

      public MessageDialog.Builder withTranslucentNavBar(boolean translucentNavBar) {
         this.translucentNavBar = translucentNavBar;
         return this;
      }
   }

   /**
    * Set as each button's view tag; ButtonClickListener picks the listener to call from it.
    */
   public enum ButtonType {
      POSITIVE,
      NEUTRAL,
      NEGATIVE
   }

   /**
    * Chosen once in the constructor; it decides the layout and which optional views exist.
    */
   public enum DisplayType {
      NORMAL,
      PROGRESS,
      BIG_ICON,
      LIST,
      CUSTOM
   }

   public interface OnButtonClickListener {
      /**
       * Runs before the dialog dismisses itself.
       */
      void onClick(MessageDialog dialog, MessageDialog.ButtonType type);
   }

   public interface OnItemSelectListener {
      /**
       * index is the zero-based position in the Builder's items; the dialog stays open after this
       * call.
       */
      void onSelect(MessageDialog dialog, int index);
   }
}
