package unnamed;

import android.os.Build;

/**
 * Holds a level derived from the running API level: 2 on API 21 and later, 1 below.
 */
public class VersionFlags {
  /**
   * Holds 2 on API 21 and later, and 1 below, set once when the class loads.
   */
  public static int level;

  static {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      level = 2;
    } else {
      level = 1;
    }
  }

}
