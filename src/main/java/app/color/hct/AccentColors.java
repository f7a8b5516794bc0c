/*
 * Immutable holder of four int color values: an accent, an accent container, and the matching "on"
 * colors for content drawn over each. Its fields are public and final, and each getter returns its
 * field unchanged.
 */
package app.color.hct;

public final class AccentColors {

  public final int accent;
  public final int onAccent;
  public final int accentContainer;
  public final int onAccentContainer;

  public AccentColors(int accent, int onAccent, int accentContainer, int onAccentContainer) {
    this.accent = accent;
    this.onAccent = onAccent;
    this.accentContainer = accentContainer;
    this.onAccentContainer = onAccentContainer;
  }

  public int getAccent() {
    return accent;
  }

  public int getOnAccent() {
    return onAccent;
  }

  public int getAccentContainer() {
    return accentContainer;
  }

  public int getOnAccentContainer() {
    return onAccentContainer;
  }
}
