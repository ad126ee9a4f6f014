package unnamed;

/**
 * A photo on the device that the picker shows; selectCount is how many times it is selected.
 */
public class ImageItem {
    public String path;
    /**
     * Zero means not selected. Any value above zero dims the image in the grid.
     */
    public int selectCount;
}
