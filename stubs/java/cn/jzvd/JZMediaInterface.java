// Stand-in for JiaoZiVideoPlayer's JZMediaInterface: the engine a Jzvd plays its data source with.
package cn.jzvd;

public abstract class JZMediaInterface {
    public final Jzvd jzvd;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    /**
     * Only four calls here; the library's class also declares seeking, position, volume and
     * surface methods.
     */
    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract void release();
}
