/*
 * Lists themes as bare TextViews showing each entry's String.valueOf text, and binds a
 * ThemeClickListener holding the row's position to every row. The adapter keeps the application
 * instance and the Host and Callback hooks for that listener to reach. The themes list is kept by
 * reference, so changes to it show after the adapter is notified.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

import java.util.List;

/** The list of themes by name; a tap makes that theme current (ThemeClickListener). */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder> implements CleanupTrigger {
    public interface Host {
        void onThemeChanged();
    }

    public interface Callback {
        void onThemeSelected();
    }

    public final List<Object> themes;
    public final LoveLifeApp app;
    public final Host host;
    public final Callback callback;

    public ThemeAdapter(List<Object> themes, Host host, Callback callback) {
        this.themes = themes;
        // Read from the static LoveLifeApp.instance at construction, so the application must exist
        // before any adapter is made.
        this.app = LoveLifeApp.instance;
        this.host = host;
        this.callback = callback;
    }

    public static class ThemeHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public ThemeHolder(TextView view) {
            super(view);
            nameText = view;
        }
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, int position) {
        // String.valueOf shows a null entry as the text null instead of throwing.
        holder.nameText.setText(String.valueOf(themes.get(position)));
        // A new listener per bind carries the position at bind time.
        holder.nameText.setOnClickListener(new ThemeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }
}
