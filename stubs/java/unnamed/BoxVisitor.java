// Stand-in for a visitor over mp4parser boxes.
package unnamed;

public interface BoxVisitor {
}
