// Stand-in for the WebView support library's feature flags: a feature is supported when the
// installed WebView says so; this host has none, so none is unless set.
package webmessage;

public final class FeatureFlags {
    public static final Flag arrayBuffer = new Flag();

    public static final class Flag {
        public boolean supported;

        public boolean isSupported() {
            return this.supported;
        }
    }
}
