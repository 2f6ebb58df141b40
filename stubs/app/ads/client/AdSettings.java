// Stand-in for the ads SDK's settings: a flag's value is the one its d8 holds.
package app.ads.client;

import com.google.android.gms.internal.ads.d8;

public class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object getValue(d8 flag) {
            return flag.t();
        }
    }
}
