// Stand-in for Cloud Firestore, which no registry serves here: one in-memory store per process, collection name to document id to fields.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    private FirebaseFirestore() {
    }

    /**
     * Needs no initialized FirebaseApp here, unlike Firestore.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
