/*
 * Forwards ad callbacks to a replaceable delegate, reading the delegate under lock for each event,
 * so it can be swapped from another thread while events arrive. On a load success or failure, it
 * first asks the holder's ad manager for a video controller and stores the result in the holder's
 * VideoControllerHolder. The result is null when there is no manager or the remote call throws.
 * Only then does it pass the event on.
 */
package app.ads.client;

import android.os.RemoteException;

import common.AdLogger;

public final class DelegatingAdCallback extends ads.AdCallback {

	/**
	 * Supplies both the ad manager that is asked for a video controller and the holder that
	 * receives it.
	 */
	public final AdRequestHolder adRequestHolder;

	public final Object lock;

	/**
	 * Each forwarding method reads this under lock; while it is null, events are dropped without
	 * error.
	 */
	public ads.AdCallback delegate;

	public DelegatingAdCallback(AdRequestHolder adRequestHolder) {
		this.adRequestHolder = adRequestHolder;
		this.lock = new Object();
	}

	@Override
	public final void onAdClicked() {
		synchronized (this.lock) {
			ads.AdCallback adCallback = this.delegate;
			if (adCallback != null) {
				adCallback.onAdClicked();
			}
		}
	}

	@Override
	public final void onAdClosed() {
		synchronized (this.lock) {
			ads.AdCallback adCallback = this.delegate;
			if (adCallback != null) {
				adCallback.onAdClosed();
			}
		}
	}

	@Override
	public final void onAdFailedToLoad(ads.LoadAdResult loadAdResult) {
		VideoControllerHolder controllerHolder = this.adRequestHolder.videoController;
		AdManager adManager = this.adRequestHolder.adManager;
		VideoController videoController = null;
		if (adManager != null) {
			try {
				videoController = adManager.getVideoController();
			} catch (RemoteException e) {
				AdLogger.warn("#007 Could not call remote method.", e);
			}
		}
		// Runs even after a RemoteException, so the holder is set to null instead of keeping an
		// older controller.
		controllerHolder.setController(videoController);
		synchronized (this.lock) {
			ads.AdCallback adCallback = this.delegate;
			if (adCallback != null) {
				adCallback.onAdFailedToLoad(loadAdResult);
			}
		}
	}

	@Override
	public final void onAdImpression() {
		synchronized (this.lock) {
			ads.AdCallback adCallback = this.delegate;
			if (adCallback != null) {
				adCallback.onAdImpression();
			}
		}
	}

	@Override
	public final void onAdLoaded() {
		VideoControllerHolder controllerHolder = this.adRequestHolder.videoController;
		AdManager adManager = this.adRequestHolder.adManager;
		VideoController videoController = null;
		if (adManager != null) {
			try {
				videoController = adManager.getVideoController();
			} catch (RemoteException e) {
				AdLogger.warn("#007 Could not call remote method.", e);
			}
		}
		// As in onAdFailedToLoad, the controller is refreshed outside lock and before the delegate
		// hears of the load, so the delegate already finds the new controller in the holder.
		controllerHolder.setController(videoController);
		synchronized (this.lock) {
			ads.AdCallback adCallback = this.delegate;
			if (adCallback != null) {
				adCallback.onAdLoaded();
			}
		}
	}

	@Override
	public final void onAdOpened() {
		synchronized (this.lock) {
			ads.AdCallback adCallback = this.delegate;
			if (adCallback != null) {
				adCallback.onAdOpened();
			}
		}
	}
}
