/*
 * Stand-in for Firestore's DocumentReference (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore db;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        // This listener also hears changes to other documents in the same collection, which the
        // real one does not.
        return db.listen(collection, listener, () -> new DocumentSnapshot(db.documents(collection).get(id)));
    }

    /** Replaces the document's fields; every listener on its collection hears the change. */
    public void set(Map<String, Object> data) {
        db.documents(collection).put(id, new HashMap<>(data));
        db.changed(collection);
    }
}
