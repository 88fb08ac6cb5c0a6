/*
 * Stand-in for Cloud Firestore's CollectionReference (remote logging host service): names a
 * collection of the in-memory FirebaseFirestore stand-in and reads its documents.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    /** A document with a new random id. */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    /** The collection's documents as they stand now, in a completed task. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            Map<String, Object> stored = firestore.collections.get(path);
            if (stored != null) for (String id : stored.keySet()) documents.add(new DocumentSnapshot(document(id)));
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
