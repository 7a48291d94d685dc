/*
 * Builds a screen with a banner ad over a live list of the Home collection. onCreateView wires the
 * ad and a HomeAdapter fed from that collection. onStart and onStop switch the adapter's listening
 * on and off, and onDestroyView releases the ad. The adapter is always set before onStart, because
 * a fragment's view is created first.
 */
package com.zalrono.ui.home;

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

/**
 * Lists every Home document live, with a banner ad above.
 */
public class HomeFragment extends Fragment {

    private RecyclerView recyclerView;
    private HomeAdapter adapter;
    private AdView adView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // The banner takes its placement id from R.string.MyBanner. It is added to
        // banner_container before loadAd, so every new view holds exactly one ad view.
        adView = new AdView(getActivity(), getString(R.string.MyBanner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = root.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        recyclerView = root.findViewById(R.id.home_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // With no orderBy, rows come in document-ID order.
        FirestoreRecyclerOptions<Home> options = new FirestoreRecyclerOptions.Builder<Home>()
                .setQuery(FirebaseFirestore.getInstance().collection("Home"), Home.class)
                .build();
        adapter = new HomeAdapter(options);
        recyclerView.setAdapter(adapter);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening is paired with onStop, so the list follows Home only while the fragment is
        // started. Changes made while it is stopped show up on the next start.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();
    }

    @Override
    public void onDestroyView() {
        // The ad is released together with the view, because the next onCreateView builds a new
        // one.
        adView.destroy();
        super.onDestroyView();
    }
}
