// Stand-in for JiaoZiVideoPlayer's JZMediaSystem: plays the data source's URL with the framework MediaPlayer.
package cn.jzvd;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import unnamed.OnInfoRunnable;

public class JZMediaSystem extends JZMediaInterface {
    public MediaPlayer mediaPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(jzvd.jzDataSource.looping);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                jzvd.onPrepared();
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                mHandler.post(new OnInfoRunnable(JZMediaSystem.this, what, extra));
                return false;
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                jzvd.onError(what, extra);
                return true;
            }
        });
        try {
            // No Surface is ever given to this MediaPlayer, so only sound plays, whereas
            // JiaoZiVideoPlayer attaches its texture view's surface.
            mediaPlayer.setDataSource(String.valueOf(jzvd.jzDataSource.getCurrentUrl()));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
