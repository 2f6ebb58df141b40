// Stand-in for the Play services features of the telemetry API.
package ipc;

import feature.Feature;

public final class Features {
    public static final Feature[] TELEMETRY = {new Feature("CLIENT_TELEMETRY", 1)};
}
