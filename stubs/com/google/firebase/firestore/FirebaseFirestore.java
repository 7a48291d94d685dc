/*
 * Stand-in for Firestore (com.google.firebase:firebase-firestore), which no registry here serves:
 * an in-memory database. Its documents come from the JSON file named by the system property
 * firestore.data, {"Collection": {"docId": {"field": value, ...}, ...}, ...}; with none named it
 * is empty, and a file that can't be read gives every listener an error and no documents.
 */
package com.google.firebase.firestore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    // collection -> document id -> fields; the TreeMap keeps document-id order
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    // collection -> what a listener on it hears on each change
    private final List<Map.Entry<String, Runnable>> listeners = new ArrayList<>();
    private FirebaseFirestoreException error;

    public static FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(System.getProperty("firestore.data"));
        }
        return instance;
    }

    private FirebaseFirestore(String path) {
        if (path == null) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            for (Iterator<String> c = root.keys(); c.hasNext(); ) {
                String collection = c.next();
                JSONObject documents = root.getJSONObject(collection);
                for (Iterator<String> d = documents.keys(); d.hasNext(); ) {
                    String id = d.next();
                    JSONObject document = documents.getJSONObject(id);
                    Map<String, Object> fields = new HashMap<>();
                    for (Iterator<String> f = document.keys(); f.hasNext(); ) {
                        String field = f.next();
                        fields.put(field, document.isNull(field) ? null : document.get(field));
                    }
                    documents(collection).put(id, fields);
                }
            }
        } catch (IOException | JSONException e) {
            collections.clear();
            error = new FirebaseFirestoreException("Can't load " + path + ": " + e);
        }
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(this, name);
    }

    /** Ends this instance: its listeners hear no more, and getInstance() reads firestore.data anew. */
    public void terminate() {
        // A terminated instance still serves every call here; the real one throws
        // IllegalStateException once terminated.
        if (instance == this) {
            instance = null;
        }
        listeners.clear();
    }

    TreeMap<String, Map<String, Object>> documents(String collection) {
        return collections.computeIfAbsent(collection, c -> new TreeMap<>());
    }

    /** The listener hears the snapshot now and again on every change to the collection. */
    <T> ListenerRegistration listen(String collection, final EventListener<T> listener, final Supplier<T> snapshot) {
        Runnable hear = () -> {
            if (error != null) {
                listener.onEvent(null, error);
            } else {
                listener.onEvent(snapshot.get(), null);
            }
        };
        final Map.Entry<String, Runnable> entry = new AbstractMap.SimpleImmutableEntry<>(collection, hear);
        listeners.add(entry);
        // The first snapshot arrives inside addSnapshotListener, before it returns. The real
        // Firestore delivers snapshots later, on the main thread.
        hear.run();
        return () -> listeners.remove(entry);
    }

    void changed(String collection) {
        // Changes are heard synchronously, during the set() that made them, unlike in the real
        // client.
        for (Map.Entry<String, Runnable> listener : new ArrayList<>(listeners)) {
            if (listener.getKey().equals(collection)) {
                listener.getValue().run();
            }
        }
    }
}
