/*
 * Holds one fixed integer resource id as a compile-time constant.
 */
package app.resources4;

public final class ViewerResourceIds {
  public static final int webtoon_viewer = 2131820589;
}
