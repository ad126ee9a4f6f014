// Stand-in for JiaoZiVideoPlayer's JZDataSource: the URL and title of what a Jzvd plays.
package cn.jzvd;

import java.util.LinkedHashMap;

public class JZDataSource {
    public static final String URL_KEY_DEFAULT = "URL_KEY_DEFAULT";

    public final LinkedHashMap<String, Object> urlsMap = new LinkedHashMap<>();
    public final String title;
    public int currentUrlIndex;
    public boolean looping;

    public JZDataSource(String url, String title) {
        urlsMap.put(URL_KEY_DEFAULT, url);
        this.title = title;
    }

    public Object getCurrentUrl() {
        int i = 0;
        for (Object url : urlsMap.values()) {
            if (i++ == currentUrlIndex) {
                return url;
            }
        }
        return null;
    }
}
