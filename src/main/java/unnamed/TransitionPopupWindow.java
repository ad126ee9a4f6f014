/*
 * Bottom popup listing transition names in a vertical RecyclerView. Tapping a name applies that
 * transition to the clip at the activity's imageCount through the ImageEffectManager singleton,
 * then shows the name on the current image group and in the label. The delete button clears the
 * clip's operator list, the name and the label, then shows a toast. Both click paths cast the
 * callback to VideoRenderTransitionCallback to reach the activity, since TransitionCallback itself
 * declares nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import java.util.List;

public class TransitionPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * May be null; clicks then only dismiss the popup.
     */
    public TransitionCallback listener;
    /**
     * The caller's list is used directly, so the adapter always reads the list as it currently
     * stands.
     */
    public List<TransitionItem> items;
    public View contentView;
    public Context context;
    public RecyclerView recyclerView;
    public TransitionAdapter adapter;
    public interface TransitionCallback {
    }

    public TransitionPopupWindow(Context context, List<TransitionItem> data, TransitionCallback callback) {
        this.context = context;
        this.items = data;
        this.listener = callback;

        // Inflated with no parent, because a popup has no parent view to attach to.
        contentView = LayoutInflater.from(context).inflate(R.layout.video_generate_bottom_trans, null, false);
        contentView.findViewById(R.id.tv_delete_transition).setOnClickListener(this);

        recyclerView = contentView.findViewById(R.id.rcv_trans_list);
        adapter = new TransitionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take focus, so it receives key events such as back.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.BottomPopupWindow);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the delete view is registered with this listener; row taps go to the view holder's
        // own listener.
        if (viewId == R.id.tv_delete_transition) {
            if (listener != null) {
                VideoRenderTransitionCallback callback = (VideoRenderTransitionCallback) listener;
                Log.d("Activity_VideoRender", "Transition deleted.");
                ImageEffectManager IEManager = ImageEffectManager.Holder.instance;
                // The current clip position is taken from the activity's imageCount.
                int clipIndex = callback.activity.imageCount;
                // Bounds check: with 3 clips, only 0 to 2 pass; index 3 is logged as an error, but
                // the name and label below are still cleared.
                if (clipIndex >= 0 && clipIndex <= IEManager.clipList.size() - 1) {
                    IEManager.clipList.get(clipIndex).operatorList = null;
                } else {
                    Log.e("IEManager", "Remove operator list failed, clip index invalid: " + clipIndex);
                }
                callback.activity.thumbnailList.getCurImageGroup().transitionName = null;
                callback.activity.transitionText.setText(null);
                Toast.makeText(callback.activity, "Transition deleted!", Toast.LENGTH_SHORT).show();

            }
            // Dismisses even when no listener is set.
            dismiss();
        }
    }

    public class TransitionAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View layout = LayoutInflater.from(context).inflate(R.layout.item_transition, viewGroup, false);
            return new TransitionViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            TransitionViewHolder holder = (TransitionViewHolder) viewHolder;
            // The adapter position maps straight onto the items list.
            TransitionItem item = items.get(i);
            holder.nameView.setText(item.name);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class TransitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView nameView;

            public TransitionViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_trans_name);
                // Only taps on the name text select a transition, not taps elsewhere in the row.
                nameView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // A holder with no current position reports -1 and is skipped, but the popup still
                // dismisses.
                if (position >= 0) {
                    if (listener != null) {
                        TransitionItem item = items.get(position);

                        VideoRenderTransitionCallback callback = (VideoRenderTransitionCallback) listener;

                        Log.d("Activity_VideoRender", "Transition selected: " + item);
                        ImageEffectManager IEManager = ImageEffectManager.Holder.instance;
                        // Unlike delete, the clip index is passed on without a bounds check; the
                        // transition object comes from the activity via the item's type.
                        IEManager.setTransition(callback.activity.imageCount, callback.activity.createTransition(item.transitionType), 2000, false);

                        String transition = item.name;
                        callback.activity.thumbnailList.getCurImageGroup().transitionName = transition;
                        callback.activity.transitionText.setText(transition);
                    }
                }
                // Any tap on a name closes the popup, whether or not a transition was applied.
                dismiss();
            }
        }
    }
}
