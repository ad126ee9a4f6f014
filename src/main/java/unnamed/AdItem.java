package unnamed;

/**
 * One entry of the fetched ad configuration; count is how many entries were made.
 */
public class AdItem {
    public static int count;

    public AdItem() {
        count++;
    }
}
