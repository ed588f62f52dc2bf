/*
 * Three mutable boolean flags, each starting as true.
 */
package app.flags;

public final class FlagSet {
  public boolean primaryFlag = true;
  public boolean secondaryFlag = true;
  public boolean tertiaryFlag = true;
}
