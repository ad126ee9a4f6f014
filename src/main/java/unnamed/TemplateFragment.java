/*
 * Shows the saved favourites in a vertical list and routes taps to the photo picker or a local
 * template preview. On view creation it loads an interstitial, reads the favourites from
 * FavoriteStore and toggles an empty-state card whose refresh button finishes the host activity.
 * Item actions come back through ItemListener; the reload methods request a fresh ad and then open
 * a screen, while showInterstitial shows the current ad and opens the screen at once. open builds
 * the preview path from the theme folder and the selected record's name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_ImagePicker;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoPreview;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import java.util.ArrayList;

/**
 * The favourite templates. A card tap opens the template's preview (slot 1), its download
 * button the photo picker (slot 0); some taps show an interstitial first.
 */
public class TemplateFragment extends Fragment {
    /**
     * Read by open(1); it must hold a record before slot 1 is opened.
     */
    public FavoriteRecord selectedItem;
    public int adCount5, adCount6;
    public AppSettings prefs;
    /**
     * Replaced by a new instance on each loadAd call, so every reload starts from a fresh ad.
     */
    public InterstitialAd adManager;
    public Context activityContext;

    /** What FavoriteAdapter reports to: it leads back to this fragment. */
    public static class ItemListener implements FavoriteAdapter.ItemActionListener {
        public final TemplateFragment fragment;

        public ItemListener(TemplateFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activityContext = getActivity();
        prefs = new AppSettings(getContext());
        loadAd();
        // The store is read once per view creation, so favourites changed elsewhere appear only
        // after the view is rebuilt.
        ArrayList<Object> items = new ArrayList<Object>(new FavoriteStore(getContext()).getFavorites());
        // The empty card shows only when there are no favourites; the list is attached either way.
        view.findViewById(R.id.no_video).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        ((ImageView) view.findViewById(R.id.ivmainimg)).setImageResource(R.drawable.img_nocreatedvideo);
        ((TextView) view.findViewById(R.id.tvtitle)).setText(getString(R.string.nofavtitle));
        ((TextView) view.findViewById(R.id.tvdesc)).setText(getString(R.string.nofavdesc));
        ((TextView) view.findViewById(R.id.tvbttitle)).setText(getString(R.string.nofavbttitle));
        // With no dialog and restart false, the button simply finishes the host activity.
        view.findViewById(R.id.btrefresh).setOnClickListener(new RefreshClickListener(null, false, getActivity()));
        RecyclerView list = view.findViewById(R.id.videorecycler);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new FavoriteAdapter(getContext(), items, new ItemListener(this)));
    }

    public void loadAd() {
        adManager = new InterstitialAd(getContext());
        // Setting the unit id or starting the load may throw; the error is printed and the
        // fragment keeps an unloaded ad object.
        try {
            adManager.setAdUnitId(AppConfig.interstitialAdUnitId);
            adManager.adLoader.loadAd(new AdRequest(new AdRequestBuilder()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows the interstitial over the screen the slot opens. */
    public void showInterstitial(int slot) {
        // Both calls run at once; nothing here waits for the ad to close before starting the
        // screen.
        adManager.show();
        open(slot);
    }

    public void reloadAdAndOpenPicker() {
        // A new ad is requested before navigating, so it loads while the next screen is in front.
        loadAd();
        open(0);
    }

    public void reloadAdAndOpenPreview() {
        loadAd();
        open(1);
    }

    /** Slot 0 opens the picker for the template just set, slot 1 the selected template's preview. */
    public void open(int slot) {
        Intent intent;
        // Any slot other than 0 takes the preview branch; the picker intent carries no extras.
        if (slot == 0) {
            intent = new Intent(getContext(), Activity_ImagePicker.class);
        } else {
            intent = new Intent(getContext(), Activity_VideoPreview.class);
            intent.putExtra("name", selectedItem.name);
            // The folder path and name are joined with no separator added here, e.g. name clip
            // gives the folder path followed by clip.webm, a file on disk rather than a network
            // URL.
            intent.putExtra("videoUrl", NetworkUtil.getFolderPath(getContext(), getString(R.string.Lythemefolder)) + selectedItem.name + ".webm");
        }
        startActivity(intent);
    }
}
