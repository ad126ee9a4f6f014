// Stand-in for androidx AlertDialog with its Builder: a dialog that shows the builder's view.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CompatDialog extends Dialog {
    public CompatDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }

        public Builder setView(View view) {
            params.view = view;
            return this;
        }

        /**
         * Gives a plain dialog holding only the view; androidx AlertDialog also lays out title,
         * message and buttons.
         */
        public CompatDialog create() {
            CompatDialog dialog = new CompatDialog(params.context);
            if (params.view != null) {
                dialog.setContentView(params.view);
            }
            dialog.setCancelable(params.cancelable);
            return dialog;
        }
    }

    public static class Params {
        public final Context context;
        public View view;
        public boolean cancelable = true;

        Params(Context context) {
            this.context = context;
        }
    }
}
