/*
 * Handles a click that reloads the hosting fragment's video list. It hides the empty placeholder
 * and rebuilds the list from the static trending or latest caches on Activity_Splesh when they
 * hold items; otherwise it asks the fragment to load. The saved "sortedpos" value, 0 when unset,
 * is passed to sortVideos before the display list is built and shown.
 */
package unnamed;

import android.view.View;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_Splesh;

import java.util.ArrayList;

public class ReloadVideosClickListener implements View.OnClickListener {

    public final CategoryVideosFragment host;

    public ReloadVideosClickListener(CategoryVideosFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View view) {
        // The empty placeholder is hidden before the list is rebuilt.
        this.host.noVideoLayout.setVisibility(View.GONE);
        // Category "3" uses the trending cache and every other category uses the latest cache. An
        // empty cache falls back to a load. A null category throws NullPointerException here.
        if (this.host.category.equals("3")) {
            if (Activity_Splesh.cachedTrendingVideos.size() != 0) {
                CategoryVideosFragment fragment = this.host;
                fragment.sortVideos(fragment.prefs.sharedPreferences.getInt("sortedpos", 0));
                // The trending path builds from the cache with buildLimitedAdList and leaves
                // fragment.videos unchanged.
                fragment.displayItems = fragment.buildLimitedAdList(Activity_Splesh.cachedTrendingVideos);
                fragment.showVideos(fragment.displayItems);
            } else {
                // The trending load gets false, while the latest-cache fallback below passes true
                // and the category.
                this.host.loadTrendingVideos(false);
            }
        } else if (Activity_Splesh.cachedLatestVideos.size() != 0) {
            ArrayList<VideoResponse.VideoItem> items = new ArrayList<>();
            // Category "18" takes every cached video.
            if (!this.host.category.equals("18")) {
                for (int i = 0; i < Activity_Splesh.cachedLatestVideos.size(); i++) {
                    VideoResponse.VideoItem item = Activity_Splesh.cachedLatestVideos.get(i);
                    // Calling equals on the fragment's category means an item whose category is
                    // null simply does not match.
                    if (this.host.category.equals(item.getCategory())) {
                        items.add(item);
                    }
                }
            } else {
                // No copy is made, so fragment.videos becomes the very list object held in the
                // static cache.
                items = Activity_Splesh.cachedLatestVideos;
            }

            CategoryVideosFragment fragment = this.host;
            // The filtered or full list is stored on the fragment before sorting and before the ad
            // list is built from it.
            fragment.videos = items;
            fragment.sortVideos(fragment.prefs.sharedPreferences.getInt("sortedpos", 0));
            fragment.displayItems = fragment.buildAdList(items);
            fragment.showVideos(fragment.displayItems);
        } else {
            CategoryVideosFragment fragment = this.host;
            fragment.loadVideosByCategory(true, fragment.category);
        }
    }
}
