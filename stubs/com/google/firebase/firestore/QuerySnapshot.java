/*
 * Stand-in for Cloud Firestore's QuerySnapshot (remote logging host service): the documents a
 * collection of the in-memory FirebaseFirestore stand-in held when it was read.
 */
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
