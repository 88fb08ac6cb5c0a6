/*
 * Stand-in for Cloud Firestore's DocumentReference (remote logging host service): set and delete
 * change the in-memory FirebaseFirestore stand-in and return completed tasks.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<Void> set(Object data) {
        synchronized (firestore) {
            firestore.collections.computeIfAbsent(collection, c -> new LinkedHashMap<>()).put(id, data);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (firestore) {
            if (firestore.collections.containsKey(collection)) firestore.collections.get(collection).remove(id);
        }
        return Tasks.forResult(null);
    }
}
