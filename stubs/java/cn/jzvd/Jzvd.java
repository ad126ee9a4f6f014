// Stand-in for JiaoZiVideoPlayer's Jzvd: a plain player view that hands its data source's URL to a media engine (MediaPlayer by default); one player is current at a time.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {
    public static final int STATE_IDLE = -1;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_ERROR = 8;

    public static Jzvd CURRENT_JZVD;

    public JZDataSource jzDataSource;
    public int state = STATE_IDLE;
    public Class<? extends JZMediaInterface> mediaInterfaceClass = JZMediaSystem.class;
    public JZMediaInterface mediaInterface;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The screen argument is ignored in this stub, unlike JiaoZiVideoPlayer, which stores it as
     * the player's screen mode.
     */
    public void setUp(JZDataSource jzDataSource, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        this.jzDataSource = jzDataSource;
        this.mediaInterfaceClass = mediaInterfaceClass;
        state = STATE_IDLE;
    }

    /** Makes this the current player and starts preparing its URL. */
    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            CURRENT_JZVD.reset();
        }
        CURRENT_JZVD = this;
        try {
            mediaInterface = mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create media interface " + mediaInterfaceClass, e);
        }
        state = STATE_PREPARING;
        mediaInterface.prepare();
    }

    public void onPrepared() {
        state = STATE_PLAYING;
        mediaInterface.start();
    }

    public void onInfo(int what, int extra) {
    }

    public void onError(int what, int extra) {
        state = STATE_ERROR;
        if (mediaInterface != null) {
            mediaInterface.release();
        }
    }

    public void reset() {
        if (mediaInterface != null) {
            mediaInterface.release();
        }
        state = STATE_IDLE;
    }

    /** Back is handled only by a full-screen player; this plain player never is one. */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    public static void goOnPlayOnPause() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PLAYING) {
            CURRENT_JZVD.mediaInterface.pause();
            CURRENT_JZVD.state = STATE_PAUSE;
        }
    }

    public static void goOnPlayOnResume() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PAUSE) {
            CURRENT_JZVD.mediaInterface.start();
            CURRENT_JZVD.state = STATE_PLAYING;
        }
    }
}
