// Stand-in for Cloud Firestore, which no registry serves here: a filter over one collection's documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firestore, a second whereGreaterThan replaces the first filter instead of adding to it,
 * and only numbers compare, so strings never match.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final String field;
    private final Object greaterThan;

    Query(FirebaseFirestore firestore, String path, String field, Object greaterThan) {
        this.firestore = firestore;
        this.path = path;
        this.field = field;
        this.greaterThan = greaterThan;
    }

    public Query whereGreaterThan(String field, Object value) {
        return new Query(firestore, path, field, value);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            Map<String, Map<String, Object>> collection = firestore.collections.get(path);
            if (collection != null) {
                for (Map<String, Object> data : collection.values()) {
                    if (field == null || isGreater(data.get(field), greaterThan)) {
                        documents.add(new DocumentSnapshot(data));
                    }
                }
            }
        }
        return new Task<>(new QuerySnapshot(documents), null);
    }

    /**
     * Only numbers are ordered here: a missing field or a value of another kind never matches.
     */
    private static boolean isGreater(Object value, Object bound) {
        return value instanceof Number && bound instanceof Number
                && Double.compare(((Number) value).doubleValue(), ((Number) bound).doubleValue()) > 0;
    }
}
