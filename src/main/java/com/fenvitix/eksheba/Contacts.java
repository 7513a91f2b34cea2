/*
 * Walks the user down a chain of location picks and then loads a contact list for the chosen IDs.
 * The chain starts with center type, division and district, then continues to upazila and union,
 * to a city corporation or to a municipal, depending on the picked center type. Each level's
 * loader hides every grid but its own, then fetches its items with the stored token and device id.
 * It turns them into ButtonModel buttons in a two-column grid. On a tap it records the pick in the
 * breadcrumb path, in a Stack of StackModel entries used for going back, and in a contact
 * preference key, then calls the next loader. The ID fields hold the latest pick per level and all
 * of them go into data(). Nothing loads until the first grid has been laid out, because button
 * height is measured from it.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.abdshammout.UBV.OnClickListenerBreadcrumbs;
import com.abdshammout.UBV.UltimateBreadcrumbsView;
import com.abdshammout.UBV.model.PathItem;
import com.abdshammout.UBV.model.PathItemStyle;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Adapter.ButtonAdapter;
import com.fenvitix.eksheba.Adapter.ContactAdapter;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.RecyclerItemClickListener;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ButtonModel;
import com.fenvitix.eksheba.Model.CenterTypePojo;
import com.fenvitix.eksheba.Model.CitycorporationPojo;
import com.fenvitix.eksheba.Model.ContactModel;
import com.fenvitix.eksheba.Model.ContactPojo;
import com.fenvitix.eksheba.Model.DistrictPojo;
import com.fenvitix.eksheba.Model.DivisionPojo;
import com.fenvitix.eksheba.Model.MuniciplePojo;
import com.fenvitix.eksheba.Model.StackModel;
import com.fenvitix.eksheba.Model.UnionPojo;
import com.fenvitix.eksheba.Model.UpazilaPojo;
import com.fenvitix.eksheba.UtilityClasses.LocationUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One fragment hosts the whole pick flow. Its eight RecyclerViews share the screen, and hideAll
 * leaves exactly one of them visible at a time.
 */
public class Contacts extends Fragment {

    /**
     * The ID fields start at 0 and are set by the matching click handler. Nothing in this class
     * sets them back to 0, so a value from an earlier path stays in place and is still sent by
     * data(). viewHeight is the measured height of centerRecyclerView and is handed to every
     * ButtonAdapter.
     */
    private int viewHeight = 0, centerID = 0, disID = 0, divID = 0, unionID = 0, upazilaID = 0, cityID = 0, municipleID = 0;
    private List<ContactModel> models;

    Unbinder unbinder;
    @BindView(R.id.containerHeader)
    LinearLayout containerHeader;
    @BindView(R.id.centerRecyclerView)
    RecyclerView centerRecyclerView;
    @BindView(R.id.backBT)
    ImageView backBT;
    @BindView(R.id.breadcrumbsView)
    UltimateBreadcrumbsView breadcrumbsView;
    @BindView(R.id.unionRecyclerView)
    RecyclerView unionRecyclerView;
    @BindView(R.id.municipalRecyclerView)
    RecyclerView municipalRecyclerView;
    @BindView(R.id.upazilaRecyclerView)
    RecyclerView upazilaRecyclerView;
    @BindView(R.id.districtRecyclerView)
    RecyclerView districtRecyclerView;
    @BindView(R.id.divisionRecyclerView)
    RecyclerView divisionRecyclerView;
    /**
     * The contact list shown by data(). All the other grids show location buttons.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.cityRecyclerView)
    RecyclerView cityRecyclerView;
    /**
     * Made visible only by data() when the contact list comes back empty. hideAll hides it on
     * every level change.
     */
    @BindView(R.id.emptyTV)
    TextView emptyTV;

    /**
     * Each level's last parsed response and its item list are kept in fields set inside that
     * level's callback. The click handlers read btModel, not these lists.
     */
    private MuniciplePojo municiplePojo;
    private List<MuniciplePojo.Municipal> municipals;

    private CitycorporationPojo citycorporationPojo;
    private List<CitycorporationPojo.CityCorporation> cityCorporations;

    private UnionPojo unionPojo;
    private List<UnionPojo.Union> unionlist;

    private UpazilaPojo upazilaPojo;
    private List<UpazilaPojo.Upazila> upazilas;

    private DistrictPojo districtPojo;
    private List<DistrictPojo.District> districts;

    private DivisionPojo divisionPojo;
    private List<DivisionPojo.Division> divisions;

    private CenterTypePojo centerTypePojo;
    private List<CenterTypePojo.CenterType> centers;

    private ContactPojo contactPojo;
    private List<ContactPojo.Entrepreneur> contactList;

    /**
     * Buttons of the level loaded last. Each loader replaces this field with a new list before its
     * request. The click listeners read it by tap position, so a position always resolves against
     * the most recently loaded level's list.
     */
    private List<ButtonModel> btModel;

    private Context context;
    /**
     * Holds the item most recently built by addPath.
     */
    private PathItem pathItem;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    /**
     * Device id and token are read from preferences once and passed as the first two arguments of
     * every request.
     */
    private String deviceID;
    private StaggeredGridLayoutManager mLayoutManager;
    private ButtonAdapter buttonAdapter;
    private ContactAdapter adapter;
    /**
     * Back history with one StackModel per pick, tagged "center", "div", "dis", "upazila",
     * "union", "city" or "muni". Popping an entry reloads that level so the pick can be made
     * again. getCenter empties it because a new path starts there.
     */
    private Stack<StackModel> stack;
    private String token;

    /**
     * The level names restored from the contact preferences when the stored "from" marker is
     * "detail". Each stays null when its key returns null.
     */
    private String from, center = null, div = null, dis = null, upazila = null, union = null, city = null, muni = null;
    private LocationUtility locationUtility;

    public Contacts() {
        // Required empty public constructor
    }


    /**
     * Binds the views, reads the stored credentials, builds the API interface and styles the
     * breadcrumb bar. No list is fetched directly here; the first request comes from the layout
     * callback registered by getViewHeight.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The container must be non-null here. Its context is the one kept for every adapter,
        // toast, animation and dialog in this class.
        context = container.getContext();
        // Created before getViewHeight registers its callback, so the stack exists when that
        // callback runs getCenter, which clears it.
        stack = new Stack<>();
        // Shows the center grid and waits for its first layout. The callback measures the height
        // and then starts either the center list or the contact list.
        getViewHeight(centerRecyclerView);
        try {
            // getActivity() can return null when the fragment is not attached, so the title call
            // is wrapped and a failure is only logged.
            getActivity().setTitle("যোগাযোগ লিস্ট");
        } catch (Exception e) {
            Log.e("Home", "onCreateView: " + e.getLocalizedMessage());
        }
        deviceID = Tools.getStringPref(context, "device_id");
        token = Tools.getStringPref(context, "token");
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();

        // Normal and active breadcrumb items both get white text; only their backgrounds differ.
        PathItemStyle style = new PathItemStyle();
        style.setPathItemBackgroundResId(R.drawable.ic_breadcrumb_bg);
        style.setActivePathItemBackgroundResId(R.drawable.bg_two_corner_active);
        style.setPathItemTextColor(getResources().getColor(android.R.color.white));
        style.setActivePathItemTextColor(Color.WHITE);

        breadcrumbsView.setPathItemStyle(style);

        breadcrumbsView.setBackButtonBackgroundRes(R.drawable.bg_two_corner);
        breadcrumbsView.setBackButtonIconRes(R.drawable.ic_back);

        // The bar's own back button and item taps drive the same level loaders as backBT.
        breadcrumbsView.setOnClickListenerBreadcrumbs(new OnClickListenerBreadcrumbs() {
            @Override
            public void onBackClick() {
                // An empty stack means no pick has been made yet, so back does nothing.
                if (stack.empty())
                    return;

                // The popped tag names the level whose pick is undone, and that level's list is
                // reloaded so the user can choose there again. Example: after center, division and
                // district the stack holds center, div, dis. One back pops dis and shows districts
                // again for the same divID. The breadcrumb items stay until the next pick trims
                // them.
                StackModel model = stack.pop();
                String tag = model.getType();
                String value = model.getValue();

                // Tags match the strings pushed by the click handlers. A tag outside the seven
                // listed reloads nothing, although its entry is already popped.
                if (tag.equals("center")) {
                    emptyTV.setVisibility(View.GONE);
                    getCenter();
                } else if (tag.equals("div")) {
                    emptyTV.setVisibility(View.GONE);
                    getDivision();
                } else if (tag.equals("dis")) {
                    emptyTV.setVisibility(View.GONE);
                    getDistrict();
                } else if (tag.equals("upazila")) {
                    emptyTV.setVisibility(View.GONE);
                    getUpazila();
                } else if (tag.equals("union")) {
                    emptyTV.setVisibility(View.GONE);
                    getUnion();
                } else if (tag.equals("city")) {
                    emptyTV.setVisibility(View.GONE);
                    getCityCorporation();
                } else if (tag.equals("muni")) {
                    emptyTV.setVisibility(View.GONE);
                    getMuniciple();
                }

            }

            @Override
            public void onPathItemClick(int itemIndex, String itemName, int path_level) {
                // The tapped index is mapped to a level by position; at 3 a city corporation or
                // municipal path reopens its own list, and 5 always means city corporation and 6
                // municipal. The picks made from the tapped level on leave the stack, so back
                // returns to the level above it.
                while (stack.size() > itemIndex) stack.pop();
                // Example: center, division and district are picked, so the stack has three
                // entries. Tapping index 1 pops down to one entry, the center, and reloads
                // divisions. The path items past the tap stay until the next division pick cuts
                // the path back to one item.
                switch (itemIndex) {
                    case 0:
                        emptyTV.setVisibility(View.GONE);
                        getCenter();
                        break;
                    case 1:
                        emptyTV.setVisibility(View.GONE);
                        getDivision();
                        break;
                    case 2:
                        emptyTV.setVisibility(View.GONE);
                        getDistrict();
                        break;
                    case 3:
                        emptyTV.setVisibility(View.GONE);
                        if (centerID == 2) {
                            getCityCorporation();
                        } else if (centerID == 3) {
                            getMuniciple();
                        } else {
                            getUpazila();
                        }
                        break;
                    case 4:
                        emptyTV.setVisibility(View.GONE);
                        getUnion();
                        break;
                    case 5:
                        emptyTV.setVisibility(View.GONE);
                        getCityCorporation();
                        break;
                    case 6:
                        emptyTV.setVisibility(View.GONE);
                        getMuniciple();
                        break;
                }
            }

            // Long taps on path items are ignored.
            @Override
            public void onPathItemLongClick(int i, String s, int i1) {

            }
        });

        // Called after the style and the click listener are set, and before any addPath below adds
        // restored items.
        breadcrumbsView.initUltimateBreadcrumbsView();

        // When the stored marker is "detail", the breadcrumb path is rebuilt from the names that
        // each level's click handler saved.
        from = Tools.getContactSP(context, "from");

        if (from != null && from.equals("detail")) {

            center = Tools.getContactSP(context, "center");
            div = Tools.getContactSP(context, "div");
            dis = Tools.getContactSP(context, "dis");
            upazila = Tools.getContactSP(context, "upazila");
            union = Tools.getContactSP(context, "union");
            city = Tools.getContactSP(context, "city");
            muni = Tools.getContactSP(context, "muni");


            // Restored items are added in depth order, and each carries id 1. No stack entries or
            // ID fields are restored, so only the path labels come back. The number of items added
            // here is what getViewHeight checks later.
            if (center != null)
                addPath(center, 1);
            if (div != null)
                addPath(div, 1);
            if (dis != null)
                addPath(dis, 1);
            if (upazila != null)
                addPath(upazila, 1);
            if (union != null)
                addPath(union, 1);
            if (city != null)
                addPath(city, 1);
            if (muni != null)
                addPath(muni, 1);

        }

        return view;
    }

    /**
     * Zoom-in animation played on a grid when its level is entered.
     */
    public void startAnim(RecyclerView v) {
        v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in));
    }

    /**
     * Fade-out animation played on a grid when one of its buttons is tapped, just before the next
     * loader replaces it.
     */
    public void endAnim(RecyclerView v) {
        v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out));
    }

    /**
     * Loads the top level, the center types, with no parent ID. The stack is cleared first because
     * any pick here starts a new path.
     */
    public void getCenter() {
        stack.clear();
        hideAll(centerRecyclerView);
        // A fresh list keeps buttons from the previous level out of this one. The click listener
        // below reads this same field.
        btModel = new ArrayList<>();
        // The progress dialog opens before the request is enqueued and is closed in both
        // onResponse and onFailure.
        myProgress.showProgress("Please Wait");
        apiInterface.doGetCenter(token, deviceID).enqueue(new Callback<CenterTypePojo>() {
            @Override
            public void onResponse(Call<CenterTypePojo> call, Response<CenterTypePojo> response) {

                myProgress.closeProgress();

                // In this and every other loader, a non-2xx reply only closes the dialog and shows
                // nothing. A 2xx reply whose body code is not 200 shows a toast instead.
                if (response.isSuccessful()) {
                    centerTypePojo = response.body();
                    if (centerTypePojo.getCode() == 200) {


                        for (CenterTypePojo.CenterType center : centerTypePojo.getCenterTypes()) {
                            btModel.add(new ButtonModel(center.getId(), center.getTitle()));
                        }
                        // A new two-column vertical staggered grid is made for every load. Each
                        // level uses the same layout.
                        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

                        // Only this loader checks for an unbound grid, and the check sits inside
                        // the success branch. The other loaders return early when their grid is
                        // null.
                        if (centerRecyclerView != null) {
                            centerRecyclerView.setLayoutManager(mLayoutManager);
                            buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                            centerRecyclerView.setAdapter(buttonAdapter);

                            // A listener is attached on every load. Its handler reads
                            // btModel.get(position), so the position has to index the list built
                            // just above.
                            RecyclerItemClickListener.setOn(centerRecyclerView, new RecyclerItemClickListener(context, centerRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {

                                    // Saved so that the path label can be rebuilt when the
                                    // fragment is reopened with the "detail" marker.
                                    Tools.setContactSP(context, "center", btModel.get(position).getBtText());
                                    endAnim(centerRecyclerView);
                                    // If the path already holds items, they are dropped before
                                    // adding, so a new pick at this level replaces the old one
                                    // instead of stacking beside it.
                                    while (breadcrumbsView.getItemCount() >= 1) {
                                        removePath();
                                    }
                                    addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                    // The pick is pushed so that back or a tap on index 0 can
                                    // return here.
                                    stack.push(new StackModel("center", btModel.get(position).getBtText()));
                                    // centerID is read later by the district, upazila and path-tap
                                    // handlers to decide which level follows, and it is sent by
                                    // data().
                                    centerID = btModel.get(position).getId();

                                    // Divisions come next no matter which center type was picked.
                                    getDivision();

                                }

                                @Override
                                public void onLongItemClick(View view, int position) {

                                }
                            }));
                        }
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // On a network failure a warning dialog opens. In this loader both of its buttons only
            // dismiss it, and nothing is requested again.
            @Override
            public void onFailure(Call<CenterTypePojo> call, Throwable t) {
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .setCancelText("cancel")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();

                            }
                        })
                        .show();


            }
        });

    }

    /**
     * Hides all eight grids and the empty message, then shows v. Every loader calls it, so after a
     * level change exactly one grid is visible.
     */
    private void hideAll(RecyclerView v) {
        centerRecyclerView.setVisibility(View.GONE);
        divisionRecyclerView.setVisibility(View.GONE);
        districtRecyclerView.setVisibility(View.GONE);
        upazilaRecyclerView.setVisibility(View.GONE);
        unionRecyclerView.setVisibility(View.GONE);
        recycleView.setVisibility(View.GONE);
        cityRecyclerView.setVisibility(View.GONE);
        municipalRecyclerView.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Three spaces are appended to every label. id is the picked item's ID, or 1 for restored
     * items.
     */
    private void addPath(String path, int id) {
        pathItem = new PathItem(path + "   ", id);
        breadcrumbsView.addToPath(pathItem);

    }

    /**
     * Calls back() on the bar. The click handlers loop on this until getItemCount() drops below
     * their depth, so each call is expected to remove one item.
     */
    private void removePath() {
        breadcrumbsView.back();
    }

    /**
     * Makes v visible so it takes part in layout, then reads its height on the first global layout
     * pass.
     */
    public void getViewHeight(final RecyclerView v) {
        v.setVisibility(View.VISIBLE);
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the height is read and the first load
                // starts only once.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewHeight = v.getHeight();
                // Five path items, for example center, division, district, upazila and union
                // restored from preferences, make data() show the contacts directly. Any other
                // count starts the flow at center types. Example: a restored path of center,
                // division and district has three items and falls through to getCenter.
                if (breadcrumbsView.getItemCount() == 5) {
                    hideAll(recycleView);
                    data();
                } else {
                    getCenter();
                }

            }
        });

    }

    /**
     * Loads divisions. The request carries no parent ID, so the list is the same whichever center
     * was picked.
     */
    public void getDivision() {
        startAnim(divisionRecyclerView);
        hideAll(divisionRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        apiInterface.doGetDivision(token, deviceID).enqueue(new Callback<DivisionPojo>() {
            @Override
            public void onResponse(Call<DivisionPojo> call, Response<DivisionPojo> response) {

                myProgress.closeProgress();
                // After onDestroyView the bound views are null, and the answer is dropped.
                if (divisionRecyclerView == null) return;

                if (response.isSuccessful()) {
                    // The body is read only after isSuccessful, and its own code field must equal
                    // 200 before any buttons are built.
                    divisionPojo = response.body();
                    if (divisionPojo.getCode() == 200) {

                        // The list is kept in a field and also copied into btModel. Only btModel
                        // is read when a button is tapped.
                        divisions = divisionPojo.getDivisions();
                        for (DivisionPojo.Division division : divisions) {
                            btModel.add(new ButtonModel(division.getId(), division.getTitle()));
                        }

                        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        divisionRecyclerView.setLayoutManager(mLayoutManager);
                        buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                        divisionRecyclerView.setAdapter(buttonAdapter);


                        RecyclerItemClickListener.setOn(divisionRecyclerView, new RecyclerItemClickListener(context, divisionRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // Center plus division is two items, so the division always takes
                                // the second slot in the path.
                                Tools.setContactSP(context, "div", btModel.get(position).getBtText());
                                endAnim(divisionRecyclerView);
                                // The count names the depth this pick will occupy: center plus
                                // division is 2. When the path already has that many items or
                                // more, it is cut back, so the last one is replaced rather than
                                // appended.
                                while (breadcrumbsView.getItemCount() >= 2) {
                                    removePath();
                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                stack.push(new StackModel("div", btModel.get(position).getBtText()));
                                // divID is passed to the district request, and together with disID
                                // to the city corporation request.
                                divID = btModel.get(position).getId();

                                // Districts always follow a division pick.
                                getDistrict();


                            }

                            @Override
                            public void onLongItemClick(View view, int position) {

                            }
                        }));
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Both dialog buttons only dismiss it, as in getCenter.
            @Override
            public void onFailure(Call<DivisionPojo> call, Throwable t) {
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .setCancelText("cancel")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();

                            }
                        })
                        .show();
            }
        });

    }

    /**
     * Loads the districts of divID. Tapping one routes on centerID either to a deeper level or
     * straight to the contacts.
     */
    public void getDistrict() {
        startAnim(districtRecyclerView);
        hideAll(districtRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        // divID comes from the last division tap. It is 0 if no division has been picked yet.
        apiInterface.doGetDistrict(token, deviceID, divID).enqueue(new Callback<DistrictPojo>() {
            @Override
            public void onResponse(Call<DistrictPojo> call, Response<DistrictPojo> response) {

                myProgress.closeProgress();
                // After onDestroyView the bound views are null, and the answer is dropped.
                if (districtRecyclerView == null) return;

                if (response.isSuccessful()) {
                    districtPojo = response.body();
                    if (districtPojo.getCode() == 200) {
                        // The districts are copied into buttons in the order the server returned
                        // them.
                        districts = districtPojo.getDistricts();
                        for (DistrictPojo.District district : districts) {

                            btModel.add(new ButtonModel(district.getId(), district.getTitle()));
                        }

                        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        districtRecyclerView.setLayoutManager(mLayoutManager);
                        buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                        districtRecyclerView.setAdapter(buttonAdapter);


                        RecyclerItemClickListener.setOn(districtRecyclerView, new RecyclerItemClickListener(context, districtRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // The district name is stored under "dis" for a later restore.
                                Tools.setContactSP(context, "dis", btModel.get(position).getBtText());
                                endAnim(districtRecyclerView);
                                // Example: center, division and district give a count of 3.
                                // Picking another district while at that depth or deeper swaps
                                // the district breadcrumb and drops those after it.
                                while (breadcrumbsView.getItemCount() >= 3) {
                                    removePath();
                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                stack.push(new StackModel("dis", btModel.get(position).getBtText()));
                                // Example of the routing below: centerID 6 goes on to upazilas, 2
                                // to city corporations and 3 to municipals. Values 4, 9 and 11
                                // fetch contacts at district depth. For any other value no loader
                                // runs, so only the path, the stack and disID change.
                                disID = btModel.get(position).getId();


                                // The selected center type decides which level comes after the district
                                if (centerID == 1 || centerID == 5 || centerID == 6 ||
                                        centerID == 7) {

                                    getUpazila();

                                } else if (centerID == 2) {

                                    getCityCorporation();

                                } else if (centerID == 4 || centerID == 9) {

                                    data();

                                } else if (centerID == 11) {

                                    data();

                                } else if (centerID == 3) {

                                    getMuniciple();

                                }


                            }

                            @Override
                            public void onLongItemClick(View view, int position) {

                            }
                        }));
                    } else {
                        Toast.makeText(context, "Something went wrong. Please try again Later.. Please try again Later.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DistrictPojo> call, Throwable t) {
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .setCancelText("cancel")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();

                            }
                        })
                        .show();


            }
        });
    }

    /**
     * Loads the upazilas of disID. It is reached from the district handler, from back, and from
     * path tap 3 when centerID is neither 2 nor 3.
     */
    public void getUpazila() {
        startAnim(upazilaRecyclerView);
        hideAll(upazilaRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        apiInterface.doGetUpazila(token, deviceID, disID).enqueue(new Callback<UpazilaPojo>() {
            @Override
            public void onResponse(Call<UpazilaPojo> call, Response<UpazilaPojo> response) {

                myProgress.closeProgress();
                // After onDestroyView the bound views are null, and the answer is dropped.
                if (upazilaRecyclerView == null) return;

                if (response.isSuccessful()) {
                    upazilaPojo = response.body();
                    if (upazilaPojo.getCode() == 200) {
                        upazilas = upazilaPojo.getUpazilas();
                        for (UpazilaPojo.Upazila upazila : upazilas) {
                            btModel.add(new ButtonModel(upazila.getId(), upazila.getTitle()));
                        }
                        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        upazilaRecyclerView.setLayoutManager(mLayoutManager);
                        buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                        upazilaRecyclerView.setAdapter(buttonAdapter);


                        RecyclerItemClickListener.setOn(upazilaRecyclerView, new RecyclerItemClickListener(context, upazilaRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                Tools.setContactSP(context, "upazila", btModel.get(position).getBtText());
                                endAnim(upazilaRecyclerView);
                                // The upazila is the fourth item, so the path is first cut to
                                // three. Example: center, division, district, upazila and union,
                                // five items, shrink to three, and then the new upazila makes
                                // four.
                                while (breadcrumbsView.getItemCount() >= 4) {
                                    removePath();
                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                stack.push(new StackModel("upazila", btModel.get(position).getBtText()));
                                upazilaID = btModel.get(position).getId();
                                // Centers 1 and 6 continue to unions, and 5 and 7 fetch contacts
                                // with this upazilaID. Any other centerID stops here with no
                                // further load.
                                if (centerID == 1 || centerID == 6) {

                                    getUnion();

                                } else if (centerID == 5 || centerID == 7) {

                                    data();

                                }


                            }

                            @Override
                            public void onLongItemClick(View view, int position) {

                            }
                        }));
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UpazilaPojo> call, Throwable t) {
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .setCancelText("cancel")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();

                            }
                        })
                        .show();


            }
        });

    }

    /**
     * Loads the unions of upazilaID. This is the deepest list, and a tap here always ends in
     * data().
     */
    public void getUnion() {
        startAnim(unionRecyclerView);
        hideAll(unionRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");

        apiInterface.doGetUnion(token, deviceID, upazilaID).enqueue(new Callback<UnionPojo>() {
            @Override
            public void onResponse(Call<UnionPojo> call, Response<UnionPojo> response) {

                myProgress.closeProgress();
                // After onDestroyView the bound views are null, and the answer is dropped.
                if (unionRecyclerView == null) return;

                if (response.isSuccessful()) {
                    unionPojo = response.body();
                    if (unionPojo.getCode() == 200) {

                        unionlist = unionPojo.getUnions();
                        for (UnionPojo.Union union : unionlist) {
                            btModel.add(new ButtonModel(union.getId(), union.getTitle()));
                        }

                        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        unionRecyclerView.setLayoutManager(mLayoutManager);
                        buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                        unionRecyclerView.setAdapter(buttonAdapter);


                        RecyclerItemClickListener.setOn(unionRecyclerView, new RecyclerItemClickListener(context, unionRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                Tools.setContactSP(context, "union", btModel.get(position).getBtText());
                                // Unlike the other levels, the stack entry is pushed before the
                                // path changes, and the grid is hidden at once instead of being
                                // faded out.
                                stack.push(new StackModel("union", btModel.get(position).getBtText()));
                                unionRecyclerView.setVisibility(View.GONE);
                                // The union is the fifth item, so a path of five or more has its
                                // last item replaced. A path of exactly five is also what
                                // getViewHeight treats as ready for contacts.
                                while (breadcrumbsView.getItemCount() >= 5) {
                                    removePath();
                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                Log.e("Contacts", "onItemClick: " + btModel.get(position).getBtText());
                                unionID = btModel.get(position).getId();
                                // data() sends every ID field, so the unionID set above travels
                                // with the center, division, district and upazila IDs.
                                data();


                            }

                            @Override
                            public void onLongItemClick(View view, int position) {

                            }
                        }));
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UnionPojo> call, Throwable t) {
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .setCancelText("cancel")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();

                            }
                        })
                        .show();


            }
        });

    }

    /**
     * Loads the municipals for disID. The district handler reaches it when centerID is 3.
     */
    public void getMuniciple() {
        startAnim(municipalRecyclerView);
        hideAll(municipalRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        // Takes the same disID argument as getUpazila; only the request method differs.
        apiInterface.doGetMuniciple(token, deviceID, disID).enqueue(new Callback<MuniciplePojo>() {
            @Override
            public void onResponse(Call<MuniciplePojo> call, Response<MuniciplePojo> response) {

                myProgress.closeProgress();
                // After onDestroyView the bound views are null, and the answer is dropped.
                if (municipalRecyclerView == null) return;

                if (response.isSuccessful()) {
                    municiplePojo = response.body();
                    if (municiplePojo.getCode() == 200) {

                        // The municipal list is copied into buttons one to one, with its IDs and
                        // titles.
                        municipals = municiplePojo.getMunicipals();
                        for (MuniciplePojo.Municipal municipal : municipals) {
                            btModel.add(new ButtonModel(municipal.getId(), municipal.getTitle()));
                        }

                        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        municipalRecyclerView.setLayoutManager(mLayoutManager);
                        buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                        municipalRecyclerView.setAdapter(buttonAdapter);


                        RecyclerItemClickListener.setOn(municipalRecyclerView, new RecyclerItemClickListener(context, municipalRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // The municipal name is stored under "muni" for a later restore.
                                Tools.setContactSP(context, "muni", btModel.get(position).getBtText());
                                endAnim(municipalRecyclerView);
                                // The municipal sits at depth 4, after center, division and
                                // district, so a path of four or more items is cut back to three
                                // before the new municipal name is added.
                                while (breadcrumbsView.getItemCount() >= 4) {
                                    removePath();
                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                stack.push(new StackModel("muni", btModel.get(position).getBtText()));
                                // municipleID is read only by data().
                                municipleID = btModel.get(position).getId();

                                // Contacts follow directly, because municipal is the last level on
                                // this path.
                                data();

                            }

                            @Override
                            public void onLongItemClick(View view, int position) {

                            }
                        }));
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<MuniciplePojo> call, Throwable t) {
                // Closes the progress dialog before anything else, so it does not stay open even
                // when the view is already gone.
                myProgress.closeProgress();
                // Try Again reloads the districts, which needs the views that onDestroyView unbinds.
                if (districtRecyclerView == null) return;
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                // Here Try Again goes back one level and reloads the districts
                                // instead of repeating the municipal request.
                                getDistrict();
                            }
                        })
                        .setCancelText("cancel")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();

                            }
                        })
                        .show();


            }
        });

    }

    /**
     * Loads the city corporations for the division and district pair. The district handler reaches
     * it when centerID is 2, and so do path tap 3 with that center and path tap 5.
     */
    private void getCityCorporation() {
        startAnim(cityRecyclerView);
        hideAll(cityRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        // This is the only child level whose request sends both divID and disID.
        apiInterface.doGetCitycorporation(token, deviceID, divID, disID).enqueue(new Callback<CitycorporationPojo>() {
            @Override
            public void onResponse(Call<CitycorporationPojo> call, Response<CitycorporationPojo> response) {

                myProgress.closeProgress();
                // After onDestroyView the bound views are null, and the answer is dropped.
                if (cityRecyclerView == null) return;

                if (response.isSuccessful()) {
                    citycorporationPojo = response.body();
                    if (citycorporationPojo.getCode() == 200) {

                        cityCorporations = citycorporationPojo.getCityCorporations();
                        // An empty answer shows a toast. The loop then adds nothing, so the grid
                        // is installed with zero buttons and stays the visible list.
                        if (cityCorporations.size() == 0) {
                            Toast.makeText(context, "No city corporation found is this district", Toast.LENGTH_LONG).show();
                        }
                        for (CitycorporationPojo.CityCorporation cityCorporation : cityCorporations) {

                            btModel.add(new ButtonModel(cityCorporation.getId(), cityCorporation.getTitle()));
                        }

                        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        cityRecyclerView.setLayoutManager(mLayoutManager);
                        buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                        cityRecyclerView.setAdapter(buttonAdapter);


                        RecyclerItemClickListener.setOn(cityRecyclerView, new RecyclerItemClickListener(context, cityRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // The city name is stored under "city" for a later restore.
                                Tools.setContactSP(context, "city", btModel.get(position).getBtText());
                                endAnim(cityRecyclerView);
                                // The city corporation sits at depth 4, like a municipal, so a
                                // path of four or more items is cut back to three first.
                                while (breadcrumbsView.getItemCount() >= 4) {
                                    removePath();
                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                stack.push(new StackModel("city", btModel.get(position).getBtText()));
                                // cityID is read only by data().
                                cityID = btModel.get(position).getId();

                                // Contacts follow directly after a city corporation pick.
                                data();

                            }

                            @Override
                            public void onLongItemClick(View view, int position) {

                            }
                        }));
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CitycorporationPojo> call, Throwable t) {
                myProgress.closeProgress();
                // Try Again reloads the districts, which needs the views that onDestroyView unbinds.
                if (districtRecyclerView == null) return;
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                // As in getMuniciple, Try Again reloads the districts rather than
                                // the city corporations.
                                getDistrict();
                            }
                        })
                        .setCancelText("cancel")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();

                            }
                        })
                        .show();

            }
        });

    }

    /**
     * Releases the ButterKnife bindings. Responses that arrive afterwards find null views, which
     * is why most callbacks check their grid before touching it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Handles the backBT view with the same undo as the breadcrumb bar's back button: pop the last
     * pick and reload that level. It does not hide emptyTV itself; the hideAll inside each loader
     * does that.
     */
    @OnClick(R.id.backBT)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.backBT) {
            if (stack.empty())
                return;
            // The top entry is peeked before popping, only to log its tag.
            Log.e("Test----", "" + stack.peek().getType());

            StackModel model = stack.pop();
            String tag = model.getType();
            String value = model.getValue();

            // The tags and loaders match the ones in onBackClick. An unknown tag pops its entry
            // and reloads nothing.
            if (tag.equals("center")) {
                getCenter();
            } else if (tag.equals("div")) {
                getDivision();
            } else if (tag.equals("dis")) {
                getDistrict();
            } else if (tag.equals("upazila")) {
                getUpazila();
            } else if (tag.equals("union")) {
                getUnion();
            } else if (tag.equals("city")) {
                getCityCorporation();
            } else if (tag.equals("muni")) {
                getMuniciple();
            }
        }
    }

    /**
     * Fetches the contacts for the current center and location IDs. It shows them in recycleView,
     * or shows the empty message when there are none. Every path ends here: after a union, after
     * an upazila for some centers, after a district for others, and after a city corporation or
     * municipal.
     */
    public void data() {

        // Raises the list above its sibling views. The empty message is raised the same way below
        // when no contacts come back.
        recycleView.bringToFront();

        // The old adapter is removed so that contacts from a previous request do not show while
        // this one runs.
        recycleView.setAdapter(null);
        hideAll(recycleView);
        myProgress.showProgress("please wait");
        // All seven IDs are sent on every call. Levels not on the current path hold 0 if they were
        // never picked, or their last pick otherwise.
        apiInterface.doGetContactList(token, deviceID, centerID, divID, disID, upazilaID, unionID, cityID, municipleID)
                .enqueue(new Callback<ContactPojo>() {
                    @Override
                    public void onResponse(Call<ContactPojo> call, Response<ContactPojo> response) {

                        myProgress.closeProgress();
                        // After onDestroyView the bound views are null, and the answer is dropped.
                        if (recycleView == null) return;
                        if (response.isSuccessful()) {
                            contactPojo = response.body();
                            if (contactPojo.getCode() == 200) {

                                // The body code must be 200 before this list is read.
                                contactList = contactPojo.getEntrepreneurs();

                                // When the list is empty, recycleView is hidden again and the
                                // message is shown in its place, undoing the choice that hideAll
                                // made.
                                if (contactList.size() == 0) {

                                    recycleView.setAdapter(null);

                                    Toast.makeText(context, "No Entrepreneur found", Toast.LENGTH_SHORT).show();
                                    recycleView.setVisibility(View.GONE);
                                    emptyTV.bringToFront();
                                    emptyTV.setText("No Entrepreneur Found");
                                    emptyTV.setVisibility(View.VISIBLE);
                                } else {
                                    emptyTV.setVisibility(View.GONE);
                                    // A new adapter is built for every response, so the list
                                    // replaces the previous contacts instead of adding to them.
                                    adapter = new ContactAdapter(context, contactList);
                                    recycleView.setAdapter(adapter);
                                }


                            } else {
                                Toast.makeText(context, "something went to wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ContactPojo> call, Throwable t) {

                        myProgress.closeProgress();
                        // Both dialog buttons only dismiss it, and no new request is queued from
                        // here.
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Connection Failed")
                                .setContentText("Connection Failed with Server")
                                .setConfirmText("Try Again")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .setCancelText("cancel")
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();

                                    }
                                })
                                .show();


                    }
                });

    }
}
