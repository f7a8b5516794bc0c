/*
 * Serves neutral UI colors through one shared instance. Every getter reads a SemanticColor
 * constant, not a separate neutral enum, and returns that constant's getColorRes int. Backgrounds,
 * dividers and three text levels plus disabled text are covered; for example getPrimaryText yields
 * SemanticColor.PRIMARY_TEXT's value.
 */
package app.design.color;

public final class NeutralColors {
   public static final int $stable = 0;
   /**
    * Single shared instance; no fields besides the constants, so calls have no side effects.
    */
   public static final NeutralColors INSTANCE = new NeutralColors();

   public final int getBackground() {
      return SemanticColor.BACKGROUND.getColorRes();
   }

   public final int getBackgroundElevated() {
      return SemanticColor.BACKGROUND_ELEVATED.getColorRes();
   }

   public final int getBackgroundElevatedAlt() {
      return SemanticColor.BACKGROUND_ELEVATED_ALT.getColorRes();
   }

   public final int getDisabledText() {
      return SemanticColor.DISABLED_TEXT.getColorRes();
   }

   public final int getDivider() {
      return SemanticColor.DIVIDER.getColorRes();
   }

   public final int getDividerAlt() {
      return SemanticColor.DIVIDER_ALT.getColorRes();
   }

   public final int getPrimaryText() {
      return SemanticColor.PRIMARY_TEXT.getColorRes();
   }

   public final int getSecondaryText() {
      return SemanticColor.SECONDARY_TEXT.getColorRes();
   }

   public final int getTertiaryText() {
      return SemanticColor.TERTIARY_TEXT.getColorRes();
   }
}
