// Stand-in for mp4parser BoxParser: parses the boxes inside a container box.
package unnamed;

public interface BoxParser {
}
