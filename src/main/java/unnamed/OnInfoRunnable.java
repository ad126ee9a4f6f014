/*
 * Runnable that forwards a media player's info event, with its what and extra codes, to the
 * player's jzvd object.
 */
package unnamed;

import cn.jzvd.JZMediaSystem;

public final class OnInfoRunnable implements Runnable {
  public final JZMediaSystem media;
  public final int what;
  public final int extra;

  public final void run() {
      media.jzvd.onInfo(this.what, this.extra);
  }

  public OnInfoRunnable(JZMediaSystem media, int what, int extra) {
      this.media = media;
      this.what = what;
      this.extra = extra;
  }
}
