/*
 * Receives the JSON result of a script run in a WebView for a fetch task, takes its text field,
 * optionally prefixes the page title, and adds it to the shared content collector along with the
 * view's bounds. Each reply decrements the collector's pending count under its lock. The reply
 * that brings the count to zero hands the collector to the settings' finisher.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewContentCallback implements ValueCallback {
  public final FetchTask task;

  public WebViewContentCallback(FetchTask fetchtask) {
    task = fetchtask;
  }

  @Override
  public final void onReceiveValue(Object obj) {
    String jsonText = (String) obj;
    FetchTask fetchtask = task;
    ContentSettings contentsettings = fetchtask.settings;
    ContentCollector contentcollector = fetchtask.collector;
    WebView webview = fetchtask.webView;
    boolean force = fetchtask.forceRefresh;
    Objects.requireNonNull(contentsettings);
    // The count drops before parsing, so even an empty or malformed reply counts as answered.
    synchronized (contentcollector.lock) {
      contentcollector.pendingCount--;
    }
    try {
      // An empty result adds nothing but can still complete the batch.
      if (!TextUtils.isEmpty(jsonText)) {
        String pageText = new JSONObject(jsonText).optString("text");
        // The title becomes the first line, followed by a newline, unless titles are ignored or
        // the page has none.
        if (contentsettings.ignoreTitle || TextUtils.isEmpty(webview.getTitle())) {
          contentcollector.accumulate(pageText, force, webview.getX(), webview.getY(), webview.getWidth(), webview.getHeight());
        } else {
          String pageTitle = webview.getTitle();
          String titlePart = String.valueOf(pageTitle);
          String textPart = String.valueOf(pageText);
          contentcollector.accumulate((new StringBuilder(titlePart.length() + 1 + textPart.length())).append(pageTitle).append("\n").append(textPart).toString(), force, webview.getX(), webview.getY(), webview.getWidth(), webview.getHeight());
        }
      }
      boolean allAnswered;
      synchronized (contentcollector.lock) {
        allAnswered = contentcollector.pendingCount == 0;
      }
      if (allAnswered) {
        contentsettings.finisher.finish(contentcollector);
      }
    } catch (JSONException jsonexception) {
      // A JSON error is only logged; the finisher is not called for this reply.
      LogUtils.warn("Json string may be malformed.");
    } catch (Throwable throwable) {
      // Any other failure is logged and reported with this method's source tag.
      LogUtils.error("Failed to get webview content.", throwable);
      Globals globals = Globals.INSTANCE;
      ExceptionReporter.create(
          globals.reporterInfo.context,
          globals.reporterInfo.config).reportWithSource(throwable, "ContentFetchTask.processWebViewContent");
    }
  }
}
