/*
 * Builds the gallery screen from four parts: a banner ad, a date and note kept in step with one
 * Firestore document, a button that swaps in SlideshowFragment, and a list of the TeerCommon
 * collection through GalleryAdapter. onCreateView sets all of these up and stores the snapshot
 * registration, the ads and the adapter in fields so later lifecycle methods can reach them. The
 * adapter listens only between onStart and onStop. The date listener and ads stay alive until
 * onDestroyView, which removes and destroys them. onStart relies on onCreateView having run first,
 * as the fragment lifecycle ensures, since galleryAdapter is null before that.
 */
package com.zalrono.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.zalrono.R;
import com.zalrono.ui.slideshow.SlideshowFragment;

public class GalleryFragment extends Fragment {

    private GalleryViewModel galleryViewModel;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.AdView adView;


    /**
     * Firestore client used for the date listener; the list query fetches the same default
     * instance again through getInstance.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();


    private GalleryAdapter galleryAdapter;
    private RecyclerView recyclerView;
    /**
     * Kept so onDestroyView can detach the listener; otherwise the callback would keep writing
     * into the text views of a discarded layout.
     */
    private ListenerRegistration registration;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        galleryViewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);

        View root = inflater.inflate(R.layout.fragment_gallery, container, false);

        interstitialAd = new com.facebook.ads.InterstitialAd(getActivity(),"");
        interstitialAd.loadAd();
        adView = new com.facebook.ads.AdView(getActivity(),getString(R.string.MyBanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // This assumes banner_container is a LinearLayout. Any other type there throws
        // ClassCastException.
        LinearLayout adContainer = root.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        final TextView date = root.findViewById(R.id.gallery_date);
        final TextView note = root.findViewById(R.id.gallery_note);
        Button button = root.findViewById(R.id.gallery_button);


        // Fires once with the current document, then again on every change, so date and note
        // follow the server until the view is destroyed.
        registration = db.collection("Date").document("date").addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                // On a listener error the callback returns early, leaving date and note showing
                // whatever they last held.
                if (e != null )
                {
                    return;
                }
                // A missing document, or one that does not exist, also leaves both text views
                // unchanged rather than clearing them.
                if (documentSnapshot != null && documentSnapshot.exists())
                {
                    // Reads the cDate and cNote fields by name and shows their string forms.
                    date.setText(documentSnapshot.getData().get("cDate").toString());
                    note.setText(documentSnapshot.getData().get("cNote").toString());
                }
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replaces whatever fragment sits in nav_host_fragment with a new
                // SlideshowFragment; with no addToBackStack call, Back does not undo this swap.
                androidx.fragment.app.FragmentTransaction fr = getFragmentManager().beginTransaction();
                fr.replace(R.id.nav_host_fragment,new SlideshowFragment());
                fr.commit();
            }
        });

        recyclerView = root.findViewById(R.id.gallery_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The query is the whole TeerCommon collection, with no filter or ordering, and each
        // document is mapped to Gallery.
        FirestoreRecyclerOptions<Gallery> options = new FirestoreRecyclerOptions.Builder<Gallery>().setQuery(FirebaseFirestore.getInstance().collection("TeerCommon"),Gallery.class).build();
        galleryAdapter = new GalleryAdapter(options);
        recyclerView.setAdapter(galleryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rows appear only once the adapter starts listening; stopListening in onStop pauses
        // updates while the fragment is not visible.
        galleryAdapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        galleryAdapter.stopListening();
    }

    @Override
    public void onDestroyView() {
        // Detaches the date listener and releases both ads before the view hierarchy goes; they
        // are created anew if the view is rebuilt.
        registration.remove();
        interstitialAd.destroy();
        adView.destroy();
        super.onDestroyView();
    }
}
