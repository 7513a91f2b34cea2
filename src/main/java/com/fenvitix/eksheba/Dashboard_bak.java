/*
 * Shows a horizontally scrolling grid of service tiles with a page-dot indicator, three category
 * buttons and a search box. onCreateView binds the views and then calls data("all"). data rebuilds
 * the fixed list of 36 tiles and keeps those of the chosen type, then installs a fresh adapter,
 * snap helper and scroll listener and resets the indicator. The category buttons recolour
 * themselves through setDefaultColor and call data again with "all", "Online" or "Offline".
 * Typing, or pressing the search button, sends the text to the current adapter's filter, so data
 * must have run before any filtering happens.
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
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.fenvitix.eksheba.Adapter.DashboardAdapter;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.DashboardModel;

import java.util.ArrayList;
import java.util.List;

public class Dashboard_bak extends Fragment {

    @BindView(R.id.serviceSearchET)
    @NotEmpty
    EditText serviceSearchET;
    @BindView(R.id.searchBT)
    ImageButton searchBT;
    @BindView(R.id.govtServiceBT)
    Button govtServiceBT;
    @BindView(R.id.nonGovtServiceBT)
    Button nonGovtServiceBT;
    @BindView(R.id.linearLayout8)
    LinearLayout linearLayout8;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.allServiceBT)
    Button allServiceBT;
    /**
     * Set by onCreateView and released in onDestroyView, where it clears the view fields bound
     * above.
     */
    Unbinder unbinder;
    /**
     * Shows one dot per page of five tiles. data sets its dot count, and the scroll listener moves
     * its current position.
     */
    @BindView(R.id.anyViewIndicator)
    AnyViewIndicator gridIndicator;

    /**
     * Rebuilt on every data call, and holds all 36 tiles before the type filter is applied.
     */
    private List<DashboardModel> models;
    /**
     * Taken from the container in onCreateView. It is used for the adapter and the animation, and
     * as the Activity whose keyboard the search button hides.
     */
    private Context context;
    /**
     * Replaced by each data call, and both search paths filter whichever adapter is current at the
     * time.
     */
    private DashboardAdapter adapter;


    /**
     * The framework recreates fragments through this no-argument constructor, so nothing can be
     * passed in here.
     */
    public Dashboard_bak() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dashboard_bak, container, false);
        // Fills every @BindView field, so it must run before any of them is touched below.
        unbinder = ButterKnife.bind(this, view);
        context = container.getContext();
        // Lays out three rows horizontally, so tiles fill a column of three from top to bottom
        // before moving right. data later replaces this manager with one of the same shape.
        GridLayoutManager manager = new GridLayoutManager(context, 3, LinearLayoutManager.HORIZONTAL, false);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleView.setLayoutManager(manager);

        // Runs before the text watcher is added, so adapter already holds a value when the first
        // keystroke arrives.
        data("all");
        try {
            // getActivity() or the string lookup can throw here. The exception is logged under
            // "Home" and the view is still returned.
            getActivity().setTitle(getResources().getString(R.string.title_activity_main));
        } catch (Exception e) {
            Log.e("Home", "onCreateView: " + e.getLocalizedMessage());
        }

        serviceSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Filters on every change, so clearing the box passes an empty sequence to the
                // adapter's filter.
                adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return view;
    }

    /**
     * Takes "all", "Online" or "Offline". Any other string leaves no tiles, and a null type throws
     * at the equals check. Each call rebuilds the animation, layout manager, snap helper, adapter,
     * scroll listener and indicator from scratch.
     */
    public void data(String type) {

        // Holds two copies of the nine online tiles followed by two copies of the nine offline
        // tiles, 36 tiles in all.
        models = new ArrayList<>();

        models.add(new DashboardModel(1, R.drawable.ic_bank_asia,
                "এজেন্ট ব্যাংকিং ব্যাংক এশিয়া", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_ek_shop,
                "এক শপ", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_robi,
                "রবি সেবা", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_ek_shop,
                "EkShop TopUp", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_sheba,
                "Sheba.xyz ", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_madhumati,
                "এজেন্ট ব্যাংকিং মধুমতি ব্যাংক", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_atn_medical,
                "ATN Medical Tourism", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_a2i,
                "জাতীয় ভোক্তা অধিকার অভিযোগ ফরম", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_govt_logo,
                "কৃষি উপকরণ সহায়তা কার্ড প্রাপ্তির আবেদন", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_bank_asia,
                "এজেন্ট ব্যাংকিং ব্যাংক এশিয়া", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_ek_shop,
                "এক শপ", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_robi,
                "রবি সেবা", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_ek_shop,
                "EkShop TopUp", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_sheba,
                "Sheba.xyz ", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_madhumati,
                "এজেন্ট ব্যাংকিং মধুমতি ব্যাংক", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_atn_medical,
                "ATN Medical Tourism", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_a2i,
                "জাতীয় ভোক্তা অধিকার অভিযোগ ফরম", "Online"));

        models.add(new DashboardModel(1, R.drawable.ic_govt_logo,
                "কৃষি উপকরণ সহায়তা কার্ড প্রাপ্তির আবেদন", "Online"));


        models.add(new DashboardModel(1, R.drawable.ic_form,
                "চাকুরীর আবেদন ফরম বিক্রয়", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_compose,
                "কম্পিউটার কম্পোজ", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_printer,
                "প্রিন্ট", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_photocopier,
                "ফটোকপি", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_laminator,
                "ল্যামিনেশন", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_presentation,
                "কম্পিউটার প্রশিক্ষণ", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_camera,
                "ছবি তোলা", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_email,
                "ই- মেইল", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_sim,
                "মোবাইল সিম বিক্রয়", "Offline"));


        models.add(new DashboardModel(1, R.drawable.ic_form,
                "চাকুরীর আবেদন ফরম বিক্রয়", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_compose,
                "কম্পিউটার কম্পোজ", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_printer,
                "প্রিন্ট", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_photocopier,
                "ফটোকপি", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_laminator,
                "ল্যামিনেশন", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_presentation,
                "কম্পিউটার প্রশিক্ষণ", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_camera,
                "ছবি তোলা", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_email,
                "ই- মেইল", "Offline"));

        models.add(new DashboardModel(1, R.drawable.ic_sim,
                "মোবাইল সিম বিক্রয়", "Offline"));

        List<DashboardModel> newModels = new ArrayList<>();
        // For "all" the same model objects are shared. For a type, each match is copied into a new
        // DashboardModel with the same id, image, name and type, so "Online" yields 18 tiles.
        if (type.equals("all"))
            newModels.addAll(models);
        else {
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).getType().equals(type))
                    newModels.add(new DashboardModel(models.get(i).getId(),
                            models.get(i).getImage(), models.get(i).getName(),
                            models.get(i).getType()));
            }
        }


        // Set again on each call, before the new adapter goes on, so every category switch lays
        // out its tiles with the fall-down animation.
        LayoutAnimationController animationController =
                AnimationUtils.loadLayoutAnimation(context,
                        R.anim.layout_animation_fall_down);
        recycleView.setLayoutAnimation(animationController);
        // Set the item count: one dot for each page the scroll listener below can reach
        gridIndicator.setItemCount((int) Math.ceil(Double.valueOf(newModels.size() - 1) / 5));
        // Set the current position
        gridIndicator.setCurrentPosition(0);
        // Three rows scrolling horizontally, like the manager made in onCreateView. As a
        // GridLayoutManager it is also a LinearLayoutManager, which the scroll listener's cast
        // relies on.
        recycleView.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.HORIZONTAL, false));
        recycleView.setAdapter(adapter);
        // The snap helper and scroll listener of an earlier call are taken off before new ones go on.
        recycleView.clearOnScrollListeners();
        recycleView.setOnFlingListener(null);
        GridLayoutSnapHelper gridLayoutSnapHelper = new GridLayoutSnapHelper(6);
        gridLayoutSnapHelper.attachToRecyclerView(recycleView);

        // Built only after the filtered list is final. Assigning it to the field makes it the
        // target of both search paths.
        adapter = new DashboardAdapter(context, newModels);
        recycleView.setAdapter(adapter);
        // The one listener updates the indicator.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Updates only once scrolling stops, so the dot stays put during a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast holds because the manager set above is a GridLayoutManager, which
                    // extends LinearLayoutManager.
                    int rightEnd = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findLastVisibleItemPosition();
                    // Maps the last visible position to a page of five. With 36 tiles the dot
                    // count is ceil(35/5) = 7, and last positions 31 to 35 give ceil(6.2 to 7) - 1
                    // = 6, the last dot. 18 tiles give 4 dots, and an empty list gives ceil(-0.2)
                    // = 0.
                    double ceil = Math.ceil(Double.valueOf(rightEnd) / 5);
                    gridIndicator.setCurrentPosition((int) (ceil - 1));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The binding throws if unbind runs twice, so this pairs
        // with the single bind in onCreateView.
        unbinder.unbind();
    }

    /**
     * A single handler serves all four buttons and tells them apart by view id.
     */
    @OnClick({R.id.allServiceBT, R.id.searchBT, R.id.govtServiceBT, R.id.nonGovtServiceBT})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allServiceBT:
                // Elevation exists only from API 21, hence the guard. The colours are set on every
                // version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    allServiceBT.setElevation(5.0f);
                }
                // Resets all three category buttons to their light look first, then paints the
                // chosen one solid with white text.
                setDefaultColor();
                allServiceBT.setBackgroundColor(getResources()
                        .getColor(R.color.online_service));
                allServiceBT.setTextColor(getResources()
                        .getColor(R.color.white));
                data("all");
                break;
            case R.id.searchBT:
                // Hides the keyboard, then filters with the box's current text just as typing
                // does. This needs context to be an Activity for the cast.
                Tools.hideKeyboard((Activity) context);
                adapter.getFilter().filter(serviceSearchET.getText().toString());
                break;
            case R.id.govtServiceBT:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    govtServiceBT.setElevation(5.0f);
                }
                setDefaultColor();
                govtServiceBT.setBackgroundColor(getResources()
                        .getColor(R.color.govt_service));
                govtServiceBT.setTextColor(getResources()
                        .getColor(R.color.white));
                // "Online" keeps the 18 tiles whose type is Online, and the indicator drops to
                // ceil(17/5) = 4 dots.
                data("Online");

                break;
            case R.id.nonGovtServiceBT:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    nonGovtServiceBT.setElevation(5.0f);
                }
                setDefaultColor();
                nonGovtServiceBT.setBackgroundColor(getResources()
                        .getColor(R.color.non_govt_service));
                nonGovtServiceBT.setTextColor(getResources()
                        .getColor(R.color.white));
                // "Offline" keeps the other 18 tiles, again giving 4 dots.
                data("Offline");
                break;
        }
    }

    /**
     * Gives each category button a light background with full-colour text. The click handler then
     * inverts the colours of the one that was chosen.
     */
    public void setDefaultColor() {
        allServiceBT.setBackgroundColor(getResources()
                .getColor(R.color.online_service_lite));
        allServiceBT.setTextColor(getResources()
                .getColor(R.color.online_service));
        govtServiceBT.setBackgroundColor(getResources()
                .getColor(R.color.govt_service_lite));
        govtServiceBT.setTextColor(getResources()
                .getColor(R.color.govt_service));

        nonGovtServiceBT.setBackgroundColor(getResources()
                .getColor(R.color.non_govt_service_lite));
        nonGovtServiceBT.setTextColor(getResources()
                .getColor(R.color.non_govt_service));
    }
}
