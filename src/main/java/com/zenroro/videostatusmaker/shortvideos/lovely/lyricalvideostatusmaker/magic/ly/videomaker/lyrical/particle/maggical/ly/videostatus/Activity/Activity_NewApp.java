/*
 * Shows a promoted app from intent extras: an "image" URL loaded into the main image, a "desc"
 * HTML string rendered as text, and a "link" passed to the button's click listener. Nothing is
 * filled in unless extras exist and "image" is non-null; without them only the bare layout shows.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import unnamed.AppCompatActivity;
import unnamed.DrawableTransitionOptions;
import unnamed.ImageRequestOptions;
import unnamed.ImageLoader;
import unnamed.NewAppClickListener;
import unnamed.ImageRequestBuilder;
import unnamed.DiskCacheStrategy;

public  class Activity_NewApp extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newappfound);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String applink,imglink,appdesc;

            imglink = bundle.getString("image");
            appdesc = bundle.getString("desc");
            applink = bundle.getString("link");

            if (imglink != null) {
                ImageView newappmainimg = findViewById(R.id.ivmainimg);
                HtmlTextView tvdesc = findViewById(R.id.tvdesc);
                CardView trefresh = findViewById(R.id.btrefresh);
                // Caches every loaded image variant on disk, so reopening the screen can skip the
                // network.
                ImageRequestOptions requestOptions = new ImageRequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                ImageRequestBuilder builder = ImageLoader.with(this).asDrawable();
                // Sets the model fields directly and marks them set, instead of calling a load
                // method.
                builder.model = imglink;
                builder.isModelSet = true;
                // A thumbnail at 9% of full size shows first, then the full image cross-fades in
                // over 300 ms.
                builder.thumbnail(0.09f);
                ImageRequestBuilder request = builder.apply(requestOptions);
                request.transition(DrawableTransitionOptions.withCrossFade(300));
                request.into(newappmainimg);
                tvdesc.setHtml(appdesc);
                // The link may be null when its extra is absent; it goes to NewAppClickListener
                // without a check.
                trefresh.setOnClickListener(new NewAppClickListener(this, applink));


            }
        }
    }
}
