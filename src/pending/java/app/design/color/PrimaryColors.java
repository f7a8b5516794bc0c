/*
 * Exposes the primary color scale through one shared instance. Each getter from step 10 to 60
 * returns the getColorRes int of the PrimaryColor constant with the same number.
 */
package app.design.color;

public final class PrimaryColors {
   public static final int $stable = 0;
   /**
    * Shared instance; the getters hold no state and read the enum on every call.
    */
   public static final PrimaryColors INSTANCE = new PrimaryColors();

   public final int getPrimary10() {
      return PrimaryColor.PRIMARY10.getColorRes();
   }

   public final int getPrimary20() {
      return PrimaryColor.PRIMARY20.getColorRes();
   }

   public final int getPrimary30() {
      return PrimaryColor.PRIMARY30.getColorRes();
   }

   public final int getPrimary40() {
      return PrimaryColor.PRIMARY40.getColorRes();
   }

   public final int getPrimary50() {
      return PrimaryColor.PRIMARY50.getColorRes();
   }

   public final int getPrimary60() {
      return PrimaryColor.PRIMARY60.getColorRes();
   }
}
