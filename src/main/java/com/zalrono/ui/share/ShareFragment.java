/*
 * Puts the text held by ShareViewModel into text_share. The model comes from a fresh
 * fragment-scoped provider, and every value the model emits replaces the TextView's text.
 */
package com.zalrono.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zalrono.R;

/**
 * Shows the text that ShareViewModel holds.
 */
public class ShareFragment extends Fragment {

    private ShareViewModel shareViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The model is scoped to this fragment. MainActivity builds a new ShareFragment on every
        // menu pick, so each pick gets a new model.
        shareViewModel = ViewModelProviders.of(this).get(ShareViewModel.class);
        View root = inflater.inflate(R.layout.fragment_share, container, false);
        final TextView textView = root.findViewById(R.id.text_share);
        // The observer is bound to the view's lifecycle rather than the fragment's. A view rebuilt
        // while the fragment lives therefore gets one observer, and updates stop once the view is
        // destroyed.
        shareViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
