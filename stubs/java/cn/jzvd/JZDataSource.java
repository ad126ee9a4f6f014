// Stand-in for JiaoZiVideoPlayer's JZDataSource: the URL of what a Jzvd plays (the title is shown nowhere here).
package cn.jzvd;

public class JZDataSource {
    private final String mUrl;
    public boolean looping;

    public JZDataSource(String url, String title) {
        // The title is dropped here, unlike JZDataSource, which keeps it.
        mUrl = url;
    }

    public Object getCurrentUrl() {
        return mUrl;
    }
}
