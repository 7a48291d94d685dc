/*
 * Lists every document of the ShillongResult Firestore collection in a RecyclerView and places a
 * banner ad in the layout's banner container. onCreateView creates both the ad and the adapter.
 * onStart and onStop then start and stop the adapter's snapshot listener, and onDestroyView
 * releases the ad view.
 */
package com.zalrono.ui.shillong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zalrono.R;

public class ShillongFragment extends Fragment {


    FirebaseFirestore db = FirebaseFirestore.getInstance();

    private RecyclerView recyclerView;
    private ShillongAdapter adapter;
    private AdView adView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_shillong, container, false);

        //FAN Banner
        // Instantiate an AdView view
        adView = new AdView(getActivity(), getString(R.string.MyBanner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = root.findViewById(R.id.banner_container);

        // Add the ad view to the layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        recyclerView = root.findViewById(R.id.shillong_recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // No filter or ordering is set, so rows follow Firestore's default document-id order, and
        // each document is mapped to a Shillong via Shillong.class.
        FirestoreRecyclerOptions<Shillong> options = new FirestoreRecyclerOptions.Builder<Shillong>()
                .setQuery(FirebaseFirestore.getInstance()
                                .collection("ShillongResult")
                        , Shillong.class)
                .build();

        adapter = new ShillongAdapter(options);

        recyclerView.setAdapter(adapter);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return root;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The adapter only receives data between startListening and stopListening; onCreateView
        // runs before onStart, so adapter is already set here.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();
    }

    @Override
    public void onDestroyView() {
        // The ad is destroyed while the view still exists, before the base call; the next
        // onCreateView makes a new AdView.
        adView.destroy();
        super.onDestroyView();
    }
}
