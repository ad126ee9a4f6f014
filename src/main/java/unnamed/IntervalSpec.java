/*
 * Immutable value carrying a source with a start time and an end time. The constructor stores them
 * without checking their order.
 */
package unnamed;

public final class IntervalSpec {
   public final long endTime;
   public final IntervalSource source;
   public final long startTime;

   public IntervalSpec(IntervalSource source, long startTime, long endTime, ConstructorTag tag) {
      this.source = source;
      this.startTime = startTime;
      this.endTime = endTime;
   }
}
