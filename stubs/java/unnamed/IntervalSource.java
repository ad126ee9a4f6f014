// Stand-in for an unattributed library's interval source (IntervalSpec).
package unnamed;

public interface IntervalSource {
}
