/*
 * Supplies a BrowserSignal asynchronously: provide() submits a BrowserSignalCallable, built over
 * this provider, to the held executor and returns its future. The static resolve helper asks a
 * PackageManager which activity would handle a VIEW intent for a URI.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class BrowserResolverProvider implements SignalSource<BrowserSignal> {
    public final ListeningExecutorService executor;
    public final Context context;


    public BrowserResolverProvider(ListeningExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    public static ResolveInfo resolve(PackageManager manager, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Only activities in the default category are considered, and PackageManager returns null
        // when no activity matches.
        return manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    @Override
    public final ListenableFuture<BrowserSignal> provide() {
        return executor.submit(new BrowserSignalCallable(this));
    }
}
