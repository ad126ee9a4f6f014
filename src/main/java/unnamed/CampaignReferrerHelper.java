/*
 * Builds a referrer string from a bundle of parameters and stores it with the current time, then
 * compares that stored time against a configured interval to decide whether a refresh is due.
 * storeReferrer must run on the worker thread and does nothing while the core is disabled; an
 * empty bundle stores nothing.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class CampaignReferrerHelper {
  public final MeasurementCore app;

  public final void storeReferrer(final String tag, final Bundle bundle) {
    app.getScheduler().checkOnWorkerThread();
    if (app.isDisabled()) {
      return;
    }
    String referrer = null;
    if (!bundle.isEmpty()) {
      // An empty tag becomes the path "auto", so tag "" with bundle {utm_source=x} yields
      // "auto?utm_source=x".
      String path = tag.isEmpty() ? "auto" : tag;
      Uri.Builder builder = new Uri.Builder();
      builder.path(path);
      for (String key : bundle.keySet()) {
        builder.appendQueryParameter(key, bundle.getString(key));
      }
      referrer = builder.build().toString();
    }
    if (!TextUtils.isEmpty(referrer)) {
      app.getPersistedState().referrerUrl.set(referrer);
      app.getPersistedState().referrerTimestamp.set(app.clock.currentTimeMillis());
    }
  }

  public final boolean isRefreshDue() {
    if (!hasStoredReferrer()) {
      return false;
    }
    // Due only when the elapsed time strictly exceeds the configured interval; a timestamp of zero
    // or less means nothing is stored.
    return (this.app.clock.currentTimeMillis() - this.app.getPersistedState().referrerTimestamp.get()) > this.app.config.getLong(null, ConfigKeys.REFERRER_REFRESH_INTERVAL);
  }

  public final boolean hasStoredReferrer() {
    return this.app.getPersistedState().referrerTimestamp.get() > 0L;
  }

  public CampaignReferrerHelper(final MeasurementCore app) {
    this.app = app;
  }
}
