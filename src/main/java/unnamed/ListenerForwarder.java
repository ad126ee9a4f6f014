/*
 * Fans ad lifecycle events out to a set of optional callbacks held in atomic references. Any
 * RemoteException a callback throws is logged and swallowed, so the remaining callbacks for that
 * event still run. Forwarders can be chained through parent by setParent, and every event method
 * first walks that chain to the root. It then reads only the root's references and mediator, so
 * callbacks stored on a forwarder that has a parent are not called. dispatch follows the same
 * chain recursively and ends at the root's delegateRef. Callbacks are read with get on each event,
 * so they can be replaced between events.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerForwarder extends AdListenerBase implements AdLifecycleListener, AppEventListener, AdClickListener, AdCloseListener, VideoListener, ParentListener {
    /**
     * Read only by dispatch, and only on the root forwarder.
     */
    public final AtomicReference<AdListenerBase> delegateRef = new AtomicReference<>();
    /**
     * Receives load failures, both as a full error and as a bare code, and completion events.
     */
    public final AtomicReference<FailureCallback> failureListenerRef = new AtomicReference<>();
    /**
     * Receives close, open, received and failed-to-show events; received events arrive converted
     * to AdLoadInfo.
     */
    public final AtomicReference<AdCallback> adListenerRef = new AtomicReference<>();
    public final AtomicReference<InterstitialCallback> interstitialListenerRef = new AtomicReference<>();
    public final AtomicReference<AppEventCallback> appEventListenerRef = new AtomicReference<>();
    public final AtomicReference<RewardedCallback> rewardedListenerRef = new AtomicReference<>();
    public final AtomicReference<VideoCallback> videoListenerRef = new AtomicReference<>();
    /**
     * Told about closes before any callback runs, but only the root's mediator is ever used.
     */
    public final AdMediator mediator;
    /**
     * Null marks the root; every event method and dispatch follow these links upward.
     */
    public ListenerForwarder parent = null;

    public ListenerForwarder(AdMediator adMediator) {
        this.mediator = adMediator;
    }

    /**
     * Notifies the root's mediator, then the ad callback, then the interstitial callback, in that
     * order. A RemoteException from the ad callback is logged and does not stop the interstitial
     * call.
     */
    @Override
    public final void onAdClosed() {
        ListenerForwarder current = this;
        // Follows parent links until one is null; a forwarder with no parent is its own root, and
        // the other event methods repeat this walk.
        while (true) {
            ListenerForwarder parentForwarder = current.parent;
            if (parentForwarder == null) {
                break;
            }
            current = parentForwarder;
        }
        // Runs regardless of which callbacks are set, even when none are.
        current.mediator.notifyAdClosed();
        AdCallback adCallback = current.adListenerRef.get();
        if (adCallback != null) {
            try {
                adCallback.onAdClosed();
            } catch (RemoteException e) {
                LogUtils.error("#007 Could not call remote method.", e);
            }
        }
        InterstitialCallback interstitialCallback = current.interstitialListenerRef.get();
        if (interstitialCallback != null) {
            try {
                interstitialCallback.onAdClosed();
            } catch (RemoteException e2) {
                LogUtils.error("#007 Could not call remote method.", e2);
            }
        }
    }

    /**
     * Only the root's interstitial callback hears impressions; with none set the event is dropped.
     */
    @Override
    public final void onAdImpression() {
        ListenerForwarder current = this;
        while (true) {
            ListenerForwarder parentForwarder = current.parent;
            if (parentForwarder != null) {
                current = parentForwarder;
            } else {
                InterstitialCallback interstitialCallback = current.interstitialListenerRef.get();
                if (interstitialCallback != null) {
                    try {
                        interstitialCallback.onAdImpression();
                        return;
                    } catch (RemoteException e) {
                        LogUtils.error("#007 Could not call remote method.", e);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Delivers a received ad to up to four root callbacks in a fixed order: ad, app event,
     * interstitial, rewarded. The app-event and rewarded callbacks also get both strings
     * unchanged. Each RemoteException is logged, and the next callback still runs.
     */
    @Override
    public final void onAdReceived(AdEventData adEventData, String str, String str2) {
        ListenerForwarder current = this;
        while (true) {
            ListenerForwarder parentForwarder = current.parent;
            if (parentForwarder != null) {
                current = parentForwarder;
            } else {
                AdCallback adCallback = current.adListenerRef.get();
                if (adCallback != null) {
                    try {
                        // getCode and getMessage are called on adEventData, so a null event throws
                        // NullPointerException, which the RemoteException handler does not catch,
                        // and later callbacks are skipped.
                        adCallback.onAdReceived(new AdLoadInfo(adEventData.getCode(), adEventData.getMessage()));
                    } catch (RemoteException e) {
                        LogUtils.error("#007 Could not call remote method.", e);
                    }
                }
                AppEventCallback appEventCallback = current.appEventListenerRef.get();
                if (appEventCallback != null) {
                    try {
                        // A separate AdLoadInfo is built for this callback rather than sharing the
                        // one passed to the ad callback.
                        appEventCallback.onAdReceived(new AdLoadInfo(adEventData.getCode(), adEventData.getMessage()), str, str2);
                    } catch (RemoteException e2) {
                        LogUtils.error("#007 Could not call remote method.", e2);
                    }
                }
                InterstitialCallback interstitialCallback = current.interstitialListenerRef.get();
                if (interstitialCallback != null) {
                    try {
                        // The interstitial and rewarded callbacks get the event object itself, not
                        // the converted AdLoadInfo.
                        interstitialCallback.onAdReceived(adEventData);
                    } catch (RemoteException e3) {
                        LogUtils.error("#007 Could not call remote method.", e3);
                    }
                }
                RewardedCallback rewardedCallback = current.rewardedListenerRef.get();
                if (rewardedCallback != null) {
                    try {
                        rewardedCallback.onAdReceived(adEventData, str, str2);
                        return;
                    } catch (RemoteException e4) {
                        LogUtils.error("#007 Could not call remote method.", e4);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Ad callback first, then interstitial; a failed remote call on the first does not block the
     * second.
     */
    @Override
    public final void onAdOpened() {
        ListenerForwarder current = this;
        while (true) {
            ListenerForwarder parentForwarder = current.parent;
            if (parentForwarder != null) {
                current = parentForwarder;
            } else {
                AdCallback adCallback = current.adListenerRef.get();
                if (adCallback != null) {
                    try {
                        adCallback.onAdOpened();
                    } catch (RemoteException e) {
                        LogUtils.error("#007 Could not call remote method.", e);
                    }
                }
                InterstitialCallback interstitialCallback = current.interstitialListenerRef.get();
                if (interstitialCallback != null) {
                    try {
                        interstitialCallback.onAdOpened();
                        return;
                    } catch (RemoteException e2) {
                        LogUtils.error("#007 Could not call remote method.", e2);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Only the root's video callback gets the status; no other callback is notified.
     */
    @Override
    public final void onVideoEvent(VideoStatus videoStatus) {
        ListenerForwarder current = this;
        while (true) {
            ListenerForwarder parentForwarder = current.parent;
            if (parentForwarder != null) {
                current = parentForwarder;
            } else {
                VideoCallback videoCallback = current.videoListenerRef.get();
                if (videoCallback != null) {
                    try {
                        videoCallback.onVideoEvent(videoStatus);
                        return;
                    } catch (RemoteException e) {
                        LogUtils.error("#007 Could not call remote method.", e);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Clicks reach only the interstitial callback, not the ad callback.
     */
    @Override
    public final void onAdClicked() {
        ListenerForwarder current = this;
        while (true) {
            ListenerForwarder parentForwarder = current.parent;
            if (parentForwarder != null) {
                current = parentForwarder;
            } else {
                InterstitialCallback interstitialCallback = current.interstitialListenerRef.get();
                if (interstitialCallback != null) {
                    try {
                        interstitialCallback.onAdClicked();
                        return;
                    } catch (RemoteException e) {
                        LogUtils.error("#007 Could not call remote method.", e);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Loaded is reported to the interstitial callback alone; the ad callback is reached through
     * onAdReceived instead.
     */
    @Override
    public final void onAdLoaded() {
        ListenerForwarder current = this;
        while (true) {
            ListenerForwarder parentForwarder = current.parent;
            if (parentForwarder != null) {
                current = parentForwarder;
            } else {
                InterstitialCallback interstitialCallback = current.interstitialListenerRef.get();
                if (interstitialCallback != null) {
                    try {
                        interstitialCallback.onAdLoaded();
                        return;
                    } catch (RemoteException e) {
                        LogUtils.error("#007 Could not call remote method.", e);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Calls the ad callback twice, first with the full error and then with only its code. The
     * reference is read again before the second call, so the two calls can reach different
     * callbacks if it is replaced in between.
     */
    @Override
    public final void onAdFailedToShow(AdError adError) {
        ListenerForwarder current = this;
        while (true) {
            ListenerForwarder parentForwarder = current.parent;
            if (parentForwarder != null) {
                current = parentForwarder;
            } else {
                AdCallback adCallback = current.adListenerRef.get();
                if (adCallback != null) {
                    try {
                        adCallback.onAdFailedToShow(adError);
                    } catch (RemoteException e) {
                        LogUtils.error("#007 Could not call remote method.", e);
                    }
                }
                AdCallback adCallback2 = current.adListenerRef.get();
                if (adCallback2 != null) {
                    try {
                        // adError is dereferenced here for its code, so a null error throws
                        // NullPointerException whenever an ad callback is set.
                        adCallback2.onAdFailedToShowWithCode(adError.code);
                        return;
                    } catch (RemoteException e2) {
                        LogUtils.error("#007 Could not call remote method.", e2);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Sends a load failure to the failure callback twice, first with the full error and then with
     * the code only. It then sends only the code to the interstitial callback.
     */
    @Override
    public final void onAdFailedToLoad(AdError adError) {
        ListenerForwarder current = this;
        while (true) {
            ListenerForwarder parentForwarder = current.parent;
            if (parentForwarder != null) {
                current = parentForwarder;
            } else {
                // The code is read before any callback runs, so a null adError throws
                // NullPointerException even when no callback is registered.
                int errorCode = adError.code;
                FailureCallback failureCallback = current.failureListenerRef.get();
                if (failureCallback != null) {
                    try {
                        failureCallback.onAdFailedToLoad(adError);
                    } catch (RemoteException e) {
                        LogUtils.error("#007 Could not call remote method.", e);
                    }
                }
                FailureCallback failureCallback2 = current.failureListenerRef.get();
                if (failureCallback2 != null) {
                    try {
                        failureCallback2.onAdFailedToLoadWithCode(errorCode);
                    } catch (RemoteException e2) {
                        LogUtils.error("#007 Could not call remote method.", e2);
                    }
                }
                InterstitialCallback interstitialCallback = current.interstitialListenerRef.get();
                if (interstitialCallback != null) {
                    try {
                        interstitialCallback.onAdFailedToLoad(errorCode);
                        return;
                    } catch (RemoteException e3) {
                        LogUtils.error("#007 Could not call remote method.", e3);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The cast makes any ParentListener that is not a ListenerForwarder throw ClassCastException;
     * passing null turns this forwarder back into a root.
     */
    @Override
    public final void setParent(ParentListener parentListener) {
        this.parent = (ListenerForwarder) parentListener;
    }

    /**
     * Recurses up the parent chain rather than looping like the event methods; only the root
     * reaches its delegate.
     */
    @Override
    public final void dispatch() {
        ListenerForwarder parentForwarder = this.parent;
        if (parentForwarder != null) {
            parentForwarder.dispatch();
            return;
        }
        // Passes the root's delegate reference and a method reference to
        // ListenerUtils.invokeIfPresent instead of reading the reference here.
        ListenerUtils.invokeIfPresent(this.delegateRef, AdListenerBase::dispatch);
    }

    /**
     * Completion goes to the failure callback and then the interstitial callback; the ad callback
     * is not told.
     */
    @Override
    public final void onAdCompleted() {
        ListenerForwarder current = this;
        while (true) {
            ListenerForwarder parentForwarder = current.parent;
            if (parentForwarder != null) {
                current = parentForwarder;
            } else {
                FailureCallback failureCallback = current.failureListenerRef.get();
                if (failureCallback != null) {
                    try {
                        failureCallback.onAdCompleted();
                    } catch (RemoteException e) {
                        LogUtils.error("#007 Could not call remote method.", e);
                    }
                }
                InterstitialCallback interstitialCallback = current.interstitialListenerRef.get();
                if (interstitialCallback != null) {
                    try {
                        interstitialCallback.onAdCompleted();
                        return;
                    } catch (RemoteException e2) {
                        LogUtils.error("#007 Could not call remote method.", e2);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
