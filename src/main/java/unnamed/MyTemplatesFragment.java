/*
 * Lists the user's saved templates. It reads the rows of tablemytemplate into TemplateItems,
 * interleaves ad placeholders, and shows the result in a RecyclerView. Pull-to-refresh waits 1.5
 * seconds, shuffles the shared videos list in place, and rebuilds the adapter from it. onResume
 * shows or hides the empty-state view according to whether videos holds any rows, so it depends on
 * onViewCreated having run first. The flipper is started only when AppConfig.qurekaActive is set.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MyTemplatesFragment extends Fragment {
    /**
     * Holds the templates in database order until a refresh shuffles them in place; the adapter
     * never gets this list itself, only a copy built by buildItemList.
     */
    public ArrayList<TemplateItem> videos = new ArrayList();
    public RecyclerView recyclerView;
    public TemplateAdapter adapter;
    public TemplateDbHelper dbHelper ;
    /**
     * Kept across buildItemList calls, so the ad kinds keep alternating from one rebuild to the
     * next instead of starting again at "fbad".
     */
    public boolean addedAdFlag ;
    public View rootView;
    public LinearLayout emptyView;
 
    
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState); }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =inflater.inflate(R.layout.fragment_videos, container, false);
        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

            dbHelper  =new TemplateDbHelper(getContext());
            ArrayList<TemplateItem> templates = new ArrayList<>();
            // The same database object is kept in dbHelper.database, which is closed once the rows
            // have been read.
            SQLiteDatabase readableDatabase = dbHelper.openHelper.getReadableDatabase();
            dbHelper.database = readableDatabase;
            if (readableDatabase != null) {
                // Any exception while querying or reading is logged and not thrown; templates then
                // keeps only the rows added before the failure.
                try {
                    Cursor cursor = readableDatabase.rawQuery("select * from tablemytemplate", null);
                    if (cursor.moveToFirst()) {
                        while (!cursor.isAfterLast()) {
                            TemplateItem item = new TemplateItem();
                            item.id = cursor.getString(cursor.getColumnIndex("vidid"));
                            cursor.getString(cursor.getColumnIndex("catid"));
                            item.views = cursor.getString(cursor.getColumnIndex("views"));
                            item.downloads = cursor.getString(cursor.getColumnIndex("downloades"));
                            cursor.getString(cursor.getColumnIndex("sharenum"));
                            item.imageLimit = cursor.getString(cursor.getColumnIndex("themeno"));
                            item.themeOrder = cursor.getString(cursor.getColumnIndex("themeformate"));
                            cursor.getString(cursor.getColumnIndex("createat"));
                            item.name = cursor.getString(cursor.getColumnIndex("vidname"));
                            item.thumbUrl = cursor.getString(cursor.getColumnIndex("thumbimage"));
                            item.videoUrl = cursor.getString(cursor.getColumnIndex("previewvideo"));
                            cursor.getString(cursor.getColumnIndex("gradimage"));
                            item.webmUrl = cursor.getString(cursor.getColumnIndex("gradvideo"));
                            cursor.getInt(cursor.getColumnIndex("gradvideo"));
                            cursor.moveToNext();
                            templates.add(item);
                        }
                    }
                    cursor.close();
                    dbHelper.database.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("templatedata error", e.getMessage());
                }
            }

        // videos is empty when no database was returned, the table has no rows, or reading failed
        // before the first row.
        videos=templates;
        final SwipeRefreshLayout refreshLayout =  view.findViewById(R.id.swipeRefreshLayout);
          recyclerView  = view.findViewById(R.id.videorecycler);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets a new list with ads mixed in, so later changes to videos show up only
        // after a new adapter is built.
        this.adapter = new TemplateAdapter(getContext(), buildItemList(videos));
        recyclerView.setAdapter(this.adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        // Shuffles videos in place, seeded from the current time, so the order it
                        // leaves behind is the one used by later rebuilds.
                        Collections.shuffle(videos, new Random(System.currentTimeMillis()));
                        Collections.shuffle(videos, new Random(System.currentTimeMillis()));
                        // Rebuilding places the ad placeholders at new positions among the
                        // shuffled templates, with the ad kinds continuing from addedAdFlag.
                        MyTemplatesFragment.this.adapter = new TemplateAdapter(getContext(), buildItemList(videos));
                        recyclerView.setAdapter(MyTemplatesFragment.this.adapter);
                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                    }
                };
                // The runnable runs on the UI thread through the view's handler after 1500 ms, and
                // the spinner stays visible until it clears it.
                refreshLayout.postDelayed(r, 1500);
            }
        });
            // The empty-state texts are set here. Whether the empty view shows is decided in
            // onResume from videos.
            emptyView=view.findViewById(R.id.no_video);
            ImageView ivmainimg = view.findViewById(R.id.ivmainimg);
            TextView tvtitle = view.findViewById(R.id.tvtitle);
            TextView tvdesc = view.findViewById(R.id.tvdesc);
            CardView btrefresh = view.findViewById(R.id.btrefresh);
            TextView tvbttitle = view.findViewById(R.id.tvbttitle);
            ivmainimg.setImageResource(R.drawable.img_nocreatedvideo);
            tvtitle.setText(getString(R.string.notemplatetitle));
            tvdesc.setText(getString(R.string.notemplatepdesc));
            tvbttitle.setText(getString(R.string.notemplatebttitle));
            btrefresh.setOnClickListener(new RefreshClickListener(this));
        ViewFlipper flipper = view.findViewById(R.id.disflipperid);
        // When AppConfig.qurekaActive is false, the flipper is neither made visible nor started here.
        if (AppConfig.qurekaActive) {
            flipper.setVisibility(View.VISIBLE);
            flipper.startFlipping();
            flipper.setOnClickListener(new FlipperClickListener(this));
        }
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        this.mCalled = true;
    }
    @Override
    public void onStart() {
        this.mCalled = true;
    }

    @Override
    public void onDestroyView() {
        this.mCalled = true;
    }

    @Override
    public void onPause() {
        this.mCalled = true;
    }
    @Override
    public void onStop() {
        this.mCalled = true;
    }


    @Override
    public void onResume() {
        // Checks videos as read in onViewCreated, so the empty view appears only when no template
        // rows were loaded.
        if (videos != null && videos.size() != 0) {
            emptyView.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        this.mCalled = true;
    }

    @Override
    public void onDestroy() {
        this.mCalled = true;
    }

    // Inserts an ad placeholder after every fourth template, alternating between the two ad kinds.
    public ArrayList<Object> buildItemList(ArrayList<TemplateItem> templateList) {

        ArrayList<Object> list = new ArrayList<>();
       // adCount starts at 0, so it reaches 3 on the fourth template; the ad therefore follows the
       // fourth, eighth, twelfth template and so on.
       int numTemplateForStandardNativeAd = 3;
        int adCount = 0;

        // Example with nine templates and addedAdFlag false: T1..T4, fbad, T5..T8, gad, T9. An
        // empty input gives an empty list with no ads.
        for (int i = 0; i < templateList.size(); i++) {
            list.add(templateList.get(i));
            if (adCount == numTemplateForStandardNativeAd) {
                if (addedAdFlag == false) {

                    list.add(new TemplateItem(true,"fbad"));
                    addedAdFlag = true;
                } else {
                    list.add(new TemplateItem(true,"gad"));
                    addedAdFlag = false;
                }
                adCount = 0;
            } else {
                adCount++;
            }
        }

        return list;
    }


}
