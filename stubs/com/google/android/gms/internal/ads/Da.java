// Stand-in for the ads SDK's interstitial ad. It has nothing to show, so show() reports shown, then
// dismissed, to the full-screen callback set on c.
package com.google.android.gms.internal.ads;

import adloading.FullscreenAd;

import android.app.Activity;
import android.os.IBinder;

import app.ads.client.VideoControllerHolder;

import binder.BaseProxy;

public final class Da extends FullscreenAd {
    public final VideoControllerHolder c = new VideoControllerHolder();

    @Override
    public void show(Activity activity) {
        IBinder callback = this.c.callback;
        if (callback != null) {
            BaseProxy proxy = new BaseProxy(callback, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback", 0);
            proxy.sendParcel(proxy.obtainParcel(), 3);
            proxy.sendParcel(proxy.obtainParcel(), 2);
        }
    }
}
