/*
 * Shows a catalogue of services as a swipeable grid with nine tiles per page. data rebuilds a
 * fixed list of DashboardModel entries, keeps it in the models field and filters it by type
 * ("all", "Online" or "Offline"). It passes the result to setupViewPager, which waits until the
 * pager has a measured height before loadView splits the list into GridFragment pages behind a
 * FragmentStatePagerAdapter. The three filter buttons recolour themselves and call data. The
 * search button matches the typed text against the names in models and pages the matches the same
 * way.
 */
package com.fenvitix.eksheba;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.fenvitix.eksheba.Adapter.DashboardAdapter;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.DashboardModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Dashboard extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.pager)
    ViewPager awesomePager;
    @BindView(R.id.serviceSearchET)
    @NotEmpty
    EditText serviceSearchET;

    @BindView(R.id.searchBT)
    ImageButton searchBT;


    @BindView(R.id.allServiceBT)
    Button allServiceBT;
    @BindView(R.id.govtServiceBT)
    Button govtServiceBT;
    @BindView(R.id.nonGovtServiceBT)
    Button nonGovtServiceBT;
    @BindView(R.id.linearLayout8)
    LinearLayout linearLayout8;
    private DashboardAdapter adapter;
    private List<DashboardModel> models;
    private Context context;
    /**
     * Pager height in pixels, measured on a layout pass and handed to every GridFragment; 0 means
     * it has not been measured yet.
     */
    private int viewPagerHeight;

    /**
     * Current adapter; it is replaced each time a new list is paged.
     */
    private PagerAdapter pm;
    public Dashboard() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_dashboard, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Taken from the parent container, which must be non-null; it is later cast to Activity,
        // so it must be an activity context.
        context=container.getContext();
       // Shows every service on first display, since the "all" type skips filtering.
       data("all");

    // A failure to set the activity title is only logged, so view creation still finishes.
    try{
        getActivity().setTitle(getResources().getString(R.string.title_activity_main));
    }catch (Exception ex){
        Log.e("Home", "onCreateView: "+ex.getLocalizedMessage() );
    }


        serviceSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }

    /**
     * A height of 0 is the unmeasured state, so the pages are built only after a layout pass,
     * because each GridFragment needs the height. Once the height is known, later calls build the
     * pages straight away.
     */
    private void setupViewPager(List<DashboardModel> models) {
        if (viewPagerHeight == 0) {
            // pager height is not known yet, so wait for the layout pass before building the pages
            awesomePager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself first, so the rebuild runs once per wait rather than on every
                    // later layout pass.
                    awesomePager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    viewPagerHeight = awesomePager.getHeight();
                    loadView(models);
                }
            });
        } else {
            // pager view is already prepared
            loadView(models);
        }

    }
    // load Grid Fragment
    private void loadView(List<DashboardModel> models) {
        // The parameter shadows the models field, so both the pages and GridFragment's list
        // argument use the filtered list, not the full catalogue.
        Iterator<DashboardModel> i = models.iterator();
        // create pages
        List<GridFragment> fragments = new ArrayList<>();
        List<DashboardModel> pageModelList;
        // Each pass takes the first item unconditionally and up to eight more, so a page holds
        // between one and nine models. For example, 29 models give pages of 9, 9, 9 and 2, and an
        // empty list gives no pages and an empty pager.
        while (i.hasNext()) {
            // create a new page and add up to 9 models to it
            pageModelList = new ArrayList<>();


            pageModelList.add(i.next());
            if (i.hasNext()) {
                pageModelList.add(i.next());
            }
            if (i.hasNext()) {
                pageModelList.add(i.next());
            }
            if (i.hasNext()) {
                pageModelList.add(i.next());
            }
            if (i.hasNext()) {
                pageModelList.add(i.next());
            }
            if (i.hasNext()) {
                pageModelList.add(i.next());
            }
            if (i.hasNext()) {
                pageModelList.add(i.next());
            }
            if (i.hasNext()) {
                pageModelList.add(i.next());
            }
            if (i.hasNext()) {
                pageModelList.add(i.next());
            }



            // Each page receives its own slice as an array plus the whole list it was cut from;
            // the cast relies on context being an Activity.
            fragments.add(new GridFragment(pageModelList.toArray(new DashboardModel[0]), (Activity) context, models, viewPagerHeight));
        }
        // Attach adapter; the pages are this fragment's children, so they go and come with its view
        pm = new PagerAdapter(getChildFragmentManager(), fragments);
        // Setting a new adapter replaces all earlier pages, so each filter or search rebuilds the
        // pager from scratch.
        awesomePager.setAdapter(pm);

    }
    /**
     * Serves pre-built pages from a fixed list; the page count is the list's size, so position
     * must stay below it.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {

        private List<GridFragment> fragments;

        public PagerAdapter(FragmentManager fm, List<GridFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    /**
     * Each call rebuilds the same 29 entries in models, 17 typed "Online" and 12 "Offline", with
     * some names repeated. The type must equal getType exactly: "all" keeps every entry and other
     * values keep only matching types. So "Offline" yields 12 entries on two pages of 9 and 3, and
     * an unknown type yields an empty pager.
     */
    public void data(String type){
        models=new ArrayList<>();
        models.add(new DashboardModel(1,R.drawable.ic_bank_asia,"এজেন্ট ব্যাংকিং ব্যাংক এশিয়া","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_ek_shop,"এক শপ","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_robi,"রবি সেবা","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_robi,"রবি সেবা","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_sheba,"Sheba.xyz ","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_madhumati,"এজেন্ট ব্যাংকিং মধুমতি ব্যাংক","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_atn_medical,"ATN Medical Tourism","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_a2i,"জাতীয় ভোক্তা অধিকার অভিযোগ ফরম","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_govt_logo,"কৃষি উপকরণ সহায়তা কার্ড প্রাপ্তির আবেদন","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_form,"চাকুরীর আবেদন ফরম বিক্রয়","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_compose,"কম্পিউটার কম্পোজ","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_a2i,"জাতীয় ভোক্তা অধিকার অভিযোগ ফরম","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_govt_logo,"কৃষি উপকরণ সহায়তা কার্ড প্রাপ্তির আবেদন","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_bank_asia,"এজেন্ট ব্যাংকিং ব্যাংক এশিয়া","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_ek_shop,"EkShop TopUp","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_email,"ই- মেইল","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_sim,"মোবাইল সিম বিক্রয়","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_ek_shop,"EkShop TopUp","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_sheba,"Sheba.xyz ","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_madhumati,"এজেন্ট ব্যাংকিং মধুমতি ব্যাংক","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_atn_medical,"ATN Medical Tourism","Online"));
        models.add(new DashboardModel(1,R.drawable.ic_compose,"কম্পিউটার কম্পোজ","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_printer,"প্রিন্ট","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_photocopier,"ফটোকপি","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_laminator,"ল্যামিনেশন","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_presentation,"কম্পিউটার প্রশিক্ষণ","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_camera,"ছবি তোলা","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_email,"ই- মেইল","Offline"));
        models.add(new DashboardModel(1,R.drawable.ic_sim,"মোবাইল সিম বিক্রয়","Offline"));
        List<DashboardModel> list = new ArrayList<>();

        if (type.equals("all")) {
            list.addAll(models);
        } else {
            for (int i = 0; i < models.size(); i++) {
                if ( models.get(i).getType().equals(type) ) {
                    // Filtered matches are new objects built from the getters, while the "all"
                    // branch above shares the entries of models.
                    list.add(new DashboardModel(models.get(i).getId(),models.get(i).getImage(), models.get(i).getName(), models.get(i).getType()));
                }
            }

        }
        setupViewPager(list);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each filter button follows the same steps: clear the search text, reset all button colours,
     * highlight the pressed button, then rebuild the pages. setDefaultColor must run before the
     * highlight, or it would overwrite it.
     */
    @OnClick({R.id.allServiceBT, R.id.govtServiceBT, R.id.nonGovtServiceBT,R.id.searchBT})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allServiceBT:
                serviceSearchET.setText(null);
                // setElevation exists only from API 21, so older devices skip the raised look.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    allServiceBT.setElevation(5);
                }
                setDefaultColor();
                allServiceBT.setBackgroundColor(getResources().getColor(R.color.online_service));
                allServiceBT.setTextColor(getResources().getColor(R.color.white));
                data("all");

                break;
            case R.id.govtServiceBT:
                serviceSearchET.setText(null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    govtServiceBT.setElevation(5);
                }
                setDefaultColor();
                govtServiceBT.setBackgroundColor(getResources().getColor(R.color.govt_service));
                govtServiceBT.setTextColor(getResources().getColor(R.color.white));
                // This button pages the entries whose type is "Online"; the next one pages the
                // "Offline" entries.
                data("Online");

                break;
            case R.id.nonGovtServiceBT:

                serviceSearchET.setText(null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    nonGovtServiceBT.setElevation(5);
                }

                setDefaultColor();
                nonGovtServiceBT.setBackgroundColor(getResources().getColor(R.color.non_govt_service));
                nonGovtServiceBT.setTextColor(getResources().getColor(R.color.white));
                data("Offline");
                break;
            case R.id.searchBT:
                Tools.hideKeyboard((Activity)context);
                Log.e("Dashboard", "onViewClicked: "+models.size() );
                List<DashboardModel> list = new ArrayList<>();
                // Searches the whole catalogue held in models, not just the current filter's
                // pages, so a search from the Offline tab can still return Online services.
                // Matching is a case-insensitive substring test: "ekshop" finds both "EkShop
                // TopUp" entries, and an empty box matches all 29 entries.
                for (int i = 0; i < models.size(); i++) {
                    if (models.get(i).getName().toLowerCase().contains(serviceSearchET.getText().toString().toLowerCase())) {
                        list.add(new DashboardModel(models.get(i).getId(),models.get(i).getImage(), models.get(i).getName(), models.get(i).getType()));
                    }
                }
                setupViewPager(list);
                break;
        }
    }

    /**
     * Puts all three filter buttons back to a light background with coloured text, so only the
     * button highlighted afterwards looks selected.
     */
    public void setDefaultColor() {
        allServiceBT.setBackgroundColor(getResources().getColor(R.color.online_service_lite));
        allServiceBT.setTextColor(getResources().getColor(R.color.online_service));

        govtServiceBT.setBackgroundColor(getResources().getColor(R.color.govt_service_lite));
        govtServiceBT.setTextColor(getResources().getColor(R.color.govt_service));

        nonGovtServiceBT.setBackgroundColor(getResources().getColor(R.color.non_govt_service_lite));
        nonGovtServiceBT.setTextColor(getResources().getColor(R.color.non_govt_service));

    }


}
