package com.google.firebase.perf.network;

import java.net.URLConnection;

/** Stands in for com.google.firebase.perf.network.FirebasePerfUrlConnection (performance service): no measuring. */
public class FirebasePerfUrlConnection {

    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
