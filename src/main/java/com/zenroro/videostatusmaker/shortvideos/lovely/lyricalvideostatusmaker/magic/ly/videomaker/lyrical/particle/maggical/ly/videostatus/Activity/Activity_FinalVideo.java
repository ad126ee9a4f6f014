/*
 * Shows a finished video. onCreate reads the path, title and "fromhome" flag from the intent and
 * starts playback at once, and the share button sends the file through a content URI. The flag
 * changes only back navigation.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import java.io.File;

import unnamed.AppCompatActivity;

/**
 * Plays the finished video from the "videoPath" extra, titled by "vidname", and shares it. Back
 * from a fresh render ("fromhome") goes to the created-videos list.
 */
public class Activity_FinalVideo extends AppCompatActivity {
    public String videoPath;
    public boolean fromHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalvideo);
        videoPath = getIntent().getStringExtra("videoPath");
        // Defaults to false, so a screen that opens a saved video just closes on back.
        fromHome = getIntent().getBooleanExtra("fromhome", false);
        ((TextView) findViewById(R.id.tvvidname)).setText(getIntent().getStringExtra("vidname"));
        VideoView videoView = findViewById(R.id.vvfinal);
        videoView.setVideoPath(videoPath);
        videoView.start();
        findViewById(R.id.btnshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                // FileProvider turns the path into a content URI under the authority package name
                // + ".provider", which must match the provider declared for the app; another app
                // could not open a bare file path.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Activity_FinalVideo.this,
                        getPackageName() + ".provider", new File(videoPath)));
                // Lets the chosen app read that URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "share"));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Activity_VideoCreate finishes itself after opening this screen, so this opens the
        // created-videos list before closing rather than dropping back past the finished render.
        if (fromHome) {
            Intent intent = new Intent(this, Activity_CreatedVideos.class);
            intent.putExtra("actname", "Created Videos");
            startActivity(intent);
        }
        finish();
    }
}
