package unnamed;

/**
 * Kind of video the app makes; the render step picks codec and save folder from it.
 */
public enum VideoStyle {
    LYRICAL,
    SPECTRUM
}
