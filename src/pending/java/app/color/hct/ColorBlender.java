package app.color.hct;

import app.util.BundleFactory;

/** Functions for blending in HCT and CAM16. */
public final class ColorBlender {

  /**
   * Blend the design color's HCT hue towards the key color's HCT hue, in a way that leaves the
   * original color recognizable and recognizably shifted towards the key color.
   *
   * @param designColor ARGB representation of an arbitrary color.
   * @param sourceColor ARGB representation of the main theme color.
   * @return The design color with a hue shifted towards the system's color, a slightly
   *     warmer/cooler variant of the design color's hue.
   */
  public static int harmonize(int designColor, int sourceColor) {
    Hct fromHct = Hct.fromInt(designColor);
    Hct toHct = Hct.fromInt(sourceColor);
    float differenceDegrees = MathUtils.differenceDegrees(fromHct.getHue(), toHct.getHue());
    // Rotation is half the hue gap, capped at 15 degrees; a 40 degree gap rotates 15, a 20 degree
    // gap rotates 10.
    float rotationDegrees = Math.min(differenceDegrees * 0.5F, 15.0F);
    // Wraps the hue back into range, so 355 plus 15 becomes 10.
    float outputHue =
        MathUtils.sanitizeDegrees(
            fromHct.getHue()
                + rotationDegrees * rotationDirection(fromHct.getHue(), toHct.getHue()));
    // Only hue changes; chroma and tone of the design color are kept.
    return Hct.from(outputHue, fromHct.getChroma(), fromHct.getTone()).toInt();
  }

  /**
   * Blends hue from one color into another. The chroma and tone of the original color are
   * maintained.
   */
  public static int blendHctHue(int from, int to, float amount) {
    int ucs = blendCam16Ucs(from, to, amount);
    Cam16 ucsCam = Cam16.fromInt(ucs);
    Cam16 fromCam = Cam16.fromInt(from);
    // Tone comes from the L* of the original color, so lightness is unchanged and only the hue is
    // taken from the blend.
    int blended = Hct.from(ucsCam.getHue(), fromCam.getChroma(), ColorUtils.lstarFromInt(from)).toInt();
    return blended;
  }

  /**
   * Blend in CAM16-UCS space.
   *
   * @param from start color
   * @param to end color
   * @param amount 0.0 -> 1.0, 0 representing start color, 1 representing end color
   * @return blended color
   */
  public static int blendCam16Ucs(int from, int to, float amount) {
    Cam16 fromCam = Cam16.fromInt(from);
    Cam16 toCam = Cam16.fromInt(to);

    float fromJ = fromCam.getJStar();
    float fromA = fromCam.getAStar();
    float fromB = fromCam.getBStar();

    float toJ = toCam.getJStar();
    float toA = toCam.getAStar();
    float toB = toCam.getBStar();

    // Each UCS coordinate is interpolated on its own; amount 0 gives the start color and 1 the end
    // color.
    float jStar = BundleFactory.interpolate(toJ, fromJ, amount, fromJ);
    float aStar = BundleFactory.interpolate(toA, fromA, amount, fromA);
    float bStar = BundleFactory.interpolate(toB, fromB, amount, fromB);
    return Cam16.fromUcs(jStar, aStar, bStar).getInt();
  }

  /** Sign of direction change needed to travel from one angle to another. */
  private static float rotationDirection(float from, float to) {
    float difference = to - from;
    float differencePlus360 = difference + 360.0F;
    float differenceMinus360 = difference - 360.0F;
    float absDifference = Math.abs(difference);
    float absPlus360 = Math.abs(differencePlus360);
    float absMinus360 = Math.abs(differenceMinus360);
    // Pick the candidate with the smallest magnitude and use its sign.
    boolean increasing;
    // Of the raw, +360 and -360 differences, the smallest magnitude is the short way round: from
    // 350 to 10 gives 20 via -340+360, so the direction is increasing.
    if (absDifference <= absPlus360 && absDifference <= absMinus360) {
      increasing = difference >= 0.0;
    } else if (absPlus360 <= absDifference && absPlus360 <= absMinus360) {
      increasing = differencePlus360 >= 0.0;
    } else {
      increasing = differenceMinus360 >= 0.0;
    }
    return increasing ? 1.0F : -1.0F;
  }
}
