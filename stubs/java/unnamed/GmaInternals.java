// Stand-in for Google Mobile Ads SDK internals (listeners, binder proxies, signals, flags, dagger glue): plain types with only the members the SDK files use; no ad service behind them.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import org.json.JSONObject;

interface ActivityStateDispatcher { void notifyPaused(Application.ActivityLifecycleCallbacks callback); }
interface CustomTemplateAdInterface {}
interface AdMetadataReceiver { void onMetadata(String name, Bundle info); }
interface EventListener<T> { void handle(T source, Map<String, String> params); }
interface ListenerAction { void apply(Object target) throws RemoteException; }
interface SignalSource<T> { ListenableFuture<T> provide(); }
interface ListeningExecutorService extends Executor { <T> ListenableFuture<T> submit(Callable<T> task); }
interface Signal<T> { void apply(T target); }
interface BooleanCallback { void onResult(boolean value); }
interface CustomCloseTarget { void setCustomClose(boolean custom); }
interface VideoPlayerView { void setPlaying(boolean playing); }
interface RewardListener { void onRewarded(Reward reward); void onRewardedVideoStarted(); void onRewardedVideoCompleted(); }
interface EventReceiver { void onEvent(EventData data); }
interface AdClickListener { default void onError(AdErrorInfo error) {} }
interface RemoteService { void setCallback(RemoteCallback callback) throws RemoteException; }
interface RemoteCallback {}
interface ExceptionReporter {
    void report(Throwable t);
    void reportWithSource(Throwable t, String source);
    static ExceptionReporter create(Context context, Object config) { return new ExceptionReporter() {
        public void report(Throwable t) { reportWithSource(t, ""); }
        public void reportWithSource(Throwable t, String source) { LogUtils.error(source, t); } }; }
}
interface MessageHandler { void onMessage(Object source, Map params); }
interface ReloadTarget {}
interface SessionEventListener { void onSessionStarted(SessionStartEvent e); void onSessionEnded(SessionEndEvent e); void onCaptureEvent(); }
interface AppOpenAdPresentationCallback { void onAdShown() throws RemoteException; }
interface IRemoteAdListener extends IInterface {}
interface IObjectWrapper extends IInterface {
    final class Stub {
        static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : () -> binder;
        }
    }
}
interface NativeClickListener extends IInterface {}
interface NativeAdViewCreator { IBinder createNativeAdView(IObjectWrapper a, IObjectWrapper b, IObjectWrapper c, int v) throws RemoteException; }
interface NativeAdViewDelegate {
    void setAssetValue(String name, IObjectWrapper w) throws RemoteException; void setClickListener(NativeClickListener l) throws RemoteException;
    void setImpressionView(IObjectWrapper w) throws RemoteException; void setVideoView(IObjectWrapper w) throws RemoteException;
    void setAssetWithIndex(IObjectWrapper w, int i) throws RemoteException; void setMediaView(IObjectWrapper w) throws RemoteException;
    void setOverlayView(IObjectWrapper w) throws RemoteException; IObjectWrapper getAssetView(String name) throws RemoteException;
}
interface NativeCallback { void sendString(String s) throws RemoteException; }
interface NativeImageInterface extends IInterface {}
interface UnifiedNativeAdMapper {}
interface OnCustomClickListener {}
interface OffsetListener { void onOffsetChanged(int x, int y); }
interface AdLifecycleListener {
    void onAdClosed(); void onAdImpression(); void onAdReceived(AdEventData data, String a, String b);
    void onAdOpened(); void onAdClicked(); void onAdCompleted();
}
interface AppEventListener {}
interface AdCloseListener {}
interface VideoListener {}
interface ParentListener {}
interface AdCallback {
    void onAdClosed() throws RemoteException; void onAdOpened() throws RemoteException;
    void onAdReceived(AdLoadInfo info) throws RemoteException;
    void onAdFailedToShow(AdError error) throws RemoteException; void onAdFailedToShowWithCode(int code) throws RemoteException;
}
interface InterstitialCallback {
    void onAdClosed() throws RemoteException; void onAdImpression() throws RemoteException; void onAdReceived(AdEventData data) throws RemoteException;
    void onAdOpened() throws RemoteException; void onAdClicked() throws RemoteException; void onAdLoaded() throws RemoteException; void onAdCompleted() throws RemoteException; void onAdFailedToLoad(int code) throws RemoteException;
}
interface AppEventCallback { void onAdReceived(AdLoadInfo info, String a, String b) throws RemoteException; }
interface RewardedCallback { void onAdReceived(AdEventData data, String a, String b) throws RemoteException; }
interface VideoCallback { void onVideoEvent(VideoStatus status) throws RemoteException; }
interface FailureCallback { void onAdCompleted() throws RemoteException; void onAdFailedToLoad(AdError e) throws RemoteException; void onAdFailedToLoadWithCode(int code) throws RemoteException; }
interface AdMediator { void notifyAdClosed(); }
interface FailureListener { void onLoadFailed(); }
interface LoadCallback { void onLoaded(LoadedAd ad); void onFailed(); }
interface LoadEventListener {}
interface ContentEventListener {}
interface SignalsProvider { ListenableFuture<Object> getSignals(String packageName, Object packageInfo, int versionCode); }

final class AdEventData { int getCode() { return 0; } String getMessage() { return ""; } }
final class AdError { int code; }
final class AdErrorInfo {}
final class AdLoadInfo { AdLoadInfo(int code, String message) {} }
final class VideoStatus {}
final class EventData {}
final class Reward { Reward(String type, int amount) {} }
final class SessionStartEvent {}
final class SessionEndEvent {}
final class AppIdInfo { AppIdInfo(String gmpAppId, String appInstanceId, String origin, String appIdOrigin, Long timeout) {} }
final class AppIdSignal {}
final class ExtraBundle { ExtraBundle(Object task, Bundle options) {} }
final class SignalResult {}
final class SignalsResult { SignalsResult(Object signals) {} }
final class SignalConfig { void apply(Object params) {} }
final class SignalSettings {}
final class UserInfo {}
final class NetworkState {}
final class Lazy { Lazy(Provider<?> p) {} }
final class RequestHandler {}
final class UserProfile {}
final class ConfigState {}
final class AdClock {}
final class AdAnalytics { Object requestParams; }
final class BundleSource { Bundle toBundle() { return new Bundle(); } }
final class DecoderConfig {}
final class TaskConfig {}
final class ViewMetricsResult { long x, y, width, height; ViewMetricsResult(String metrics) {} }
final class BrowserSignal {}
final class BrowserSignalCallable implements Callable<BrowserSignal> { BrowserSignalCallable(Object owner) {} public BrowserSignal call() { return new BrowserSignal(); } }
final class AppInfoSignal { AppInfoSignal(Object... values) {} }
final class StringPairComponent { StringPairComponent(Object... values) {} }
final class TaskService { TaskService(Context context, ListeningExecutorService executor) {} }
final class ListenerSetHolder { ListenerSetHolder(Set<?> listeners) {} }
interface HeldListener {}
final class AdLifecycleListenerSet { AdLifecycleListenerSet(Set<?> listeners) {} }
final class ListenerSetModule { Set listeners = new HashSet(); }
final class FutureFactoryTask implements Callable<SignalResult> { FutureFactoryTask(Object owner) {} public SignalResult call() { return new SignalResult(); } }
final class SignalsFallback implements java.util.function.Function<Throwable, SignalsResult> { SignalsFallback(Object owner) {} public SignalsResult apply(Throwable t) { return new SignalsResult(null); } }
final class LatencyLogger implements Runnable { LatencyLogger(Object provider, long start) {} public void run() {} }
final class SignalCombiner { SignalCombiner(List<?> futures, Object target) {} }
final class FutureList { static FutureList copyOf(List<?> futures) { return new FutureList(); } }
final class CombinedFuture<T> extends Futures.Result<T> { CombinedFuture(FutureList futures, boolean all, Executor executor, SignalCombiner combiner) {} }
final class ListenerEntry<T> { ListenerEntry(T listener, Executor executor) {} }
final class AdEventRelay implements LoadEventListener, ContentEventListener { Object eventListener; }
final class AdRepository {}
final class LoadTimer {}
final class AdExecutors { static final Executor background = Runnable::run; }
final class AdErrorCode { static final int INVALID_AD_UNIT_ID = 1; }
final class AdUnitLoader { AppOpenLoader.Listener listener; }
final class LoadError { int code; }
final class LoadErrors {
    static LoadError createLoadError(int code, String message, Object info) {
        LoadError e = new LoadError();
        e.code = code;
        return e;
    }
    static LoadError toLoadError(Throwable t, Object requestInfo) { return createLoadError(0, t == null ? null : t.getMessage(), requestInfo); }
}
final class LoadedAd { AdHolder holder; static final class AdHolder { ListenerSet listeners; } }
final class ListenerSet { AdEventRelay relay; }
final class FailureEvent { FailureEvent(LoadError error) {} }
final class FailureForwarder implements Runnable { FailureForwarder(Object cb, LoadError error) {} public void run() {} }
final class LoadRequest {}
final class ListenerUtils {
    static void report(int code, Throwable t, String where) { LogUtils.error(where + " " + code, t); }
    static <T> void invokeIfPresent(java.util.concurrent.atomic.AtomicReference<T> ref, Consumer<T> action) { T v = ref.get(); if (v != null) action.accept(v); }
}
abstract class AdListenerBase {
    public abstract void onAdClosed(); public abstract void onAdImpression(); public abstract void onAdReceived(AdEventData d, String a, String b);
    public abstract void onAdOpened(); public abstract void onVideoEvent(VideoStatus s); public abstract void onAdClicked(); public abstract void onAdLoaded();
    public abstract void onAdFailedToShow(AdError e); public abstract void onAdFailedToLoad(AdError e); public abstract void setParent(ParentListener p);
    public abstract void dispatch(); public abstract void onAdCompleted();
}
interface AdWebView { Object getWebViewClient(); }
final class AdWebViewClient { final Object lock = new Object(); int pageLoadDelays; AdEventLogger eventLogger; boolean pageLoadCancelled; WebView webView; void notifyPageLoadState() {} }
interface AdEventLogger { void log(AdEventType type); }
enum AdEventType { DELAY_PAGE_LOAD_CANCELLED_AD }
final class AdComponent {
    Settings settings() { return new Settings(); }
    Events events() { return new Events(); }
    static final class Settings { Object requestInfo; Callbacks callbacks = new Callbacks(); }
    static final class Callbacks { void dispatch(Consumer<FailureListener> action) {} }
    static final class Events { void dispatch(Object event) {} }
}
final class AppOpenLoader {
    interface Listener { void onFailure(LoadError error); }
    Object pendingLoad; Listener listener; Executor executor;
    ComponentSource componentSource;
    Builder createComponent(LoadRequest request) { return new Builder(); }
    static final class ComponentSource { Object current() { return null; } }
    static final class Builder { Object build() { return new AdComponent(); } }
}
final class AnalyticsHelper {
    final Object lock = new Object();
    String appIdOrigin;
    boolean isEnabled(Context c) { return false; }
    String getGmpAppId(Context c) { return null; }
    String getAppInstanceId(Context c) { return null; }
    String getAppInstanceIdOrigin(Context c) { return null; }
    String invokeMeasurement(String method, String current, java.util.function.Function<Object, String> call) { return current; }
    static boolean hasMeasurementApi(Context c) { return false; }
}
final class MeasurementCalls { static String getAppIdOrigin(Object api) { return null; } }
final class AdFlag<T> { final T value; AdFlag(T value) { this.value = value; } T get() { return value; } }
final class AdFlags {
    static final AdFlag<Long> appIdTimeout = new AdFlag<>(2000L);
    static final AdFlag<Boolean> extendedViewMetrics = new AdFlag<>(false), collectViewDetails = new AdFlag<>(false),
            APP_OPEN_LISTENER = new AdFlag<>(false), extraBundleEnabled = new AdFlag<>(false), latencyLogging = new AdFlag<>(false);
    <T> T read(AdFlag<T> flag) { return flag.get(); }
}
final class AdServices { static final AdServices instance = new AdServices(); final Clocks clocks = new Clocks(); static final class Clocks { AdClock current() { return new AdClock(); } } }
final class ExecutorPool { static final Executor defaultExecutor = Runnable::run; }
final class EmptySignal { static final Signal<android.os.Bundle> INSTANCE = b -> {}; }
final class MissingNamesSignal { static final Object INSTANCE = new Object(); }
final class OrderedNamesSignal { OrderedNamesSignal(NativeSignalSource owner, ArrayList<String> names) {} }
final class NativeSignalSource { Request request; static final class Request { ArrayList<String> orderedNames; } }
final class MemoizingProvider<T> implements Provider<T> {
    private Provider<T> delegate; private T value;
    MemoizingProvider(Provider<T> delegate) { this.delegate = delegate; }
    public T get() { if (delegate != null) { value = delegate.get(); delegate = null; } return value; }
    static Lazy lazy(Provider<?> provider) { return new Lazy(new MemoizingProvider<>(provider)); }
}
final class ProviderSetFactory<T> { ProviderSetFactory(List<?> single, List<?> collections, Object unused) {} }
final class BuilderAccess {}
final class BundleUtils {
    static Bundle fromJson(JSONObject json) {
        Bundle b = new Bundle();
        for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) { String k = it.next(); b.putString(k, json.optString(k)); }
        return b;
    }
}
final class JsonUtil {
    static JSONObject getObject(JSONObject json, String key) throws org.json.JSONException {
        JSONObject o = json.optJSONObject(key);
        if (o == null) { o = new JSONObject(); json.put(key, o); }
        return o;
    }
}
final class NativeBridge { JsBridge jsBridge = new JsBridge(); static final class JsBridge { void callFunction(String name, Map<String, String> args) {} } }
class ListenerDispatcher<T> {
    ListenerDispatcher(Set<ListenerEntry<T>> listeners) {}
    void addListener(T listener, Executor executor) {}
    void dispatch(Consumer<T> action) {}
}
final class SessionEventHandler implements SessionEventListener {
    public void onSessionStarted(SessionStartEvent e) {} public void onSessionEnded(SessionEndEvent e) {} public void onCaptureEvent() {}
}
final class SessionStartNotifier implements Consumer<SessionEventListener> { final SessionStartEvent e; SessionStartNotifier(SessionStartEvent e) { this.e = e; } public void accept(SessionEventListener l) { l.onSessionStarted(e); } }
final class SessionEndNotifier implements Consumer<SessionEventListener> { final SessionEndEvent e; SessionEndNotifier(SessionEndEvent e) { this.e = e; } public void accept(SessionEventListener l) { l.onSessionEnded(e); } }
final class Controller { Object host; }
final class WebHost { OffsetListener offsetListener; }
final class JsEngineController { final Object lock = new Object(); int state; void reload(ReloadTarget target) {} }
final class MessageRouter { void bindHandler(String path, MessageHandler handler) {} }
final class HandlerHolder { Object handler; }
final class TimedItem<T> { long timestamp; }
final class QueueStats { long lastPollTime; int pollCount, hitCount, expiredCount; final Sample sample = new Sample(); static final class Sample { boolean hit; int expired; } }
final class Globals {
    static final Globals INSTANCE = new Globals();
    final Clock clock = new Clock();
    final ReporterInfo reporterInfo = new ReporterInfo();
    static final class ReporterInfo { Context context; Object config; }
}
final class FetchTask { ContentSettings settings; ContentCollector collector; WebView webView; boolean forceRefresh; }
final class ContentSettings { boolean ignoreTitle; Finisher finisher; interface Finisher { void finish(ContentCollector c); } }
final class ContentCollector { final Object lock = new Object(); int pendingCount; void accumulate(String text, boolean force, float x, float y, float w, float h) {} }
final class ReflectionClient {
    Context context; EventLogger eventLogger;
    Method findMethod(String className, String methodName) { return null; }
}
enum SignalState { ENUM_FAILURE, ENUM_TRUE, ENUM_FALSE }
class GeneratedMessageLite {
    enum MethodToInvoke { GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER }
    static class Builder { boolean isBuilt; Object instance; void copyOnWrite() {} Object build() { isBuilt = true; return instance; } }
}
class SignalMessage extends GeneratedMessageLite {
    static class Builder extends GeneratedMessageLite.Builder {}
    static void setLimitAdTracking(SignalMessage m, SignalState s) {}
    static void setViewMetrics(SignalMessage m, ViewMetrics v) {}
    static void setFirstValue(SignalMessage s, long v) {} static void setSecondValue(SignalMessage s, long v) {} static void setDetailValue(SignalMessage s, String v) {}
    static final class ViewMetrics extends GeneratedMessageLite {
        static GeneratedMessageLite.Builder newBuilder() { GeneratedMessageLite.Builder b = new GeneratedMessageLite.Builder(); b.instance = new ViewMetrics(); return b; }
        static void setX(ViewMetrics v, long x) {} static void setY(ViewMetrics v, long y) {}
        static void setWidth(ViewMetrics v, long w) {} static void setHeight(ViewMetrics v, long h) {}
    }
}
final class CustomTemplateListenerHolder {
    CustomTemplateAd.OnClickListener clickListener;
    static CustomTemplateAd wrapAd(CustomTemplateListenerHolder owner, CustomTemplateAdInterface ad) { return new CustomTemplateAdImpl(ad); }
}
class CustomTemplateAd { interface OnClickListener {} }
final class CustomTemplateAdImpl extends CustomTemplateAd { final CustomTemplateAdInterface delegate; CustomTemplateAdImpl(CustomTemplateAdInterface d) { delegate = d; } }
final class CustomTemplateCallbacks {}
final class NativeListenerBridge { RemoteListener remoteListener; interface RemoteListener { void onCustomClick(CustomTemplateAdInterface ad, String templateId) throws RemoteException; } }
abstract class CustomClickListenerStub { public abstract void onCustomTemplateAd(CustomTemplateAdInterface ad, String templateId); }
interface NativeCustomTemplateAd extends IInterface {}
final class NativeCustomTemplateAdProxy implements NativeCustomTemplateAd { final IBinder b; NativeCustomTemplateAdProxy(IBinder b) { this.b = b; } public IBinder asBinder() { return b; } }
abstract class CustomClickListenerAdapter extends OnCustomClickListenerStub { abstract void onCustomClick(NativeCustomTemplateAd ad, String templateId); }
abstract class BaseStub extends Binder implements IInterface {
    BaseStub(String descriptor) { attachInterface(this, descriptor); }
    public IBinder asBinder() { return this; }
    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return super.onTransact(code, data, reply, flags) || dispatchTransaction(code, data, reply, flags);
    }
}
class BaseProxy implements IInterface {
    final IBinder remote; final String descriptor;
    BaseProxy(IBinder remote, String descriptor) { this.remote = remote; this.descriptor = descriptor; }
    public IBinder asBinder() { return remote; }
    Parcel obtainAndWriteInterfaceToken() { Parcel p = Parcel.obtain(); p.writeInterfaceToken(descriptor); return p; }
    Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try { remote.transact(code, data, reply, 0); reply.readException(); } finally { data.recycle(); }
        return reply;
    }
    void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException { transactAndReadException(code, data).recycle(); }
    void transactOneway(int code, Parcel data) throws RemoteException { try { remote.transact(code, data, null, IBinder.FLAG_ONEWAY); } finally { data.recycle(); } }
}
final class ParcelUtils {
    static void writeInterface(Parcel p, IInterface i) { p.writeStrongBinder(i == null ? null : i.asBinder()); }
    static void writeStrongInterface(Parcel p, IInterface i) { writeInterface(p, i); }
    static void writeParcelable(Parcel p, android.os.Parcelable v) { if (v == null) p.writeInt(0); else { p.writeInt(1); v.writeToParcel(p, 0); } }
    static IObjectWrapper readObjectWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}
final class ObjectWrapper<T> extends Binder implements IObjectWrapper {
    final T value; ObjectWrapper(T value) { this.value = value; attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper"); }
    public IBinder asBinder() { return this; }
    /**
     * Only a wrapper that is itself an ObjectWrapper gives its value here, and any other gives
     * null; the library's ObjectWrapper.unwrap checks the wrapper's binder and otherwise reads
     * that binder's one declared field by reflection, throwing IllegalArgumentException when it
     * cannot.
     */
    static Object unwrap(IObjectWrapper w) { return w instanceof ObjectWrapper ? ((ObjectWrapper<?>) w).value : null; }
}
final class VideoControllerWrapper { IInterface getRemoteInterface() { return null; } }
class MediationNativeMapper {
    String headline, body, callToAction, advertiser, store, price; Double starRating;
    VideoControllerWrapper videoController; Object adChoicesContent; Bundle extras; boolean overrideImpressionRecording, overrideClickHandling;
}
abstract class UnifiedNativeAdMapperImpl extends UnifiedNativeAdMapperStub {
    MediationNativeMapper mapper;
    List getImages() { return new ArrayList(); }
    NativeImageInterface getIcon() { return null; }
    void prepare() {}
    void trackViews(IObjectWrapper a, IObjectWrapper b, IObjectWrapper c) {}
}
abstract class SafeParcelable implements android.os.Parcelable { public int describeContents() { return 0; } }
final class ParcelCreator implements android.os.Parcelable.Creator<StringArrayBundle> {
    public StringArrayBundle createFromParcel(Parcel p) { return new StringArrayBundle(null, null, null); }
    public StringArrayBundle[] newArray(int n) { return new StringArrayBundle[n]; }
}
final class TaskRunner { static final String DEFAULT = "default"; abstract static class Task implements Runnable {} }
final class GraphTask<O> { GraphTask(TaskRunner runner, Object tag, String name, List<?> deps, ListenableFuture<O> future) {} }
