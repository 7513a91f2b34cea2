/*
 * One page of the dashboard's service grid. It shows the page's items in a GridView through a
 * GridAdapter that also gets the full data list and the pager's height.
 */
package com.fenvitix.eksheba;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.fenvitix.eksheba.Adapter.GridAdapter;
import com.fenvitix.eksheba.Model.DashboardModel;

import java.util.List;

/**
 * One page of the dashboard's service grid: the page's items in a GridView through GridAdapter.
 */
public class GridFragment extends Fragment {

    private DashboardModel[] items;
    private Activity activity;
    private List<DashboardModel> data;
    private int viewPagerHeight;

    /**
     * The framework recreates fragments through this no-argument constructor, and the fields then
     * keep their default values.
     */
    public GridFragment() {
    }

    public GridFragment(DashboardModel[] items, Activity activity, List<DashboardModel> data, int viewPagerHeight) {
        this.items = items;
        this.activity = activity;
        this.data = data;
        this.viewPagerHeight = viewPagerHeight;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grid, container, false);
        GridView gridView = view.findViewById(R.id.gridView);
        // When no activity was passed in, the activity that the fragment is attached to is used
        // instead.
        gridView.setAdapter(new GridAdapter(activity != null ? activity : getActivity(), items, data, viewPagerHeight));
        return view;
    }
}
