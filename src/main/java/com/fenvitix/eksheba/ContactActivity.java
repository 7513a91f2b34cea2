/*
 * Lets the user drill down through a chain of server lists and then shows the contacts fetched for
 * the chosen IDs. The chain runs center type, division, district, then upazila, union, city
 * corporation or municipal, depending on the center. Each level loads through an asynchronous
 * APIInterface call, turns the result into ButtonModel items in the shared btModel field and shows
 * them as a two-column grid in its own RecyclerView, hiding the others. A pick records its title
 * in the breadcrumbs view, in a Stack used for going back, and through Tools under a per-level
 * key, then stores its ID and loads the next level. Saved titles can rebuild the breadcrumb path
 * when the activity starts.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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

public class ContactActivity extends AppCompatActivity {
    private List<CenterTypePojo.CenterType> centers;
    private CenterTypePojo centerTypePojo;

    /**
     * Entrepreneurs from the last successful contact response; data() hands them to
     * ActivityContactAdapter.
     */
    private List<ContactPojo.Entrepreneur> contactList;
    private ContactPojo contactPojo;
    private APIInterface apiInterface;
    private DivisionPojo divisionPojo;
    private DistrictPojo districtPojo;
    private UpazilaPojo upazilaPojo;
    private UnionPojo unionPojo;
    /**
     * Titles read back from Tools in onCreate; each non-null one becomes a restored breadcrumb.
     */
    private String center, div, dis, upazila, union;

    private MuniciplePojo municiplePojo;
    private CitycorporationPojo citycorporationPojo;
    /**
     * A new two-column vertical manager is created on every level load.
     */
    private StaggeredGridLayoutManager mLayoutManager;
    private ButtonAdapter buttonAdapter;
    private ActivityContactAdapter adapter;
    private String token, deviceID;
    private MyProgress myProgress;
    private PathItem pathItem;
    /**
     * The activity itself, used wherever the anonymous callbacks need a Context.
     */
    private Context context = this;
    /**
     * Items of the grid currently being loaded or shown. Each loader assigns a new list, and the
     * click handlers read this field rather than a captured copy, so position always indexes the
     * latest level's items.
     */
    private List<ButtonModel> btModel;
    private List<DivisionPojo.Division> divisions;
    private List<DistrictPojo.District> districts;
    private List<UpazilaPojo.Upazila> upazilas;
    private List<UnionPojo.Union> unionlist;
    private List<MuniciplePojo.Municipal> municipals;
    private List<CitycorporationPojo.CityCorporation> cityCorporations;
    private List<ContactModel> models;
    /**
     * One entry per pick since the last center list load, each tagged with its level type; back
     * pops the newest entry and reloads that level.
     */
    private Stack<StackModel> stack;
    /**
     * Height of the center list, measured once after the first layout and passed to every
     * ButtonAdapter.
     */
    private int viewHeight = 0;

    /**
     * IDs of the latest pick at each level. Each is 0 until its level is picked, and only a later
     * pick at that level overwrites it; data() sends all seven.
     */
    private int centerID = 0, disID = 0, divID = 0, unionID = 0, upazilaID = 0, cityID = 0, municipleID = 0;

    private LocationUtility locationUtility;
    Unbinder unbinder;
    @BindView(R.id.emptyTV)
    TextView emptyTV;
    @BindView(R.id.containerHeader)
    LinearLayout containerHeader;
    @BindView(R.id.backBT)
    ImageView backBT;
    @BindView(R.id.breadcrumbsView)
    UltimateBreadcrumbsView breadcrumbsView;
    @BindView(R.id.centerRecyclerView)
    RecyclerView centerRecyclerView;
    @BindView(R.id.divisionRecyclerView)
    RecyclerView divisionRecyclerView;
    @BindView(R.id.districtRecyclerView)
    RecyclerView districtRecyclerView;
    @BindView(R.id.upazilaRecyclerView)
    RecyclerView upazilaRecyclerView;
    @BindView(R.id.unionRecyclerView)
    RecyclerView unionRecyclerView;
    @BindView(R.id.cityRecyclerView)
    RecyclerView cityRecyclerView;
    @BindView(R.id.municipalRecyclerView)
    RecyclerView municipalRecyclerView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;


    /**
     * Read from Tools under the key from; only the value detail triggers rebuilding the saved
     * path.
     */
    private String from;

    /**
     * Binds the views, configures the breadcrumbs and restores any saved path. The first list load
     * happens later, in the layout callback registered by getViewHeight.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Must come before getViewHeight, which uses the bound centerRecyclerView and
        // breadcrumbsView.
        ButterKnife.bind(this);
        // Created before the first getCenter call, which clears it.
        stack = new Stack<>();
        // The layout callback only fires after onCreate returns and the views are laid out, so by
        // then the breadcrumb count already includes the restored items.
        getViewHeight(centerRecyclerView);
        // A failure to set the title is only logged, and setup continues.
        try {
            setTitle("যোগাযোগ লিস্ট");

        } catch (Exception e) {
            Log.e("Home", "onCreateView: " + e.getLocalizedMessage());

        }
        // These fixed values are sent as token and device ID with every request below.
        deviceID = "MyAndroid";
        token = "TokenNai";
        // These are set after getViewHeight registers its listener. That still works because the
        // listener runs later, and its getCenter or data call needs both of them.
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        // The up arrow calls onSupportNavigateUp, which closes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Inactive crumbs use ic_breadcrumb_bg and the active one uses bg_two_corner_active, both
        // with white text.
        PathItemStyle pathItemStyle = new PathItemStyle();
        pathItemStyle.setPathItemBackgroundResId(R.drawable.ic_breadcrumb_bg);
        pathItemStyle.setActivePathItemBackgroundResId(R.drawable.bg_two_corner_active);
        pathItemStyle.setPathItemTextColor(getResources().getColor(android.R.color.white));
        pathItemStyle.setActivePathItemTextColor(Color.WHITE);


        breadcrumbsView.setPathItemStyle(pathItemStyle);
        breadcrumbsView.setBackButtonBackgroundRes(R.drawable.bg_two_corner);
        breadcrumbsView.setBackButtonIconRes(R.drawable.ic_back);
        breadcrumbsView.setOnClickListenerBreadcrumbs(new OnClickListenerBreadcrumbs() {
            @Override
            public void onBackClick() {
                // Pops the newest pick and reloads the list of the level where it was made, so the
                // user can choose again there. Example: after center, division and district picks
                // the stack is center, div, dis; back pops dis and shows the districts again. An
                // empty stack does nothing.
                if (!stack.empty()) {
                    StackModel model = stack.pop();
                    String typeString = model.getType();
                    model.getValue();

                    // The type strings match those pushed by the click handlers. City corporation
                    // and municipal picks are pushed as dis, so going back from them reloads the
                    // district list.
                    if (typeString.equals("center")) {
                        emptyTV.setVisibility(View.GONE);
                        getCenter();
                    } else if (typeString.equals("div")) {
                        emptyTV.setVisibility(View.GONE);
                        getDivision();
                    } else if (typeString.equals("dis")) {
                        emptyTV.setVisibility(View.GONE);
                        getDistrict();
                    } else if (typeString.equals("upazila")) {
                        emptyTV.setVisibility(View.GONE);
                        getUpazila();
                    } else if (typeString.equals("union")) {
                        emptyTV.setVisibility(View.GONE);
                        getUnion();
                    }

                }
            }

            // Only the index is used; the title and the crumb id passed here are ignored.
            @Override
            public void onPathItemClick(int index, String title, int id) {
                // Index is the breadcrumb position: 0 center, 1 division, 2 district, 3 upazila, 4
                // union. Higher indices are ignored. The picks made from the tapped level on leave
                // the stack, so back returns to the level above it.
                while (stack.size() > index) stack.pop();
                switch (index) {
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
                        getUpazila();

                        break;
                    case 4:
                        emptyTV.setVisibility(View.GONE);
                        getUnion();

                        break;

                }
            }

            // Long presses on a crumb do nothing.
            @Override
            public void onPathItemLongClick(int i, String s, int i1) {

            }
        });
        breadcrumbsView.initUltimateBreadcrumbsView();
        // Rebuilds the breadcrumb path from titles saved by earlier picks, but only when from is
        // detail.
        from = Tools.getContactSP(context, "from");
        if (from != null) {
            if (from.equals("detail")) {
                center = Tools.getContactSP(context, "center");
                div = Tools.getContactSP(context, "div");
                dis = Tools.getContactSP(context, "dis");
                upazila = Tools.getContactSP(context, "upazila");
                union = Tools.getContactSP(context, "union");
                // Crumbs are added in level order with id 1. The count they reach decides what the
                // layout callback loads first.
                if (center != null) {
                    addPath(center, 1);
                }

                if (div != null) {
                    addPath(div, 1);

                }
                if (dis != null) {
                    addPath(dis, 1);

                }
                if (upazila != null) {
                    addPath(upazila, 1);

                }
                if (union != null) {
                    addPath(union, 1);

                }
            }
        }


    }

    /**
     * Closes the activity outright instead of popping the stack.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Plays zoom_in on a list that is about to load. Each loader except getCenter calls it just
     * before hideAll makes that list visible.
     */
    public void startAnim(RecyclerView rv) {
        final Animation zoom_in = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        rv.startAnimation(zoom_in);


    }

    /**
     * Plays fade_out on the list a pick was made from. The union handler does not call it and
     * hides its grid directly.
     */
    public void endAnim(RecyclerView rv) {
        Animation fade_out = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        rv.startAnimation(fade_out);

    }

    /**
     * Loads the center types, the top level. It clears the stack first, so a fresh drill-down
     * starts with no back entries; back and a tap on the first crumb both end up here. The center
     * list is shown at once and filled when the response arrives.
     */
    public void getCenter() {
        stack.clear();
        hideAll(centerRecyclerView);
        // A new list per load, so items from the previous level are never mixed in.
        btModel = new ArrayList<>();

        myProgress.showProgress("Please Wait");
        apiInterface.doGetCenter(token, deviceID).enqueue(new Callback<CenterTypePojo>() {
            @Override
            public void onResponse(Call<CenterTypePojo> call, Response<CenterTypePojo> response) {
                myProgress.closeProgress();
                // A non-successful HTTP response only closes the progress; nothing else is shown
                // and the grid stays empty.
                if (response.isSuccessful()) {
                    centerTypePojo = response.body();

                    // The code field in the body must also be 200. Any other value shows a toast
                    // and installs no adapter.
                    if (centerTypePojo.getCode() == 200) {

                        for (CenterTypePojo.CenterType centerType : centerTypePojo.getCenterTypes()) {
                            btModel.add(new ButtonModel(centerType.getId(), centerType.getTitle()));
                        }

                        // Two columns, vertical; each ButtonAdapter gets viewHeight, which was
                        // measured from this same list in getViewHeight.
                        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        // Only this level checks its view for null before filling it.
                        if (centerRecyclerView != null) {
                            centerRecyclerView.setLayoutManager(mLayoutManager);
                            buttonAdapter = new ButtonAdapter(context, btModel, viewHeight);
                            centerRecyclerView.setAdapter(buttonAdapter);


                            // position indexes into btModel, which is the list the adapter was
                            // given.
                            RecyclerItemClickListener.setOn(centerRecyclerView, new RecyclerItemClickListener(context, centerRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The title is saved under the key center so onCreate can
                                    // rebuild the path later.
                                    Tools.setContactSP(context, "center", btModel.get(position).getBtText());
                                    endAnim(centerRecyclerView);
                                    // Any breadcrumb here is left from an earlier center pick and
                                    // what followed it. All are removed, so re-picking gives one
                                    // center crumb instead of several.
                                    while ((breadcrumbsView.getItemCount()) >= 1) {
                                        removePath();

                                    }
                                    // After the cleanup the path holds only this crumb, a count of
                                    // 1, and the center becomes the only stack entry.
                                    addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                    stack.push(new StackModel("center", btModel.get(position).getBtText()));
                                    // centerID decides, in the district and upazila handlers,
                                    // which level comes next.
                                    centerID = btModel.get(position).getId();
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

            // A network or parsing failure closes the progress and shows a warning dialog. Both
            // buttons only dismiss it, so no request is sent again from here.
            @Override
            public void onFailure(Call<CenterTypePojo> call, Throwable t) {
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

    /**
     * Makes rv the only visible list. All eight lists and the empty text are hidden first, and rv
     * is shown last so it stays visible even though it was just hidden with the rest.
     */
    private void hideAll(RecyclerView rv) {
        centerRecyclerView.setVisibility(View.GONE);
        divisionRecyclerView.setVisibility(View.GONE);
        districtRecyclerView.setVisibility(View.GONE);
        upazilaRecyclerView.setVisibility(View.GONE);
        unionRecyclerView.setVisibility(View.GONE);
        recycleView.setVisibility(View.GONE);
        cityRecyclerView.setVisibility(View.GONE);
        municipalRecyclerView.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
    }


    /**
     * Appends a crumb. Three spaces are added after the title, and i becomes the crumb's id, which
     * onPathItemClick does not read.
     */
    private void addPath(String path, int i) {
        pathItem = new PathItem(path + "   ", i);
        breadcrumbsView.addToPath(pathItem);
    }

    /**
     * Drops the last crumb through the view's back(). Callers loop on getItemCount to trim the
     * path to a given level.
     */
    private void removePath() {
        breadcrumbsView.back();
    }

    /**
     * Measures the given list once after layout and uses that moment to start the screen. The list
     * is made visible first so that it is laid out with a real height.
     */
    public void getViewHeight(final RecyclerView view) {
        view.setVisibility(View.VISIBLE);
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once, so later layouts neither measure again nor reload.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Every ButtonAdapter created from now on receives this height. The first load
                // starts from this callback, so the height is already set by then.
                viewHeight = view.getHeight();
                // Five crumbs means all levels through union were restored in onCreate, so the
                // contacts are fetched directly. Any other count, including 0, starts over at the
                // center list.
                if ((breadcrumbsView.getItemCount()) == 5) {
                    hideAll(recycleView);
                    data();

                } else {
                    getCenter();
                }
            }
        });


    }

    /**
     * Loads all divisions. The request takes no ID, so the list does not depend on the chosen
     * center. It is reached after a center pick, by going back, or by tapping crumb index 1.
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
                if (response.isSuccessful()) {
                    divisionPojo = response.body();

                    if (divisionPojo.getCode() == 200) {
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
                                // Saved under the key div for onCreate to restore.
                                Tools.setContactSP(context, "div", btModel.get(position).getBtText());
                                endAnim(divisionRecyclerView);
                                // Two or more crumbs means a division was already picked at this
                                // level; the path is cut back to the center, so it is replaced
                                // rather than stacked.
                                while ((breadcrumbsView.getItemCount()) >= 2) {
                                    removePath();

                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                // The stack now ends with div, so back from the district list pops
                                // it and returns to the division list.
                                stack.push(new StackModel("div", btModel.get(position).getBtText()));
                                // divID filters the district request and is also sent with the
                                // city corporation and contact requests.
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

    /**
     * Loads the districts of the division in divID. The pick made here branches on centerID to
     * choose the next level.
     */
    public void getDistrict() {
        startAnim(districtRecyclerView);
        hideAll(districtRecyclerView);
        btModel = new ArrayList<>();

        myProgress.showProgress("Please Wait");
        apiInterface.doGetDistrict(token, deviceID, divID).enqueue(new Callback<DistrictPojo>() {
            @Override
            public void onResponse(Call<DistrictPojo> call, Response<DistrictPojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    districtPojo = response.body();

                    if (districtPojo.getCode() == 200) {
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
                                Tools.setContactSP(context, "dis", btModel.get(position).getBtText());
                                endAnim(districtRecyclerView);
                                // Keeps the center and division crumbs and removes any earlier
                                // district, upazila or union crumb, so this pick becomes crumb 3.
                                while ((breadcrumbsView.getItemCount()) >= 3) {
                                    removePath();

                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                stack.push(new StackModel("dis", btModel.get(position).getBtText()));
                                disID = btModel.get(position).getId();

                                // The next level depends on the center ID. 1, 5, 6 and 7 go to
                                // upazila; 4, 9 and 11 fetch contacts at once; 2 goes to city
                                // corporation; 3 goes to municipal. Any other ID matches no
                                // branch, so the pick is recorded but nothing new loads.
                                if (centerID == 1 || centerID == 5 || centerID == 6 || centerID == 7) {
                                    getUpazila();
                                } else if (centerID == 4||centerID==9||centerID==11) {
                                    data();
                                } else if (centerID == 2) {
                                    getCityCorporation();

                                } else if (centerID == 3) {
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


    /**
     * Loads the upazilas of the district in disID. The district handler reaches it only for
     * centers 1, 5, 6 and 7; back and a tap on crumb index 3 also reach it.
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
                                // Trims the path to the center, division and district crumbs, so
                                // this pick becomes crumb 4.
                                while ((breadcrumbsView.getItemCount()) >= 4) {
                                    removePath();

                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                stack.push(new StackModel("upazila", btModel.get(position).getBtText()));
                                upazilaID = btModel.get(position).getId();
                                // Centers 5 and 7 stop at upazila and fetch contacts, while 1 and
                                // 6 go on to unions. Other centers have no branch here.
                                if (centerID == 5 || centerID == 7) {
                                    data();
                                } else if (centerID == 1 || centerID == 6 ) {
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


    /**
     * Loads the unions of the upazila in upazilaID, the last level before contacts.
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
                                stack.push(new StackModel("union", btModel.get(position).getBtText()));
                                // The grid is hidden at once instead of fading out; data() then
                                // shows the contact list.
                                unionRecyclerView.setVisibility(View.GONE);
                                // Five or more crumbs means a union was already picked; it is
                                // replaced.
                                while ((breadcrumbsView.getItemCount()) >= 5) removePath();
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                Log.e("Contacts", "onItemClick: " + btModel.get(position).getBtText());
                                // unionID is set only here and is sent with the contact request.
                                unionID = btModel.get(position).getId();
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


    /**
     * Loads the municipal list for the district in disID. Center 3 uses it in place of upazila,
     * and it shares the district crumb level and stack type.
     */
    public void getMuniciple() {
        startAnim(municipalRecyclerView);
        hideAll(municipalRecyclerView);
        btModel = new ArrayList<>();

        myProgress.showProgress("Please Wait");
        apiInterface.doGetMuniciple(token, deviceID, disID).enqueue(new Callback<MuniciplePojo>() {
            @Override
            public void onResponse(Call<MuniciplePojo> call, Response<MuniciplePojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    municiplePojo = response.body();

                    if (municiplePojo.getCode() == 200) {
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
                                // Saved under the dis key, overwriting the district title, so a
                                // restored path shows this title as the third crumb.
                                Tools.setContactSP(context, "dis", btModel.get(position).getBtText());
                                endAnim(municipalRecyclerView);

                                // Three crumbs is the district level, which this list shares; the
                                // earlier pick at that level, and any crumb after it, is replaced.
                                while ((breadcrumbsView.getItemCount()) >= 3) {
                                    removePath();

                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                // Pushed as dis, so back from the contact list reloads the
                                // district grid rather than this list.
                                stack.push(new StackModel("dis", btModel.get(position).getBtText()));
                                // municipleID is set only here and is sent with the contact
                                // request.
                                municipleID = btModel.get(position).getId();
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
                                // Here Try Again reloads the district list, and picking a district
                                // there repeats this request.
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


    /**
     * Loads the city corporations matching both divID and disID, reached for center 2.
     */
    private void getCityCorporation() {
        startAnim(cityRecyclerView);
        hideAll(cityRecyclerView);
        btModel = new ArrayList<>();

        myProgress.showProgress("Please Wait");
        apiInterface.doGetCitycorporation(token, deviceID, divID, disID).enqueue(new Callback<CitycorporationPojo>() {
            @Override
            public void onResponse(Call<CitycorporationPojo> call, Response<CitycorporationPojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    citycorporationPojo = response.body();

                    if (citycorporationPojo.getCode() == 200) {
                        cityCorporations = citycorporationPojo.getCityCorporations();
                        // An empty result shows a toast, but the empty grid is still installed, so
                        // no buttons appear.
                        if (cityCorporations.size() == 0) {
                            Toast.makeText(context, "No City Corporation Found", Toast.LENGTH_LONG).show();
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
                                // Uses the same dis key, crumb level and stack type as the
                                // municipal list.
                                Tools.setContactSP(context, "dis", btModel.get(position).getBtText());

                                endAnim(cityRecyclerView);
                                while ((breadcrumbsView.getItemCount()) >= 3) {
                                    removePath();

                                }
                                addPath(btModel.get(position).getBtText(), btModel.get(position).getId());
                                stack.push(new StackModel("dis", btModel.get(position).getBtText()));
                                // cityID is set only here and is sent with the contact request.
                                cityID = btModel.get(position).getId();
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
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                // As in the municipal loader, Try Again returns to the district
                                // list.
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

    /**
     * The backBT image repeats the breadcrumbs back logic: it pops the newest pick and reloads its
     * level. emptyTV is not hidden separately here; hideAll in each loader hides it.
     */
    @OnClick(R.id.backBT)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBT:
                if (!stack.empty()) {
                    StackModel model = stack.pop();
                    String typeString = model.getType();
                    model.getValue();

                    if (typeString.equals("center")) {
                        getCenter();
                    } else if (typeString.equals("div")) {
                        getDivision();
                    } else if (typeString.equals("dis")) {
                        getDistrict();
                    } else if (typeString.equals("upazila")) {
                        getUpazila();
                    } else if (typeString.equals("union")) {
                        getUnion();
                    }

                }
                break;

        }
    }


    /**
     * Fetches the contacts for all seven IDs and shows them in recycleView or, when there are
     * none, the empty text. It ends every path: after a union pick, an upazila pick for centers 5
     * and 7, a district pick for 4, 9 and 11, a municipal or city corporation pick, or a fully
     * restored path.
     */
    public void data() {
        recycleView.bringToFront();

        hideAll(recycleView);
        // Clears the previous contacts so old rows are not shown while the request runs.
        recycleView.setAdapter(null);
        myProgress.showProgress("please wait");
        // Every ID is sent, including those the current path did not set; each holds 0 unless an
        // earlier pick in this activity set it.
        apiInterface.doGetContactList(token, deviceID, centerID, divID, disID, upazilaID, unionID, cityID, municipleID).enqueue(new Callback<ContactPojo>() {
            @Override
            public void onResponse(Call<ContactPojo> call, Response<ContactPojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    contactPojo = response.body();
                    if (contactPojo.getCode() == 200) {
                        contactList = contactPojo.getEntrepreneurs();
                        // With no entrepreneurs the list is hidden, and emptyTV is brought to the
                        // front and shown with a message.
                        if (contactList.size() == 0) {
                            recycleView.setAdapter(null);
                            recycleView.setVisibility(View.GONE);
                            emptyTV.bringToFront();
                            emptyTV.setText("No Entrepreneur Found");
                            emptyTV.setVisibility(View.VISIBLE);
                        } else {
                            // With results, a new adapter replaces the null set before the
                            // request.
                            emptyTV.setVisibility(View.GONE);
                            adapter = new ActivityContactAdapter(context, contactList);
                            recycleView.setAdapter(adapter);
                        }
                    } else {
                        Toast.makeText(context, "something went to wrong", Toast.LENGTH_SHORT).show();
                    }


                }
            }

            // As in the other loaders, both dialog buttons only dismiss it; the contact request is
            // not repeated.
            @Override
            public void onFailure(Call<ContactPojo> call, Throwable t) {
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
}
