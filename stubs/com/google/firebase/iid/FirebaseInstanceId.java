package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stands in for com.google.firebase.iid.FirebaseInstanceId (push service): a random token made
 * on first use and kept for the process.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
