/*
 * Stand-in for FirebaseUI's FirestoreRecyclerOptions (com.firebaseui:firebase-ui-firestore), which
 * no registry here serves: the query that a FirestoreRecyclerAdapter lists and its model class.
 */
package com.firebase.ui.firestore;

import com.google.firebase.firestore.CollectionReference;

public class FirestoreRecyclerOptions<T> {

    CollectionReference query;
    Class<T> modelClass;

    public static class Builder<T> {

        private final FirestoreRecyclerOptions<T> options = new FirestoreRecyclerOptions<>();

        public Builder<T> setQuery(CollectionReference query, Class<T> modelClass) {
            options.query = query;
            options.modelClass = modelClass;
            return this;
        }

        /**
         * This build() never checks that setQuery ran; the real builder throws in that case.
         */
        public FirestoreRecyclerOptions<T> build() {
            return options;
        }
    }
}
