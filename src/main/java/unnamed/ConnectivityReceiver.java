package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * The {@link ReceiverTarget} to notify.
     */
    public final ReceiverTarget target;

    /**
     * Instantiates a new connectivity receiver.
     *
     * @param target The {@link ReceiverTarget} to notify.
     */
    public ConnectivityReceiver(final ReceiverTarget target) {
        this.target = target;
    }

    @Override
    public final void onReceive(final Context unusedContext, final Intent unusedIntent) {
        // The context and intent are ignored. Every broadcast delivered here triggers the same
        // notification, whatever its action.
        target.onReceived();
    }

}
