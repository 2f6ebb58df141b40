// Stand-in for the ads SDK's state of an ad view: its video controller and its remote ad manager
// (none here, as no ad is fetched).
package app.ads.client;

public class AdRequestHolder {
    public final VideoControllerHolder videoController = new VideoControllerHolder();
    public AdManager adManager;
}
