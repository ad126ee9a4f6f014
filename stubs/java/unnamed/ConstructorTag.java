// Stand-in for the Kotlin DefaultConstructorMarker-like tag IntervalSpec's constructor takes.
package unnamed;

public final class ConstructorTag {
}
