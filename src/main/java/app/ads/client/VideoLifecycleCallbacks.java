/*
 * Callback interface for video playback events, sent over Binder by VideoLifecycleCallbacksProxy.
 */
package app.ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoEnded();

    void onVideoMuteChanged(boolean z);

    void onVideoPaused();

    void onVideoPlayed();

    void onVideoStarted();
}
