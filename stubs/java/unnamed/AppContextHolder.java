// Stand-in for createchance ImageEditor's context holder: the app context shaders read their assets from.
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    public final App app = new App();

    public static final class App {
        public Context context;
    }
}
