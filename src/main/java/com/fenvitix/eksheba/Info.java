/*
 * Shows a single static screen: the fragment does nothing beyond inflating the fragment_info
 * layout as its view.
 */
package com.fenvitix.eksheba;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Info extends Fragment {
    /**
     * Passes false for attachment because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_info, container, false);
    }
}
