/*
 * Builds the send screen from fragment_send and places a banner ad, named by the MyBanner string
 * resource, in banner_container. The screen's text comes from the layout itself. The code looks up
 * twenty-eight text views into one field, so after onCreateView that field refers to textView28
 * alone. onDestroyView destroys the banner that onCreateView created, so each view lifetime owns
 * its own ad.
 */
package com.zalrono.ui.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zalrono.R;

public class SendFragment extends Fragment {

    private SendViewModel sendViewModel;
    private AdView adView;
    private TextView textView;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance is
        // returned across configuration changes while the fragment lives.
        sendViewModel =
                ViewModelProviders.of(this).get(SendViewModel.class);

        View root = inflater.inflate(R.layout.fragment_send, container, false);

        // The banner uses the MyBanner string resource. It is added to banner_container before
        // loading; banner_container must be a LinearLayout, any other type throws
        // ClassCastException.
        adView = new com.facebook.ads.AdView(getActivity(),getString(R.string.MyBanner),AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = root.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Each assignment replaces the one before, so only the last lookup, textView28, stays in
        // the field.
        textView = root.findViewById(R.id.textView1);
        textView = root.findViewById(R.id.textView2);
        textView = root.findViewById(R.id.textView3);
        textView = root.findViewById(R.id.textView4);
        textView = root.findViewById(R.id.textView5);
        textView = root.findViewById(R.id.textView6);
        textView = root.findViewById(R.id.textView7);
        textView = root.findViewById(R.id.textView8);
        textView = root.findViewById(R.id.textView9);
        textView = root.findViewById(R.id.textView10);
        textView = root.findViewById(R.id.textView11);
        textView = root.findViewById(R.id.textView12);
        textView = root.findViewById(R.id.textView13);
        textView = root.findViewById(R.id.textView14);
        textView = root.findViewById(R.id.textView15);
        textView = root.findViewById(R.id.textView16);
        textView = root.findViewById(R.id.textView17);
        textView = root.findViewById(R.id.textView18);
        textView = root.findViewById(R.id.textView19);
        textView = root.findViewById(R.id.textView20);
        textView = root.findViewById(R.id.textView21);
        textView = root.findViewById(R.id.textView22);
        textView = root.findViewById(R.id.textView23);
        textView = root.findViewById(R.id.textView24);
        textView = root.findViewById(R.id.textView25);
        textView = root.findViewById(R.id.textView26);
        textView = root.findViewById(R.id.textView27);
        textView = root.findViewById(R.id.textView28);



        return root;
    }

    @Override
    public void onDestroyView() {
        // Releases the banner before the view hierarchy is torn down; a fresh one is made if
        // onCreateView runs again.
        adView.destroy();
        super.onDestroyView();
    }
}
