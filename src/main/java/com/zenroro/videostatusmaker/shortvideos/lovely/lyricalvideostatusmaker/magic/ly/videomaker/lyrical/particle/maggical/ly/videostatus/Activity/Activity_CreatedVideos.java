/*
 * Hosts one list screen: the "actname" extra both titles the bar and picks the fragment placed in
 * R.id.framecontainer, and the back button just finishes. The fragment is added under the tag
 * "list" only when the fragment manager holds none, so a rotation does not stack a second copy.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import unnamed.AppCompatActivity;
import unnamed.FragmentTransaction;
import unnamed.TemplateFragment;
import unnamed.VideoListFragment;
import unnamed.MyTemplatesFragment;

/**
 * Shows one of the saved lists, chosen by the "actname" extra: "Created Videos", "My Templates"
 * or "Favourite Videos".
 */
public class Activity_CreatedVideos extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragcontainer);
        String actname = getIntent().getStringExtra("actname");
        ((TextView) findViewById(R.id.tvtxttitle)).setText(actname);
        // The search icon of the shared title bar has no use on this screen.
        findViewById(R.id.ivsearch).setVisibility(View.GONE);
        Fragment fragment;
        // Any other value, null included, falls through to VideoListFragment, because the
        // literal's equals() is false for null; Activity_FinalVideo opens this screen with
        // "Created Videos".
        if ("My Templates".equals(actname)) {
            fragment = new MyTemplatesFragment();
        } else if ("Favourite Videos".equals(actname)) {
            fragment = new TemplateFragment();
        } else {
            fragment = new VideoListFragment();
        }
        // A recreated activity gets its list back from the manager; only a new one adds it.
        if (getSupportFragmentManager().findFragmentByTag("list") == null) {
            FragmentTransaction ft = new FragmentTransaction(getSupportFragmentManager());
            // The tag must match the lookup above, or a recreated activity would add the list
            // again.
            ft.doAddOp(R.id.framecontainer, fragment, "list", 1);
            ft.commit();
        }
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
