/*
 * Stand-in for the Firebase Realtime Database, a server that can't be had here: a path into the
 * in-memory tree of FirebaseDatabase. Each node that has children is a Map from key to child.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    public interface CompletionListener {
        void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference);
    }

    private final Map<String, Object> root;
    private final List<String> path;

    DatabaseReference(Map<String, Object> root, List<String> path) {
        this.root = root;
        this.path = path;
    }

    /**
     * A key with slashes stays one key here; Firebase splits it into a path.
     */
    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(key);
        return new DatabaseReference(root, childPath);
    }

    /**
     * Merges the given fields into this node, creating the node and its parents where missing; a
     * null value removes its field and other fields stay. The listener is called on the main
     * thread once the write is done.
     */
    @SuppressWarnings("unchecked")
    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        Map<String, Object> node = root;
        for (String key : path) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        for (Map.Entry<String, Object> field : update.entrySet()) {
            if (field.getValue() == null) {
                node.remove(field.getKey());
            } else {
                node.put(field.getKey(), field.getValue());
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(null, this));
    }

    /** What this node holds: a Map of its children, a value, or null when it is absent. */
    @SuppressWarnings("unchecked")
    public Object getValue() {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }
}
