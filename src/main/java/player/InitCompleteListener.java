package player;

import ads.InitializationListener;

/**
 * The app's listener for the end of ads initialization; it keeps the status it is told.
 */
public final class InitCompleteListener implements InitializationListener {
    public Object status;

    @Override
    public void onInitializationComplete(Object status) {
        this.status = status;
    }
}
