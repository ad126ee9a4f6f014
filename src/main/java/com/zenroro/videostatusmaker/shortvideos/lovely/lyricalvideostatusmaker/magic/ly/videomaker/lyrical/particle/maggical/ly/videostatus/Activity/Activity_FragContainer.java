/*
 * Shows the videos of a single category. onCreate reads "catid" and "catname" from the intent
 * extras, puts the name in the title, and adds a CategoryVideosFragment under the tag "category".
 * onSortSelected takes sort choices from SortDialog and passes them to that fragment as an int.
 * The header icons open the search screen, go back, or, when the AppConfig flag is set, open a
 * custom tab.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import unnamed.AppCompatActivity;
import unnamed.FragmentTransaction;
import unnamed.AppConfig;
import unnamed.CategoryVideosFragment;
import unnamed.SortDialog;
import unnamed.FragmentManager;

/**
 * Hosts one CategoryVideosFragment for a category and forwards sort choices from SortDialog to it.
 */
public class Activity_FragContainer extends AppCompatActivity implements SortDialog.SortListener {

    public String catid, catname;
    public CategoryVideosFragment fragment;

    @Override
    public void onSortSelected(Object o) {
        // The dialog sends its choice as an Object, so it must be an Integer or this cast throws.
        // The fragment field is only set in onCreate, so this depends on onCreate having run
        // first.
        int i = (Integer) o;
        fragment.onSortChanged(i);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragcontainer);
        Bundle b = getIntent().getExtras();
        // If the intent has no extras, catid and catname both stay null. The title then shows
        // empty text and the fragment is created with a null category id.
        if (b != null) {
            catid = b.getString("catid");
            catname = b.getString("catname");
        }

        TextView tvtitle = findViewById(R.id.tvtxttitle);
        tvtitle.setText(catname);

        FrameLayout container = findViewById(R.id.framecontainer);
        FragmentManager fm = getSupportFragmentManager();
        // A recreated activity gets its fragment back from the manager; only a new one adds it.
        fragment = (CategoryVideosFragment) fm.findFragmentByTag("category");
        if (fragment == null) {
            fragment = CategoryVideosFragment.newInstance(catid);
            FragmentTransaction ft = new FragmentTransaction(fm);
            ft.doAddOp(R.id.framecontainer, fragment, "category", 1);
            ft.commit();
        }

        ImageView ivsearch = findViewById(R.id.ivsearch);
        ImageView ivqcoin = findViewById(R.id.ivqcoin);
        if (AppConfig.qurekaActive) {
            ivqcoin.setVisibility(View.VISIBLE);
            ivqcoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConfig.openCustomTab(Activity_FragContainer.this);
                }
            });
        }
        ivsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Activity_FragContainer.this, Activity_SearchVideo.class);
                // The search screen is always opened with an empty "query" extra, whatever
                // category is being shown.
                i.putExtra("query", "");
                startActivity(i);
            }
        });
        ImageView imgback = findViewById(R.id.ib_back);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
