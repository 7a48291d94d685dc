/*
 * Shows each document of a Firestore query as one row of list_home, filling seven text views per
 * row. FirestoreRecyclerAdapter listens to the query and calls onCreateViewHolder to inflate a
 * row. The row's holder looks up its seven views once. The adapter then calls onBindViewHolder
 * with the document already converted to Home. text1 takes the title, and text2 to text7 take
 * getF, getS, getT1, getT2, getR1 and getR2 in that order.
 */
package com.zalrono.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.zalrono.R;

public class HomeAdapter extends FirestoreRecyclerAdapter<Home,HomeAdapter.HomeViewHolder> {

        /**
         * Create a new FirestoreRecyclerAdapter from the given {@link FirestoreRecyclerOptions}.
         */
        public HomeAdapter(@NonNull FirestoreRecyclerOptions<Home> options) {
                super(options);
        }



        @Override
        protected void onBindViewHolder(@NonNull HomeViewHolder holder, int position, @NonNull Home model) {
                // All seven fields are set on each bind, since a recycled holder would otherwise
                // keep the previous row's text in any field skipped.
                holder.text1.setText(model.getTitle());
                holder.text2.setText(model.getF());
                holder.text3.setText(model.getS());
                holder.text4.setText(model.getT1());
                holder.text5.setText(model.getT2());
                holder.text6.setText(model.getR1());
                holder.text7.setText(model.getR2());

        }

        @NonNull
        @Override
        public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Not attached here because RecyclerView adds the row itself; parent only supplies
                // the layout params.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_home,parent,false);
                return new HomeViewHolder(view);
        }

        /**
         * Looks the views up once per holder; if list_home lacks one of these ids, findViewById
         * returns null and binding then throws when it sets text.
         */
        class HomeViewHolder extends RecyclerView.ViewHolder{
                TextView text1,text2,text3,text4,text5,text6,text7;
                public HomeViewHolder(View view)
                {
                        super(view);
                        text1 = view.findViewById(R.id.home_title);
                        text2 = view.findViewById(R.id.home_fr);
                        text3 = view.findViewById(R.id.home_sr);
                        text4 = view.findViewById(R.id.home_t1);
                        text5 = view.findViewById(R.id.home_t2);
                        text6 = view.findViewById(R.id.home_r1);
                        text7 = view.findViewById(R.id.home_r2);

                }
        }
}
