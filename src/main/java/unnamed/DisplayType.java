package unnamed;

/**
 * This is an enum holding constants for the display type.
 */
public enum DisplayType {
  /**
   * Each constant carries the string returned by toString.
   */
  HTML_DISPLAY("htmlDisplay"), NATIVE_DISPLAY("nativeDisplay"), VIDEO("video");

  public final String value;

  private DisplayType(String val) {
    value = val;
  }

  @Override
  public final String toString() {
    return value;
  }
}
