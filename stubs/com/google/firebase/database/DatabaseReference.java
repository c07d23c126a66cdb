package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for a path in the Firebase Realtime Database (see FirebaseDatabase).
 */
public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    /** A child under a new key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        // Keys are a dash and a zero-padded counter, not Firebase push IDs.
        return new DatabaseReference(db, path + "/" + String.format("-%015d", ++db.pushes));
    }

    /** Writes the value here (null removes it) and tells the listeners above or below this path. */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        // Stores the object itself, not serialized; the task is done at once, not after a server
        // reply.
        String[] keys = path.split("/");
        Map<String, Object> node = db.root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(node.get(keys[i]) instanceof Map)) {
                node.put(keys[i], new TreeMap<String, Object>());
            }
            node = (Map<String, Object>) node.get(keys[i]);
        }
        if (value == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], value);
        }
        for (Map.Entry<ValueEventListener, String> e : db.listeners.entrySet()) {
            String other = e.getValue() + "/";
            if (other.startsWith(path + "/") || (path + "/").startsWith(other)) {
                e.getKey().onDataChange(snapshot(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Tells the listener the data here now, and again after each write that touches it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listeners.put(listener, path);
        // Called at once; Firebase calls it later on the main thread.
        listener.onDataChange(snapshot(path));
        return listener;
    }

    private DataSnapshot snapshot(String at) {
        String[] keys = at.split("/");
        Object node = db.root;
        for (String key : keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(keys[keys.length - 1], node);
    }
}
