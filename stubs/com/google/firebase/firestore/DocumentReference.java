// Stand-in for Cloud Firestore, which no registry serves here: writing a document replaces its fields in the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike Firestore, whose writes complete asynchronously, this stores the fields before returning
 * an already successful Task.
 */
public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public Task<Void> set(Map<?, ?> data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            fields.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        synchronized (firestore) {
            firestore.collections.computeIfAbsent(collectionPath, name -> new LinkedHashMap<>()).put(id, fields);
        }
        return new Task<>(null, null);
    }
}
