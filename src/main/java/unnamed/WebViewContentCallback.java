package unnamed;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the JSON text pulled from a WebView and finishes collection once every pending fetch has
 * reported.
 */
public final class WebViewContentCallback implements ValueCallback {
  public final FetchTask task;

  public WebViewContentCallback(FetchTask fetchtask) {
    task = fetchtask;
  }

  @Override
  public final void onReceiveValue(Object obj) {
    String s = (String) obj;
    FetchTask fetchtask = task;
    ContentSettings contentsettings = fetchtask.settings;
    ContentCollector contentcollector = fetchtask.collector;
    WebView webview = fetchtask.webView;
    boolean flag = fetchtask.forceRefresh;
    Objects.requireNonNull(contentsettings);
    // Decrements before parsing, so a malformed or empty value still counts as answered.
    synchronized (contentcollector.lock) {
      contentcollector.pendingCount--;
    }
    try {
      if (!TextUtils.isEmpty(s)) {
        String s1 = new JSONObject(s).optString("text");
        // Puts the page title, followed by a newline, in front of the text unless titles are
        // ignored or the title is empty.
        if (contentsettings.ignoreTitle || TextUtils.isEmpty(webview.getTitle())) {
          contentcollector.accumulate(s1, flag, webview.getX(), webview.getY(), webview.getWidth(), webview.getHeight());
        } else {
          String s2 = webview.getTitle();
          String s3 = String.valueOf(s2);
          String s4 = String.valueOf(s1);
          contentcollector.accumulate((new StringBuilder(s3.length() + 1 + s4.length())).append(s2).append("\n").append(s4).toString(), flag, webview.getX(), webview.getY(), webview.getWidth(), webview.getHeight());
        }
      }
      // Only the callback that brings the count to zero calls finish; a JSON error skips this
      // check entirely.
      boolean flag1;
      synchronized (contentcollector.lock) {
        flag1 = contentcollector.pendingCount == 0;
      }
      if (flag1) {
        contentsettings.finisher.finish(contentcollector);
      }
    } catch (JSONException jsonexception) {
      LogUtils.logWarning("Json string may be malformed.");
    } catch (Throwable throwable) {
      LogUtils.logException("Failed to get webview content.", throwable);
      Globals globals = Globals.INSTANCE;
      // Errors other than JSON ones are both logged and sent to the exception reporter.
      ExceptionReporter.create(
          globals.reporterInfo.context,
          globals.reporterInfo.config).reportWithSource(throwable, "ContentFetchTask.processWebViewContent");
    }
  }
}
