// Stand-in for the ads SDK's binder video controller interface.
package app.ads.client;

import android.os.IInterface;

public interface VideoController extends IInterface {
    void play();

    void pause();

    void setMuted(boolean muted);

    boolean isMuted();

    int getPlaybackState();

    float getCurrentTime();

    float getDuration();

    void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    float getAspectRatio();

    boolean isCustomControlsEnabled();

    VideoLifecycleCallbacks getLifecycleCallbacks();

    boolean isClickToExpandEnabled();

    void stop();
}
