/*
 * Immutable pair of a sequence number and a time offset.
 */
package unnamed;

public final class TimedSegment {

  public final int sequence;
  public final long offsetUs;

  public TimedSegment(int sequence, long offsetUs, Segments segments) {
    this.sequence = sequence;
    this.offsetUs = offsetUs;
  }
}
