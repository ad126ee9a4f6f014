/*
 * Fragment that lists saved videos found on device storage. onViewCreated walks the save folder
 * recursively for .mp4 paths and builds a VideoItem for each, titled with its file name. It
 * reverses that list, interleaves ad placeholder items and binds the result to the RecyclerView
 * through VideoListAdapter. It also fills the empty-state panel, which onResume shows instead of
 * the list when no video was found, so onViewCreated has to run first.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class VideoListFragment extends Fragment {

    public Activity activity;
    /**
     * Absolute paths from the scan, in the order collectMp4Paths finds them; videos holds one
     * VideoItem per path.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public VideoListAdapter adapter;
    public RecyclerView recyclerview_listvideo;
    public LinearLayoutManager layoutManager;
    public View view;
    public LinearLayout llnovideo;

    public ImageView mainimage;
    public TextView tvtitle,  tvdesc,  tvbttitle;
    public CardView btrefresh;
    /**
     * Videos plus ad placeholders, as handed to the adapter. It is replaced, not appended to, each
     * time the view is created.
     */
    public ArrayList<Object> adlist = new ArrayList<>();
    /**
     * Records which ad tag insertAds adds next. It is kept between calls, so the alternation
     * carries on when the view is recreated.
     */
    public boolean isfblast;



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_videos, container, false);

        return view;
    }

    @Override
    public void onDestroy() {
        mCalled = true;
    }

    @Override
    public void onDestroyView() {
        mCalled = true;
    }

    @Override
    public void onPause() {
        mCalled = true;
    }

    /**
     * Needs recyclerview_listvideo and llnovideo already assigned by onViewCreated. Otherwise this
     * throws NullPointerException.
     */
    @Override
    public void onResume() {

        // An empty list shows the empty-state panel, and any video shows the list.
        if (this.videos != null && this.videos.size() == 0) {
            this.recyclerview_listvideo.setVisibility(View.GONE);
            this.llnovideo.setVisibility(View.VISIBLE);
        } else {
            this.recyclerview_listvideo.setVisibility(View.VISIBLE);
            this.llnovideo.setVisibility(View.GONE);
        }


        mCalled = true;
    }

    @Override
    public void onStart() {
        mCalled = true;
    }

    @Override
    public void onStop() {
        mCalled = true;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {

        this.activity = getActivity();

        final SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is switched off and never spinning, so the layout serves only as a
        // container here.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
        this.recyclerview_listvideo = view.findViewById(R.id.videorecycler);

        this.layoutManager = new LinearLayoutManager(this.activity);
        this.recyclerview_listvideo.setLayoutManager(this.layoutManager);






        try {
            // Both lists start empty, so a recreated view lists each video once.
            videoPaths.clear();
            videos.clear();
            // A missing or unreadable folder yields no paths rather than an exception, because
            // collectMp4Paths catches failures.
            collectMp4Paths(new File(NetworkUtil.getFolderPath(getString(R.string.Lysavefolder))), videoPaths);

            for (int i = 0; i < videoPaths.size(); i++) {
                String videoPath = videoPaths.get(i);
                VideoItem videoInfo = new VideoItem();
                // The title is the file name without its last extension. For example, /a/My
                // Clip.mp4 gives My Clip.mp4, dotIndex 7 and the title My Clip. A name whose only
                // dot comes first, such as .mp4, has dotIndex 0 and stays whole.
                String name = videoPath.substring(videoPaths.get(i).lastIndexOf("/") + 1);
                int dotIndex = name.lastIndexOf(".");
                if (dotIndex > 0) {
                    name = name.substring(0, dotIndex);
                }
                videoInfo.title = name;
                videoInfo.path = videoPath;
                // The video file itself serves as its preview source.
                videoInfo.previewPath = videoPath;
                videos.add(videoInfo);
            }

            // The list is shown in reverse scan order. File.listFiles guarantees no ordering, so
            // the result is not sorted by date or name.
            Collections.reverse(this.videos);

            ArrayList<Object> adItems = insertAds(videos);
            this.adlist = adItems;

            // The adapter gets the list that includes ad placeholders, so adapter positions count
            // the ads too.
            this.adapter = new VideoListAdapter(this.activity, adItems, "Facebook", new VideoListAdapter.OnActionListener() {
                @Override
                public void onClickPositition(int pos) {

                }
            });
            this.recyclerview_listvideo.setAdapter(this.adapter);
            // Only hides the list here. llnovideo is shown in onResume.
            if (this.videos.size() == 0) {
                this.recyclerview_listvideo.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            System.out.println("HHH..." + e.toString());
        }
        // This is assigned after the try block, so it is set even when the scan fails.
        this.llnovideo = view.findViewById(R.id.no_video);

        this.mainimage = view.findViewById(R.id.ivmainimg);
        this.tvtitle = view.findViewById(R.id.tvtitle);
        this.tvdesc = view.findViewById(R.id.tvdesc);
        this.btrefresh = view.findViewById(R.id.btrefresh);
        this.tvbttitle = view.findViewById(R.id.tvbttitle);

        // The empty-state panel always gets the same image and texts from resources.
        this.mainimage.setImageResource(R.drawable.img_nocreatedvideo);
        this.tvtitle.setText(getString(R.string.novidtitle));
        this.tvdesc.setText(getString(R.string.novidldesc));
        this.tvbttitle.setText(getString(R.string.novidbttitle));

        this.btrefresh.setOnClickListener(new View.OnClickListener()  {

            public final void onClick(View view) {
            }
        });

        ViewFlipper disViewflipper = view.findViewById(R.id.disflipperid);
        // The flipper is shown and started only when this AppConfig flag is set; otherwise it
        // keeps the visibility from its layout.
        if (AppConfig.qurekaActive) {
            disViewflipper.setVisibility(View.VISIBLE);
            disViewflipper.startFlipping();
            disViewflipper.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View view) {

                    // A tap hands the host activity to AppConfig.openCustomTab.
                    AppConfig.openCustomTab(activity);
                }
            });
        }



    }


    /**
     * Returns a new list with a placeholder after every fourth video. tempcount reaches 3 at
     * indices 3, 7 and 11, so 9 videos give V V V V A V V V V A V, which is 11 items. Placeholders
     * alternate between the two tag strings, starting from whichever isfblast selects, and fewer
     * than four videos get no placeholder.
     */
    public ArrayList<Object> insertAds(ArrayList<VideoItem> videoInfoList) {
        ArrayList<Object> newlist = new ArrayList<>();
        int tempcount = 0;
        for (int i = 0; i < videoInfoList.size(); i++) {
            newlist.add(videoInfoList.get(i));

            if (tempcount == 3) {
                if (!this.isfblast) {
                    newlist.add(new VideoItem(true, "fbad"));
                    this.isfblast = true;
                } else {
                    newlist.add(new VideoItem(true, "gad"));
                    this.isfblast = false;
                }
                tempcount = 0;
            } else {
                tempcount++;
            }

        }
        return newlist;
    }

    /**
     * Depth-first walk that adds every file whose absolute path contains .mp4 anywhere. listFiles
     * returns null for a missing or unreadable folder, so the loop throws and the catch ends only
     * that folder's scan. The parent level carries on with its other entries.
     */
    public final void collectMp4Paths(File rootFile, ArrayList<String> videosList) {
        try {
            for (File file : rootFile.listFiles()) {
                if (file.isDirectory()) {
                    collectMp4Paths(file, videosList);
                } else if (file.getAbsolutePath().contains(".mp4")) {
                    videosList.add(file.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
