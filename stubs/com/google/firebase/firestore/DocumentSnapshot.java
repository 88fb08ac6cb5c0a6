/*
 * Stand-in for Cloud Firestore's DocumentSnapshot (remote logging host service): one document
 * of a QuerySnapshot, by its reference.
 */
package com.google.firebase.firestore;

public class DocumentSnapshot {
    private final DocumentReference reference;

    DocumentSnapshot(DocumentReference reference) {
        this.reference = reference;
    }

    public DocumentReference getReference() {
        return reference;
    }
}
