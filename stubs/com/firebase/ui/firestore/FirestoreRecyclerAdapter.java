/*
 * Stand-in for FirebaseUI's FirestoreRecyclerAdapter (com.firebaseui:firebase-ui-firestore), which
 * no registry here serves. Between startListening and stopListening it holds the query's
 * documents, each made into an object of the model class, and refreshes its rows on each change.
 */
package com.firebase.ui.firestore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final FirestoreRecyclerOptions<T> options;
    private final List<T> models = new ArrayList<>();
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(@NonNull FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        // On an error the list is left empty.
        registration = options.query.addSnapshotListener((documents, error) -> {
            models.clear();
            if (documents != null) {
                for (DocumentSnapshot document : documents) {
                    models.add(document.toObject(options.modelClass));
                }
            }
            // Every snapshot redraws all rows here, whereas the real adapter notifies only the
            // rows that were added, changed, moved or removed.
            notifyDataSetChanged();
        });
    }

    public void stopListening() {
        registration.remove();
        models.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, models.get(position));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);
}
