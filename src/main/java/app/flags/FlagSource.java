package app.flags;

/**
 * Read-only view of two feature switches; each implementation decides their values.
 */
public interface FlagSource {
  boolean isPrimaryEnabled();
  boolean isSecondaryEnabled();
}
