// Stand-in for the Play services API descriptor.
package com.google.android.gms.internal.ads;

import androidx.fragment.app.u_2;

import app.telemetry.ApiClientBuilder;

public final class Lo {
    public final String name;
    public final ApiClientBuilder builder;
    public final u_2 key;

    public Lo(String name, ApiClientBuilder builder, u_2 key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
