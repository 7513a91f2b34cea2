/*
 * Leads the user through a chain of lists and hands the last choice to CenterServiceList. The
 * chain starts with a center type, then a division and a district, and goes on, depending on the
 * center type, to an upazila and union, a city corporation or a municipality. Each get method
 * shows one RecyclerView, fetches its items with Retrofit and fills a two-column grid of buttons.
 * It also sets a tap handler that records the choice and, for the cases it handles, calls the next
 * get method or data(). The breadcrumb trail, a stack of typed choices that drives back
 * navigation, and saved preferences that rebuild the trail are updated together on every tap.
 * Chosen IDs live in fields that the next request reads, so each level must be picked before the
 * one below it is loaded.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.fenvitix.eksheba.Adapter.ActivityContactAdapter;
import com.fenvitix.eksheba.Adapter.ButtonAdapter;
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

public class CenterServiceListActivity extends AppCompatActivity {

    /**
     * ButterKnife fills these views in onCreate. Each level has its own list, and hideAll() leaves
     * exactly one of them visible at a time.
     */
    @BindView(R.id.backBT)
    ImageView backBT;
    @BindView(R.id.containerHeader)
    LinearLayout containerHeader;
    @BindView(R.id.breadcrumbsView)
    UltimateBreadcrumbsView breadcrumbsView;
    @BindView(R.id.centerRecyclerView)
    RecyclerView centerRecyclerView;
    @BindView(R.id.divisionRecyclerView)
    RecyclerView divisionRecyclerView;
    @BindView(R.id.municipalRecyclerView)
    RecyclerView municipalRecyclerView;
    @BindView(R.id.upazilaRecyclerView)
    RecyclerView upazilaRecyclerView;
    @BindView(R.id.districtRecyclerView)
    RecyclerView districtRecyclerView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.unionRecyclerView)
    RecyclerView unionRecyclerView;
    @BindView(R.id.cityRecyclerView)
    RecyclerView cityRecyclerView;
    /**
     * Modal progress, shown before each request and closed first in both callbacks, so it closes
     * whatever the outcome.
     */
    private MyProgress myProgress;
    private Context context = this;
    /**
     * Sent as the first two arguments of every request together with deviceID; both are fixed
     * strings set in onCreate.
     */
    private String token;
    private String deviceID;
    private LocationUtility locationUtility;
    /**
     * The level name and ID of the last leaf choice. They are written only just before data() is
     * called, which stores them in preferences.
     */
    private String jurisdictionLevel;
    private int locationID;

    Unbinder unbinder;
    private APIInterface apiInterface;
    private List<ContactModel> models;
    /**
     * Height of centerRecyclerView, measured once at the first layout and 0 until then. Every
     * ButtonAdapter receives this value, which is why the first list is loaded from the layout
     * callback and not directly in onCreate.
     */
    private int viewHeight = 0;
    /**
     * ID of the chosen center type. The district and upazila tap handlers branch on it to pick the
     * next level.
     */
    private int centerID = 0;
    /**
     * District ID sent by getUpazila, getMuniciple and getCityCorporation, so a district must be
     * chosen before any of them runs.
     */
    private int disID = 0;
    /**
     * Division ID sent by getDistrict and getCityCorporation.
     */
    private int divID = 0;
    private int unionID = 0;
    /**
     * Sent by getUnion, so it must be set by an upazila tap first.
     */
    private int upazilaID=0;
    private int cityID = 0;
    private int municipleID = 0;

    /**
     * Read from saved contact preferences. The value "detail" makes onCreate rebuild the trail
     * from the saved labels below.
     */
    private String from;
    /**
     * Labels that the tap handlers save under the keys center, div, dis, upazila and union; here
     * they are only used to rebuild the trail.
     */
    private String center;
    private String div;
    private String dis;
    private String union;
    private String upazila;

    private StaggeredGridLayoutManager mLayoutManager;
    /**
     * Buttons of the list being shown now. Every get method replaces it before sending its
     * request, and tap handlers read the field at tap time, so a tapped position is looked up in
     * the list built most recently.
     */
    private List<ButtonModel> btModel;
    private ButtonAdapter buttonAdapter;
    private ActivityContactAdapter adapter;
    private PathItem pathItem;
    /**
     * Choices in tap order, each tagged center, div, dis, upazila or union. Back pops the top
     * entry and reopens the list for that entry's type, so the user can choose again at that
     * level. getCenter empties it.
     */
    private Stack<StackModel> stack;

    //POJOs
    private CenterTypePojo centerTypePojo;
    private List<CenterTypePojo.CenterType> centers;

    /**
     * Response bodies and their lists are kept in these fields after each successful call; the
     * next call at the same level overwrites them.
     */
    private DivisionPojo divisionPojo;
    private List<DivisionPojo.Division> divisions;

    private DistrictPojo districtPojo;
    private List<DistrictPojo.District> districts;

    private MuniciplePojo municiplePojo;
    private List<MuniciplePojo.Municipal> municipals;

    private UpazilaPojo upazilaPojo;
    private List<UpazilaPojo.Upazila> upazilas;

    private UnionPojo unionPojo;
    private List<UnionPojo.Union> unionlist;

    private CitycorporationPojo citycorporationPojo;
    private List<CitycorporationPojo.CityCorporation> cityCorporations;

    private ContactPojo contactPojo;
    private List<ContactPojo.Entrepreneur> contactList;


    /**
     * Binds the views, sets up the trail and its listeners, and rebuilds a saved trail. The first
     * list is loaded from the layout callback that getViewHeight registers, after this method has
     * returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);
        // Must run before any bound view is touched, including getViewHeight just below.
        ButterKnife.bind(this);
        // Created before getViewHeight registers its callback, because that callback can reach
        // getCenter, which clears the stack.
        stack = new Stack<>();

        // Measure the RecyclerView height, then load the first data
        getViewHeight(centerRecyclerView);

        //Change Title of Toolbar
        try {
            setTitle("ডিজিটাল সেন্টারের সেবার তালিকা");
        } catch (Exception e) {
            Log.e("Home", "onCreateView: " + e.getLocalizedMessage());
        }

        //Device ID and User Token
        deviceID = "MyAndroid";
        token = "TokenNai";

        //get Instance of Progress Dialog and api Interface
        myProgress = new MyProgress(context);
        // getCenter needs both the progress dialog and the API client. They are set here, within
        // onCreate, before the layout callback can call it.
        apiInterface = APIClient.getClient();


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Initialize Breadcrumbs
        PathItemStyle pathStyle = new PathItemStyle();
        // Plain and active trail items both use white text and differ only in background.
        pathStyle.setPathItemBackgroundResId(R.drawable.ic_breadcrumb_bg);
        pathStyle.setActivePathItemBackgroundResId(R.drawable.bg_two_corner_active);
        pathStyle.setPathItemTextColor(getResources().getColor(android.R.color.white));
        pathStyle.setActivePathItemTextColor(Color.WHITE);
        breadcrumbsView.setPathItemStyle(pathStyle);
        breadcrumbsView.setBackButtonBackgroundRes(R.drawable.bg_two_corner);
        breadcrumbsView.setBackButtonIconRes(R.drawable.ic_back);
        breadcrumbsView.setOnClickListenerBreadcrumbs(new OnClickListenerBreadcrumbs() {
            @Override
            public void onBackClick() {
                // Example: with stack [center, div, dis], back pops dis and calls getDistrict,
                // which reopens the district list under the same divID. On an empty stack nothing
                // happens.
                if (!stack.empty()) {
                    StackModel stackModel = stack.pop();
                    String type = stackModel.getType();
                    stackModel.getValue();

                    if (type.equals("center")) {
                        getCenter();
                    } else if (type.equals("div")) {
                        getDivision();
                    } else if (type.equals("dis")) {
                        getDistrict();
                    } else if (type.equals("upazila")) {
                        getUpazila();
                    } else if (type.equals("union")) {
                        getUnion();
                    }
                }
            }

            @Override
            public void onPathItemClick(int position, String pathLabel, int pathItemStateStyle) {
                // Trail positions map to levels: 0 center, 1 division, 2 district, 3 upazila, 4
                // union. Any other position does nothing. The choices made from the tapped level on
                // leave the stack, so back returns to the level above it.
                while (stack.size() > position) stack.pop();
                // Example: with stack [center, div, dis, upazila], a tap on position 1 pops three
                // entries, leaves [center] and shows the division list. A new division tap then
                // pushes div again.
                switch (position) {
                    case 0:
                        getCenter();
                        break;
                    case 1:
                        getDivision();
                        break;
                    case 2:
                        getDistrict();
                        break;
                    case 3:
                        getUpazila();
                        break;
                    case 4:
                        getUnion();
                        break;
                }
            }

            @Override
            public void onPathItemLongClick(int i, String s, int i1) {

            }
        });
        breadcrumbsView.initUltimateBreadcrumbsView();


        //Restore previously selected locations
        from = Tools.getContactSP(context, "from");
        // The trail is restored only when from was saved as "detail". The stack is not refilled
        // here, so back does nothing until a new choice is pushed.
        if (from != null && from.equals("detail")){

            // Any missing key is skipped, so a partial save gives a shorter trail. Only a full
            // five-item trail lets getViewHeight skip the lists.
            center = Tools.getContactSP(context, "center");
            div = Tools.getContactSP(context, "div");
            dis = Tools.getContactSP(context, "dis");
            upazila = Tools.getContactSP(context, "upazila");
            union = Tools.getContactSP(context, "union");

            //Create Breadcrumbs
            if (center != null) addPath(center,1);
            // All restored items, the center item above included, carry 1 as their value, not an
            // ID; only their labels are stored.
            if (div != null) addPath(div,1);
            if (dis != null) addPath(dis,1);
            if (upazila != null) addPath(upazila,1);
            if (union != null) addPath(union,1);


        }




    }

    /**
     * Up closes the activity at once, whatever level is shown. Stepping back one level is left to
     * backBT and the trail's back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Plays the zoom-in animation on a list being opened. Every get method except getCenter calls
     * it before hideAll.
     */
    public void startAnim(RecyclerView rView) {
        rView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in));
    }
    /**
     * Plays the fade-out animation on the list being left. Tap handlers call it, except the union
     * handler.
     */
    public void endAnim(RecyclerView rView) {
        rView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out));
    }

    //-- Get Center --//
    public void getCenter() {
        // Starts over at the top level. The stack is emptied, but the trail keeps its items until
        // a center is tapped.
        stack.clear();
        hideAll(centerRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        apiInterface.doGetCenter(token, deviceID).
                enqueue(new Callback<CenterTypePojo>() {
                    @Override
                    public void onResponse(Call<CenterTypePojo> call, Response<CenterTypePojo> response) {
                        myProgress.closeProgress();
                        // A non-2xx response only closes the progress dialog and leaves the list
                        // empty but visible. A body code other than 200 shows a toast instead of
                        // building the grid.
                        if (response.isSuccessful()) {
                            centerTypePojo = response.body();
                            if (centerTypePojo.getCode() == 200) {
                                for (CenterTypePojo.CenterType m : centerTypePojo.getCenterTypes()) {
                                    btModel.add(new ButtonModel(m.getId(), m.getTitle()));
                                }
                                // The grid has two columns.
                                mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                centerRecyclerView.setLayoutManager(mLayoutManager);
                                // The adapter receives the height measured in getViewHeight. The
                                // first getCenter call comes from that callback, so the height is
                                // already set by then.
                                buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                                centerRecyclerView.setAdapter(buttonAdapter);

                                //Item Click Event
                                RecyclerItemClickListener.setOn(centerRecyclerView, new RecyclerItemClickListener(context, centerRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Saves the label so that a later visit with from set to
                                        // "detail" can rebuild the trail.
                                        Tools.setContactSP(context, "center", btModel.get(position).getBtText());
                                        endAnim(centerRecyclerView);

                                        //Set Value and ID
                                        while (breadcrumbsView.getItemCount() >= 1) removePath();
                                        // Together with the loop above, this keeps one trail item
                                        // per level. Any items already present, an earlier center
                                        // and what followed it, are removed and the new one added,
                                        // leaving 1.
                                        addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                        // The stack entry records the level and label, not the ID.
                                        // Going back reopens this list and does not restore
                                        // centerID.
                                        stack.push(new StackModel("center", btModel.get(position).getBtText()));
                                        // Set before getDivision, because the district and upazila
                                        // handlers branch on this value later.
                                        centerID = btModel.get(position).getId();

                                        // The division request takes no IDs, so it can be sent at
                                        // once.
                                        getDivision();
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
                    public void onFailure(Call<CenterTypePojo> call, Throwable t) {
                        myProgress.closeProgress();
                        // Both buttons only dismiss the dialog. No request is repeated, and the
                        // list that hideAll made visible stays as it is.
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Connection Failed")
                                .setContentText("Connection Failed with Server")
                                .setConfirmText("Try Again")
                                .setCancelText("cancel")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    }
                });
    }
    //end

    //Hide all lists and show the given one
    private void hideAll(RecyclerView recyclerView) {
        // Hides all eight lists and then shows the one passed in. The passed list is also in the
        // hidden set, so the final setVisibility must come last.
        centerRecyclerView.setVisibility(View.GONE);
        divisionRecyclerView.setVisibility(View.GONE);
        districtRecyclerView.setVisibility(View.GONE);
        upazilaRecyclerView.setVisibility(View.GONE);
        unionRecyclerView.setVisibility(View.GONE);
        recycleView.setVisibility(View.GONE);
        cityRecyclerView.setVisibility(View.GONE);
        municipalRecyclerView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
    //end//

    //Add and remove path in Breadcrumbs
    private void addPath(String path, int value) {
        // Three spaces are appended to every label shown in the trail. For choices made on this
        // screen, the value is the item ID.
        pathItem = new PathItem(path + "   ", value);
        breadcrumbsView.addToPath(pathItem);
    }

    private void removePath() {
        // Steps the trail back once. The cut-back loops call this while the item count is at or
        // above their bound.
        breadcrumbsView.back();
    }

    //get RecyclerView Height
    public void getViewHeight(final RecyclerView recyclerView){
        // Made visible first so that the list takes part in layout and gets a height.
        recyclerView.setVisibility(View.VISIBLE);

        ViewTreeObserver vto = recyclerView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Removed at once so that the measurement and the first load run only on the first
                // layout pass.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Every ButtonAdapter built after this point receives this height.
                viewHeight= recyclerView.getHeight();

                // Five items means a full trail was restored, so the lists are skipped and data()
                // is called with the level and ID it saved for the place last shown; the fields
                // are still unset here. Otherwise the center list is loaded.
                if (breadcrumbsView.getItemCount()==5){
                    // This callback fires at the first layout, after onCreate has finished, so the
                    // items restored there are already counted. recycleView replaces the lists
                    // while the next screen starts.
                    hideAll(recycleView);
                    // Example: if the last data() call stored "upazila" and 17, those two values
                    // are passed again, saved again and the next screen is opened.
                    data(Tools.getStringPref(context, "jurisdiction_level"), Tools.getIntPref(context, "location_id"));
                }else {
                    getCenter();
                }
            }
        });



    }
    //end

    //-- Get Division --//
    public void getDivision() {
        // Reached from the center handler, from back, and from a tap on trail position 1.
        startAnim(divisionRecyclerView);
        hideAll(divisionRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        // The division request sends only token and device ID; the chosen center is not part of
        // it.
        apiInterface.doGetDivision(token, deviceID).
                enqueue(new Callback<DivisionPojo>() {
                    @Override
                    public void onResponse(Call<DivisionPojo> call, Response<DivisionPojo> response) {
                        myProgress.closeProgress();
                        if (response.isSuccessful()) {
                            divisionPojo = response.body();
                            // The body code must be 200, not just the HTTP status, before the grid
                            // is built. This check is the same for every list.
                            if (divisionPojo.getCode() == 200) {
                                divisions = divisionPojo.getDivisions();
                                for (DivisionPojo.Division m : divisions) {
                                    btModel.add(new ButtonModel(m.getId(), m.getTitle()));
                                }
                                mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                divisionRecyclerView.setLayoutManager(mLayoutManager);
                                buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                                divisionRecyclerView.setAdapter(buttonAdapter);

                                //Item Click Event Action
                                RecyclerItemClickListener.setOn(divisionRecyclerView, new RecyclerItemClickListener(context, divisionRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Saved under div for rebuilding the trail.
                                        Tools.setContactSP(context, "div", btModel.get(position).getBtText());
                                        endAnim(divisionRecyclerView);

                                        //Set Values
                                        while (breadcrumbsView.getItemCount() >= 2) removePath();
                                        // If the trail already has 2 or more items, it is cut back
                                        // to the center first. For example, [center, old division,
                                        // old district] becomes [center, new division].
                                        addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                        stack.push(new StackModel("div", btModel.get(position).getBtText()));
                                        // Set before getDistrict is called, because that request
                                        // sends it.
                                        divID = btModel.get(position).getId();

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

                    @Override
                    public void onFailure(Call<DivisionPojo> call, Throwable t) {
                        myProgress.closeProgress();
                        // Same dialog as getCenter's; neither button repeats the request.
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Connection Failed")
                                .setContentText("Connection Failed with Server")
                                .setConfirmText("Try Again")
                                .setCancelText("cancel")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();

                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    }
                });
    }
    //end //

    //-- Get District --//
    public void getDistrict() {
        // Reached from the division handler, from back, from trail position 2, and from the Try
        // Again button of the municipality and city corporation dialogs.
        startAnim(districtRecyclerView);
        hideAll(districtRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        // Sends divID, so it lists the districts of the division tapped last. After going back to
        // this list, the same divID is sent again.
        apiInterface.doGetDistrict(token, deviceID, divID).
                enqueue(new Callback<DistrictPojo>() {
                    @Override
                    public void onResponse(Call<DistrictPojo> call, Response<DistrictPojo> response) {
                        myProgress.closeProgress();
                        if (response.isSuccessful()) {
                            districtPojo = response.body();
                            if (districtPojo.getCode() == 200) {
                                districts = districtPojo.getDistricts();
                                for (DistrictPojo.District m : districts) {
                                    btModel.add(new ButtonModel(m.getId(), m.getTitle()));
                                }
                                mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                districtRecyclerView.setLayoutManager(mLayoutManager);
                                buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                                districtRecyclerView.setAdapter(buttonAdapter);

                                //IntemClick Action
                                RecyclerItemClickListener.setOn(districtRecyclerView, new RecyclerItemClickListener(context, districtRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Saved under dis. The city corporation and municipality
                                        // handlers later overwrite this same key with their own
                                        // label.
                                        Tools.setContactSP(context, "dis", btModel.get(position).getBtText());
                                        endAnim(districtRecyclerView);

                                        //Set Value
                                        while (breadcrumbsView.getItemCount() >= 3) removePath();
                                        // If the trail already has 3 or more items, it is cut back
                                        // to 2, so the district stays at position 2.
                                        addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                        stack.push(new StackModel("dis", btModel.get(position).getBtText()));
                                        // Set before the branch below, because getUpazila,
                                        // getMuniciple and getCityCorporation all send it.
                                        disID = btModel.get(position).getId();

                                        // Routing by center type: 1, 5, 6 and 7 go on to upazilas;
                                        // 4, 9 and 11 end here with the district; 2 goes to city
                                        // corporations and 3 to municipalities. Any other ID
                                        // updates the trail, stack and disID but opens nothing.
                                        if (centerID==1||centerID==5||centerID==6||centerID==7){
                                            getUpazila();
                                        }else if (centerID==4||centerID==9||centerID==11){
                                            // Example: centerID 9 and district 12 call
                                            // data("district", 12), which saves both values and
                                            // opens CenterServiceList.
                                            jurisdictionLevel = "district";
                                            locationID = disID;
                                            data(jurisdictionLevel,locationID);
                                        }else if(centerID==2){
                                            getCityCorporation();
                                        }else if (centerID==3){
                                            getMuniciple();
                                        }
                                    }

                                    @Override
                                    public void onLongItemClick(View view, int position) {
                                    }
                                }));

                            } else {
                                Toast.makeText(context, "Something went wrong. Please try again Later.", Toast.LENGTH_SHORT).show();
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
                                .setCancelText("cancel")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    }
                });
    }
    //end //

    //-- Get Upazila --//
    public void getUpazila() {
        // Also reached by going back and from trail position 3, each time sending the disID set
        // last.
        startAnim(upazilaRecyclerView);
        hideAll(upazilaRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        // Sends disID, the ID set by the last district tap.
        apiInterface.doGetUpazila(token, deviceID, disID).
                enqueue(new Callback<UpazilaPojo>() {
                    @Override
                    public void onResponse(Call<UpazilaPojo> call, Response<UpazilaPojo> response) {
                        myProgress.closeProgress();
                        if (response.isSuccessful()) {
                            upazilaPojo = response.body();
                            if (upazilaPojo.getCode() == 200) {
                                upazilas = upazilaPojo.getUpazilas();
                                for (UpazilaPojo.Upazila m : upazilas) {
                                    btModel.add(new ButtonModel(m.getId(), m.getTitle()));
                                }
                                mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                upazilaRecyclerView.setLayoutManager(mLayoutManager);
                                buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                                upazilaRecyclerView.setAdapter(buttonAdapter);
                                RecyclerItemClickListener.setOn(upazilaRecyclerView, new RecyclerItemClickListener(context, upazilaRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Saved under upazila for rebuilding the trail.
                                        Tools.setContactSP(context, "upazila", btModel.get(position).getBtText());
                                        endAnim(upazilaRecyclerView);

                                        //Set Value and Ids
                                        while (breadcrumbsView.getItemCount() >= 4) removePath();
                                        // If the trail already has 4 or more items, it is cut back
                                        // to 3, so the upazila stays at position 3.
                                        addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                        stack.push(new StackModel("upazila", btModel.get(position).getBtText()));
                                        upazilaID = btModel.get(position).getId();

                                        // Types 5 and 7 end at the upazila, and types 1 and 6 go
                                        // on to unions. For any other center type, a tap only
                                        // updates the trail, stack and upazilaID.
                                        if (centerID==5||centerID==7){
                                            // Example: centerID 7 and upazila 30 call
                                            // data("upazila", 30).
                                            jurisdictionLevel = "upazila";
                                            locationID = upazilaID;
                                            data(jurisdictionLevel,locationID);
                                        }else if (centerID==1||centerID==6){
                                            getUnion();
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
                                .setCancelText("cancel")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    }
                });
    }
    //end //

    //-- Get Union --//
    public void getUnion() {
        // Reached from the upazila handler for types 1 and 6, from back, and from trail position
        // 4.
        startAnim(unionRecyclerView);
        hideAll(unionRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        // Sends upazilaID, the ID set by the last upazila tap.
        apiInterface.doGetUnion(token, deviceID, upazilaID).
                enqueue(new Callback<UnionPojo>() {
                    @Override
                    public void onResponse(Call<UnionPojo> call, Response<UnionPojo> response) {
                        myProgress.closeProgress();
                        if (response.isSuccessful()) {
                            unionPojo = response.body();
                            if (unionPojo.getCode() == 200) {
                                unionlist = unionPojo.getUnions();
                                for (UnionPojo.Union m : unionlist) {
                                    btModel.add(new ButtonModel(m.getId(), m.getTitle()));
                                }
                                mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                unionRecyclerView.setLayoutManager(mLayoutManager);
                                buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                                unionRecyclerView.setAdapter(buttonAdapter);

                                //Item click EVent
                                RecyclerItemClickListener.setOn(unionRecyclerView, new RecyclerItemClickListener(context, unionRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Saved under union. A save that holds all five labels,
                                        // with from set to "detail", lets getViewHeight go
                                        // straight to data() on a later visit.
                                        Tools.setContactSP(context, "union", btModel.get(position).getBtText());

                                        // Here the stack entry is pushed before the trail is cut,
                                        // and no fade-out runs. Each tap pushes a new union entry,
                                        // so tapping again after returning from the next screen
                                        // leaves two on top.
                                        stack.push(new StackModel("union", btModel.get(position).getBtText()));
                                        // If the trail already has 5 or more items, it is cut back
                                        // to 4, which keeps the trail at most five long.
                                        while (breadcrumbsView.getItemCount() >= 5) removePath();
                                        addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                        unionID = btModel.get(position).getId();
                                        jurisdictionLevel = "union";
                                        locationID = unionID;
                                        // Ends the chain, since union is the deepest level this
                                        // screen lists.
                                        data(jurisdictionLevel,locationID);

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
                                .setCancelText("cancel")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();

                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    }
                });
    }
    //end //

    //-- Get Municipality --//
    public void getMuniciple() {
        startAnim(municipalRecyclerView);
        hideAll(municipalRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        // Only the district handler for center type 3 calls this. No stack type maps back here, so
        // going back from this list reopens the district list.
        apiInterface.doGetMuniciple(token, deviceID, disID).
                enqueue(new Callback<MuniciplePojo>() {
                    @Override
                    public void onResponse(Call<MuniciplePojo> call, Response<MuniciplePojo> response) {
                        myProgress.closeProgress();
                        if (response.isSuccessful()) {
                            municiplePojo = response.body();
                            if (municiplePojo.getCode() == 200) {
                                municipals = municiplePojo.getMunicipals();
                                for (MuniciplePojo.Municipal m : municipals) {
                                    btModel.add(new ButtonModel(m.getId(), m.getTitle()));
                                }

                                mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                municipalRecyclerView.setLayoutManager(mLayoutManager);
                                buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                                municipalRecyclerView.setAdapter(buttonAdapter);

                                //Intem Click Value
                                RecyclerItemClickListener.setOn(municipalRecyclerView, new RecyclerItemClickListener(context, municipalRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Stored under dis, replacing the district's label, so a
                                        // rebuilt trail shows the municipality in the district's
                                        // place.
                                        Tools.setContactSP(context, "dis", btModel.get(position).getBtText());
                                        endAnim(municipalRecyclerView);


                                        //Set Values
                                        while (breadcrumbsView.getItemCount() >= 3) removePath();
                                        // The cut back to two items drops the district added one
                                        // tap earlier, leaving [center, division, municipality].
                                        addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                        // Tagged dis, so back reopens the district list. After
                                        // this tap the stack ends with two dis entries, one for
                                        // the district and one for this choice.
                                        stack.push(new StackModel("dis", btModel.get(position).getBtText()));
                                        municipleID = btModel.get(position).getId();
                                        jurisdictionLevel = "municipality";
                                        locationID = municipleID;
                                        data(jurisdictionLevel,locationID);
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
                        myProgress.closeProgress();
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Connection Failed")
                                .setContentText("Connection Failed with Server")
                                .setConfirmText("Try Again")
                                .setCancelText("cancel")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        // Try Again reopens the district list with a new district
                                        // request rather than repeating this one.
                                        getDistrict();
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    }
                });
    }
    //end //

    // Get City Corporation

    private void getCityCorporation() {
        // Only the district handler for center type 2 calls this. As with municipalities, going
        // back from here reopens the district list.
        startAnim(cityRecyclerView);
        hideAll(cityRecyclerView);
        btModel = new ArrayList<>();
        myProgress.showProgress("Please Wait");
        // This request sends both divID and disID.
        apiInterface.doGetCitycorporation(token, deviceID, divID, disID).
                enqueue(new Callback<CitycorporationPojo>() {
                    @Override
                    public void onResponse(Call<CitycorporationPojo> call, Response<CitycorporationPojo> response) {
                        myProgress.closeProgress();
                        if (response.isSuccessful()) {
                            citycorporationPojo = response.body();
                            if (citycorporationPojo.getCode() == 200) {
                                cityCorporations = citycorporationPojo.getCityCorporations();
                                // An empty result shows a toast, but an empty grid is still built,
                                // so the list area stays blank.
                                if (cityCorporations.size() == 0) {
                                    Toast.makeText(context, "No City Corporation Found", Toast.LENGTH_LONG).show();
                                }
                                for (CitycorporationPojo.CityCorporation m : cityCorporations) {
                                    btModel.add(new ButtonModel(m.getId(), m.getTitle()));
                                }
                                mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                cityRecyclerView.setLayoutManager(mLayoutManager);
                                buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                                cityRecyclerView.setAdapter(buttonAdapter);

                                //Intem Click Value
                                RecyclerItemClickListener.setOn(cityRecyclerView, new RecyclerItemClickListener(context, cityRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Like the municipality handler, this stores the label
                                        // under dis and pushes a dis entry. The trail cut replaces
                                        // the district item, giving [center, division, city
                                        // corporation].
                                        Tools.setContactSP(context, "dis", btModel.get(position).getBtText());
                                        endAnim(cityRecyclerView);


                                        //Set Values
                                        while (breadcrumbsView.getItemCount() >= 3) removePath();
                                        addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                        stack.push(new StackModel("dis", btModel.get(position).getBtText()));
                                        cityID = btModel.get(position).getId();
                                        // Example: city corporation 8 calls
                                        // data("citycorporation", 8).
                                        jurisdictionLevel = "citycorporation";
                                        locationID = cityID;
                                        data(jurisdictionLevel,locationID);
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

                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Connection Failed")
                                .setContentText("Connection Failed with Server")
                                .setConfirmText("Try Again")
                                .setCancelText("cancel")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        // As in getMuniciple, Try Again reopens the district list
                                        // instead of repeating this request.
                                        getDistrict();
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    }
                });
    }
    //end

    //Onclick Events here//
    @OnClick({R.id.backBT})
    public void onViewClicked(View view) {
        // Does the same as the trail's onBackClick: it pops the top choice and reopens that
        // level's list.
        switch (view.getId()) {
            case R.id.backBT:
                // Example: after a municipality choice the stack ends [..., div, dis, dis]. The
                // first and second presses both reopen the district list, and the third reopens
                // the division list.
                if (!stack.empty()) {
                    StackModel stackModel = stack.pop();
                    String type = stackModel.getType();
                    stackModel.getValue();

                    if (type.equals("center")) {
                        getCenter();
                    } else if (type.equals("div")) {
                        getDivision();
                    } else if (type.equals("dis")) {
                        getDistrict();
                    } else if (type.equals("upazila")) {
                        getUpazila();
                    } else if (type.equals("union")) {
                        getUnion();
                    }
                }
                break;
        }
    }
    //end//


    public void data(String jurisdictionLevel, int locationID){
        // Stores the level and ID before starting the next screen. getViewHeight reads these same
        // keys when a full trail has been restored.
        Tools.setStringPref(context,"jurisdiction_level",jurisdictionLevel);
        Tools.setIntPref(context,"location_id",locationID);
        // This activity is not finished here.
        startActivity(new Intent(context,CenterServiceList.class));
    }


}
