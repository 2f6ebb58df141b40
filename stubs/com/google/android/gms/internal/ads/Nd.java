// Stand-in for the ads SDK's registry of JavaScript ad sessions, by session id.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class Nd {
    public final HashMap<String, Qu> i = new HashMap<>();

    public static void z(Nd sessions, String sessionId) {
        sessions.i.put(sessionId, new Qu());
    }
}
