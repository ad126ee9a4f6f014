package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Custom;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/** The player's media engine; it plays through the framework MediaPlayer as JZMediaSystem does. */
public class JZMediaExo extends JZMediaSystem {
    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
