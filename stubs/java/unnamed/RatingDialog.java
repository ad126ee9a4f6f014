// Stand-in for the rating-dialog library's RatingDialog: counts sessions and shows a plain "rate us" dialog once every builder.session sessions.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatingDialog extends Dialog {
    public static class Builder {
        public final Context context;
        /** Sessions between two showings. */
        public int session = 1;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public final Builder builder;

    /**
     * This stub shows a plain message with Rate and Later buttons, while the library's dialog asks
     * for a star rating and can collect feedback.
     */
    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText("Enjoying the app? Please rate us.");
        content.addView(message);
        Button rate = new Button(context);
        rate.setText("Rate");
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + c.getPackageName()));
                market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    c.startActivity(market);
                } catch (Exception ignored) {
                    // No store app: nothing to open.
                }
                dismiss();
            }
        });
        content.addView(rate);
        Button later = new Button(context);
        later.setText("Later");
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        content.addView(later);
        setContentView(content);
    }

    /** Counts this session; the dialog appears only when the count reaches builder.session. */
    @Override
    public void show() {
        SharedPreferences prefs = getContext().getSharedPreferences("ExitDialog", Context.MODE_PRIVATE);
        int session = prefs.getInt("session_count", 0) + 1;
        // Once the user has rated, the library stops asking, but this stub keeps showing the
        // dialog every builder.session sessions.
        if (session >= builder.session) {
            prefs.edit().putInt("session_count", 0).apply();
            super.show();
        } else {
            prefs.edit().putInt("session_count", session).apply();
        }
    }
}
