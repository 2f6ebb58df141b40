// Stand-in for the ads SDK's full-screen content callback: each event is ignored unless overridden.
package ads;

public abstract class ContentCallback {
    public void onContentDismissed() {
    }

    public void onContentFailedToShow() {
    }

    public void onContentShown() {
    }
}
