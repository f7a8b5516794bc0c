/*
 * Gives one shared entry point to the background color scale. Each getter maps a numbered step
 * from 10 to 100 onto the BackgroundColor constant with the same number and returns its
 * getColorRes int. No values are cached, so changes to the enum show through directly.
 */
package app.design.color;

public final class BackgroundColors {
   public static final int $stable = 0;
   /**
    * Single shared instance; the getters depend on no instance state.
    */
   public static final BackgroundColors INSTANCE = new BackgroundColors();

   public final int getBackground10() {
      return BackgroundColor.BACKGROUND10.getColorRes();
   }

   public final int getBackground100() {
      return BackgroundColor.BACKGROUND100.getColorRes();
   }

   public final int getBackground20() {
      return BackgroundColor.BACKGROUND20.getColorRes();
   }

   public final int getBackground30() {
      return BackgroundColor.BACKGROUND30.getColorRes();
   }

   public final int getBackground40() {
      return BackgroundColor.BACKGROUND40.getColorRes();
   }

   public final int getBackground50() {
      return BackgroundColor.BACKGROUND50.getColorRes();
   }

   public final int getBackground60() {
      return BackgroundColor.BACKGROUND60.getColorRes();
   }

   public final int getBackground70() {
      return BackgroundColor.BACKGROUND70.getColorRes();
   }

   public final int getBackground80() {
      return BackgroundColor.BACKGROUND80.getColorRes();
   }

   public final int getBackground90() {
      return BackgroundColor.BACKGROUND90.getColorRes();
   }
}
