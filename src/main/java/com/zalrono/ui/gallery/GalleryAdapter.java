/*
 * Shows each document of a Firestore query as one row of gallery_list, filling ten text views per
 * row. FirestoreRecyclerAdapter listens to the query and calls onCreateViewHolder to inflate a
 * row. The row's holder looks up its ten views once. The adapter then calls onBindViewHolder for
 * each position with the document already converted to a Gallery. The holder fields follow the
 * bind order: text1 takes the title, and text2 through text10 take getH, getH1, getH2, getE,
 * getE1, getE2, getD, getD1 and getD2 in turn.
 */
package com.zalrono.ui.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.zalrono.R;

public class GalleryAdapter extends FirestoreRecyclerAdapter<Gallery,GalleryAdapter.GalleryViewHolder> {
        /**
         * Create a new FirestoreRecyclerAdapter from the given {@link FirestoreRecyclerOptions}.
         */
        public GalleryAdapter(@NonNull FirestoreRecyclerOptions<Gallery> options) {
                super(options);
        }

        @Override
        protected void onBindViewHolder(@NonNull GalleryViewHolder holder, int position, @NonNull Gallery model) {
                // Rows are recycled, so every field is set on each bind; a field left unset would
                // keep showing the text of whatever document the holder showed before.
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
        public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row itself; passing parent
                // still lets the row's layout params be resolved against it.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_list,parent,false);
                return new GalleryViewHolder(view);
        }

        /**
         * Holds the lookups so binding does not search the view tree for every row; a field is
         * null if gallery_list lacks its id, and binding then throws.
         */
        class GalleryViewHolder extends RecyclerView.ViewHolder{
                TextView text1,text2,text3,text4,text5,text6,text7,text8,text9,text10;
                public GalleryViewHolder(View view)
                {
                        super(view);
                        text1 = view.findViewById(R.id.gallery_title);
                        text2 = view.findViewById(R.id.gallery_house);
                        text3 = view.findViewById(R.id.gallery_h1);
                        text4 = view.findViewById(R.id.gallery_h2);
                        text5 = view.findViewById(R.id.gallery_ending);
                        text6 = view.findViewById(R.id.gallery_e1);
                        text7 = view.findViewById(R.id.gallery_e2);
                        text8 = view.findViewById(R.id.gallery_direct);
                        text9 = view.findViewById(R.id.gallery_d1);
                        text10 = view.findViewById(R.id.gallery_d2);


                }
        }
}
