/*
 * Stand-in for the Firebase Realtime Database, a server that can't be had here: a small working
 * replacement that keeps one in-memory tree for the app's process.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final Map<String, Object> root = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root node of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(root, new ArrayList<>());
    }
}
