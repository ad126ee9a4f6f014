/*
 * Shows four sort choices, numbered 0 random, 1 popular, 2 latest and 3 oldest, and highlights the
 * one saved under "sortedpos". setupDialog inflates the layout, finds the rows, icons and labels,
 * and wires each row to highlight its number and pass it to dismissDialog. It then stores the
 * heights, listener and views in inherited fields before calling the base setupDialog.
 * selectSortOrder repaints all eight views, so only one row keeps the highlighted look.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

public class SortDialog extends BaseDialogFragment {
    public ImageView randomIcon, popularIcon, latestIcon, oldestIcon;
    public TextView randomText, popularText, latestText, oldestText;
    public AppSettings prefs;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.filter_sample_view, null);
        // A new AppSettings is built on each setup, and the saved position is read from its
        // sharedPreferences.
        prefs = new AppSettings(getContext());

        RelativeLayout rlContent = contentView.findViewById(R.id.rl_content);
        LinearLayout llButtons = contentView.findViewById(R.id.ll_buttons);
        LinearLayout layRandom = contentView.findViewById(R.id.layrandom);
        LinearLayout layPopular = contentView.findViewById(R.id.laypopular);
        LinearLayout layLatest = contentView.findViewById(R.id.laylatest);
        LinearLayout layOldest = contentView.findViewById(R.id.layoldest);

        randomIcon = contentView.findViewById(R.id.ivrandom);
        popularIcon = contentView.findViewById(R.id.ivpopular);
        latestIcon = contentView.findViewById(R.id.ivlatest);
        oldestIcon = contentView.findViewById(R.id.ivoldest);

        randomText = contentView.findViewById(R.id.tvrandom);
        popularText = contentView.findViewById(R.id.tvpopular);
        latestText = contentView.findViewById(R.id.tvlatest);
        oldestText = contentView.findViewById(R.id.tvoldest);

        // With nothing saved the default 0 highlights random; a saved value outside 0 to 3 changes
        // no icon or color.
        selectSortOrder(prefs.sharedPreferences.getInt("sortedpos", 0));

        layRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is updated before the dialog is dismissed with the same number.
                selectSortOrder(0);
                SortDialog.this.dismissDialog(0);
            }
        });

        layPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSortOrder(1);
                SortDialog.this.dismissDialog(1);
            }
        });

        layLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSortOrder(2);
                SortDialog.this.dismissDialog(2);
            }
        });

        layOldest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other rows, this one dismisses first and updates the highlight after.
                SortDialog.this.dismissDialog(3);
                selectSortOrder(3);
            }
        });

        View btnClose = contentView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing passes 0, the same value the random row passes.
                SortDialog.this.dismissDialog(0);
            }
        });

        // Heights, the listener and the three views are all assigned before the base setupDialog
        // call at the end.
        this.contentHeight = 200;
        this.buttonsHeight = 170;
        // The list that opened the sheet set itself as listener; else the activity, which must be
        // a SortListener.
        if (this.listener == null) this.listener = (SortListener) getActivity();
        this.buttonsLayout = llButtons;
        this.contentLayout = rlContent;
        this.dialogView = contentView;
        super.setupDialog(dialog, style);
    }

    /**
     * Each branch sets every icon and label, so the previous highlight is cleared without tracking
     * it. Example: 2 gives the latest icon its ic_latestp drawable and white text, and the other
     * three rows get their ic_...n drawables with dark gray text.
     */
    public void selectSortOrder(int selectedSort) {
        if (selectedSort == 0) {
            randomIcon.setImageResource(R.drawable.ic_randomp);
            randomText.setTextColor(Color.WHITE);
            popularIcon.setImageResource(R.drawable.ic_popularn);
            popularText.setTextColor(Color.DKGRAY);
            latestIcon.setImageResource(R.drawable.ic_latestn);
            latestText.setTextColor(Color.DKGRAY);
            oldestIcon.setImageResource(R.drawable.ic_oldestn);
            oldestText.setTextColor(Color.DKGRAY);
        } else if (selectedSort == 1) {
            randomIcon.setImageResource(R.drawable.ic_randomn);
            randomText.setTextColor(Color.DKGRAY);
            popularIcon.setImageResource(R.drawable.ic_popularp);
            popularText.setTextColor(Color.WHITE);
            latestIcon.setImageResource(R.drawable.ic_latestn);
            latestText.setTextColor(Color.DKGRAY);
            oldestIcon.setImageResource(R.drawable.ic_oldestn);
            oldestText.setTextColor(Color.DKGRAY);
        } else if (selectedSort == 2) {
            randomIcon.setImageResource(R.drawable.ic_randomn);
            randomText.setTextColor(Color.DKGRAY);
            popularIcon.setImageResource(R.drawable.ic_popularn);
            popularText.setTextColor(Color.DKGRAY);
            latestIcon.setImageResource(R.drawable.ic_latestp);
            latestText.setTextColor(Color.WHITE);
            oldestIcon.setImageResource(R.drawable.ic_oldestn);
            oldestText.setTextColor(Color.DKGRAY);
        } else if (selectedSort == 3) {
            randomIcon.setImageResource(R.drawable.ic_randomn);
            randomText.setTextColor(Color.DKGRAY);
            popularIcon.setImageResource(R.drawable.ic_popularn);
            popularText.setTextColor(Color.DKGRAY);
            latestIcon.setImageResource(R.drawable.ic_latestn);
            latestText.setTextColor(Color.DKGRAY);
            oldestIcon.setImageResource(R.drawable.ic_oldestp);
            oldestText.setTextColor(Color.WHITE);
        }
    }
}
