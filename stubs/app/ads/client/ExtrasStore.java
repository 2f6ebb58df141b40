// Stand-in for the ads SDK's request builder data: network extras and test device ids.
package app.ads.client;

import android.os.Bundle;

import java.util.HashSet;

public class ExtrasStore {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle extras = new Bundle();
}
