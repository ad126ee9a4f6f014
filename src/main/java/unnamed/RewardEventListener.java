/*
 * Turns string-keyed event maps into RewardListener calls, chosen by the "action" entry: "grant",
 * "video_start" or "video_complete". Any other or missing action does nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class RewardEventListener implements EventListener<Object> {
    public final RewardListener listener;

    public RewardEventListener(RewardListener listener) {
        this.listener = listener;
    }

    @Override
    public final void handle(Object source, Map<String, String> map) {
        Reward reward;
        String action = map.get("action");
        if ("grant".equals(action)) {
            try {
                // A missing or non-numeric amount makes parseInt throw NumberFormatException,
                // which is caught below and yields a null reward.
                int rewardAmount = Integer.parseInt(map.get("amount"));
                String type = map.get("type");
                // An empty or missing type also gives a null reward even when the amount parses,
                // and onRewarded is still called with null.
                reward = TextUtils.isEmpty(type) ? null : new Reward(type, rewardAmount);
            } catch (NumberFormatException e) {
                LogUtils.log("Unable to parse reward amount.", e);
                reward = null;
            }
            this.listener.onRewarded(reward);
        } else if ("video_start".equals(action)) {
            this.listener.onRewardedVideoStarted();
        } else if ("video_complete".equals(action)) {
            this.listener.onRewardedVideoCompleted();
        }
    }
}
