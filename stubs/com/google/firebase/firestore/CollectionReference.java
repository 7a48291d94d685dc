/*
 * Stand-in for Firestore's CollectionReference (see FirebaseFirestore): the whole collection is
 * the query, its documents in document-id order.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {

    private final FirebaseFirestore db;
    private final String name;

    CollectionReference(FirebaseFirestore db, String name) {
        this.db = db;
        this.name = name;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, name, id);
    }

    /**
     * The listener gets a plain List here, where the real one gets a QuerySnapshot.
     */
    public ListenerRegistration addSnapshotListener(EventListener<List<DocumentSnapshot>> listener) {
        return db.listen(name, listener, () -> {
            List<DocumentSnapshot> documents = new ArrayList<>();
            for (Map<String, Object> fields : db.documents(name).values()) {
                documents.add(new DocumentSnapshot(fields));
            }
            return documents;
        });
    }
}
