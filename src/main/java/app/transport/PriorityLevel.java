/*
 * Three priority levels. Their ordinals follow declaration order: DEFAULT 0, VERY_LOW 1, HIGHEST
 * 2.
 */
package app.transport;

public enum PriorityLevel {
  DEFAULT,
  VERY_LOW,
  HIGHEST,
  ;
}
