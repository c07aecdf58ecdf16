// Stand-in for Cloud Firestore, which no registry serves here.
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public Long getLong(String field) {
        Object value = data.get(field);
        // A non-number gives null here; Firestore throws instead.
        return value instanceof Number ? ((Number) value).longValue() : null;
    }
}
