/*
 * Binds a live Firestore query of Shillong records to a RecyclerView. The base adapter supplies
 * each snapshot already converted to a Shillong. onCreateViewHolder inflates one shillong_list
 * row, and onBindViewHolder copies the record's three strings into that row's text views in order.
 */
package com.zalrono.ui.shillong;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.zalrono.R;

public class ShillongAdapter extends FirestoreRecyclerAdapter<Shillong, ShillongAdapter.ShillongViewHolder> {

    public ShillongAdapter(@NonNull FirestoreRecyclerOptions<Shillong> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull ShillongViewHolder holder, int position, @NonNull Shillong model) {

        holder.text1.setText(model.getsDate());
        holder.text2.setText(model.getsF());
        holder.text3.setText(model.getsS());

    }

    @NonNull
    @Override
    public ShillongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shillong_list, parent, false);
        return new ShillongViewHolder(view);
    }


    class ShillongViewHolder extends RecyclerView.ViewHolder {

        TextView text1,text2,text3;

        public ShillongViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in shillong_list, otherwise findViewById returns null and
            // binding fails.
            text1 = itemView.findViewById(R.id.s_date);
            text2 = itemView.findViewById(R.id.s_f);
            text3 = itemView.findViewById(R.id.s_s);

        }
    }
}
