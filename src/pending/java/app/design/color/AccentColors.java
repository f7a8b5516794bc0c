/*
 * Exposes accent color values through one shared instance. Each getter returns the int that
 * getColorRes gives for one AccentColor constant; blue has steps 10 and 20, the other hues only
 * 10.
 */
package app.design.color;

public final class AccentColors {
   public static final int $stable = 0;
   /**
    * Shared instance. The class keeps no state, so every getter reads its enum constant on each
    * call.
    */
   public static final AccentColors INSTANCE = new AccentColors();

   public final int getBlue10() {
      return AccentColor.BLUE10.getColorRes();
   }

   public final int getBlue20() {
      return AccentColor.BLUE20.getColorRes();
   }

   public final int getGreen10() {
      return AccentColor.GREEN10.getColorRes();
   }

   public final int getPink10() {
      return AccentColor.PINK10.getColorRes();
   }

   public final int getPurple10() {
      return AccentColor.PURPLE10.getColorRes();
   }

   public final int getRed10() {
      return AccentColor.RED10.getColorRes();
   }

   public final int getYellow10() {
      return AccentColor.YELLOW10.getColorRes();
   }
}
