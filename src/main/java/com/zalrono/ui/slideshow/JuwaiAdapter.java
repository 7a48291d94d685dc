/*
 * Binds a live Firestore query of Juwai records to a RecyclerView in the same way as the Shillong
 * list, but each row has ten text views. onCreateViewHolder inflates a juwai_list row and caches
 * its ten views in the holder. onBindViewHolder then writes one Juwai getter into each view.
 */
package com.zalrono.ui.slideshow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.zalrono.R;

public class JuwaiAdapter extends FirestoreRecyclerAdapter<Juwai, JuwaiAdapter.JuwaiViewHolder> {

    public JuwaiAdapter(@NonNull FirestoreRecyclerOptions<Juwai> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull JuwaiViewHolder holder, int position, @NonNull Juwai model) {

        // Values map in order to text1..text10: first the title, then H, H1 and H2, then E, E1 and
        // E2, then D, D1 and D2.
        holder.text1.setText(model.getTitle());
        holder.text2.setText(model.getH());
        holder.text3.setText(model.getH1());
        holder.text4.setText(model.getH2());
        holder.text5.setText(model.getE());
        holder.text6.setText(model.getE1());
        holder.text7.setText(model.getE2());
        holder.text8.setText(model.getD());
        holder.text9.setText(model.getD1());
        holder.text10.setText(model.getD2());
    }

    @NonNull
    @Override
    public JuwaiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.juwai_list, parent, false);
        return new JuwaiViewHolder(view);
    }


    class JuwaiViewHolder extends RecyclerView.ViewHolder {

        TextView text1,text2,text3,text4,text5,text6,text7,text8,text9,text10;

        public JuwaiViewHolder(@NonNull View itemView) {
            super(itemView);

            // The pairing of views and ids here, together with the getter order in
            // onBindViewHolder, decides which value shows in which view, so the two must change
            // together and every id must exist in juwai_list.
            text1 = itemView.findViewById(R.id.gallery_title);
            text2 = itemView.findViewById(R.id.gallery_house);
            text3 = itemView.findViewById(R.id.gallery_h1);
            text4 = itemView.findViewById(R.id.gallery_h2);
            text5 = itemView.findViewById(R.id.gallery_ending);
            text6 = itemView.findViewById(R.id.gallery_e1);
            text7 = itemView.findViewById(R.id.gallery_e2);
            text8 = itemView.findViewById(R.id.gallery_direct);
            text9 = itemView.findViewById(R.id.gallery_d1);
            text10 = itemView.findViewById(R.id.gallery_d2);
        }
    }
}
