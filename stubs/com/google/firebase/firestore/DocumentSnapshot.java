/*
 * Stand-in for Firestore's DocumentSnapshot (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    /** data is null where the document does not exist. */
    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** Each field of the document goes to the model field of the same name; the rest stay null. */
    public <T> T toObject(Class<T> type) {
        // For a document that does not exist, data is null and this throws, where the real
        // toObject returns null.
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (data.containsKey(field.getName())) {
                        field.setAccessible(true);
                        field.set(object, data.get(field.getName()));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't make a " + type.getName(), e);
        }
    }
}
