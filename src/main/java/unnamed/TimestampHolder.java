/*
 * Mutable box for one long time value, starting at 0.
 */
package unnamed;

public final class TimestampHolder {

  public long timeUs;
}
