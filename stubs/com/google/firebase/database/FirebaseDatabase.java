package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database server, which can't be reached here. It keeps the
 * data in memory for the life of the process, as a tree of maps sorted by key.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    /**
     * Plain string key order; Firebase puts integer-like keys first, in numeric order.
     */
    final Map<String, Object> root = new TreeMap<>();
    /** Each listener with the path it listens to. */
    final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();
    long pushes;

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
