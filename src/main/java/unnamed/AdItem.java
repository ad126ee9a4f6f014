package unnamed;

/**
 * One entry of the fetched ad configuration.
 */
public class AdItem {
}
