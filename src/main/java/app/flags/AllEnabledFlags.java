/*
 * A flag source whose primary and secondary switches always report enabled.
 */
package app.flags;

public final class AllEnabledFlags implements FlagSource {
  @Override public boolean isPrimaryEnabled() { return true; }
  @Override public boolean isSecondaryEnabled() { return true; }
}
