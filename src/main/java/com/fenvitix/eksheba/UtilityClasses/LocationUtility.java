/*
 * Loads location lists (division, district, upazila, union) and center types from a Retrofit API,
 * sending the token and device ID given at construction. Each getter shows a progress dialog,
 * enqueues an asynchronous request and returns at once with the list field as it stands; the
 * callback later overwrites that field only when the HTTP reply succeeds and its body code is 200.
 * District, upazila and union requests are filtered by divID, disID and upazilaID, so a caller
 * sets the parent ID before asking for the child list. On a connection failure, a warning dialog
 * lets the user repeat the same request.
 */
package com.fenvitix.eksheba.UtilityClasses;

import android.content.Context;
import android.widget.Toast;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Model.CenterTypePojo;
import com.fenvitix.eksheba.Model.DistrictPojo;
import com.fenvitix.eksheba.Model.DivisionPojo;
import com.fenvitix.eksheba.Model.UnionPojo;
import com.fenvitix.eksheba.Model.UpazilaPojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps one response wrapper and one list per level. One Context is used for the progress dialog,
 * the toasts and the failure dialogs, so an instance belongs to the screen that created it.
 */
public class LocationUtility {
    /**
     * Shared by every request. Each getter shows it before enqueueing, and both callbacks close it
     * first, so any outcome dismisses it.
     */
    private MyProgress myProgress;
    private APIInterface apiInterface;

    private String deviceID;
    private String token;
    private Context context;

    /**
     * Cached division list, filled only by a successful getDivision callback and null until then.
     * The other list fields below follow the same rule for their own getter.
     */
    private List<DivisionPojo.Division> mDivision;
    private DivisionPojo divisionPojo;

    private DistrictPojo districtPojo;
    private List<DistrictPojo.District> districts;

    private UpazilaPojo mUpazilaPojo;
    private List<UpazilaPojo.Upazila> upazila;

    private UnionPojo mUnionPojo;
    private List<UnionPojo.Union> union;

    private CenterTypePojo centerTypePojo;
    private List<CenterTypePojo.CenterType> centers;

    /**
     * Parent IDs read when a request is built: divID by getDistrict, disID by getUpazila,
     * upazilaID by getUnion. They default to 0 until set, either directly or through the setters
     * below.
     */
    public int divID, disID, upazilaID, unionID, centerID;



    /**
     * Only stores the credentials and context and builds the helpers. No request is sent until a
     * getter is called.
     */
    public LocationUtility(String deviceID, String token, Context context) {
        this.deviceID = deviceID;
        this.token = token;
        this.context = context;
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
    }

    // The request runs asynchronously, so the returned list is whatever the previous request stored.
    public List<DivisionPojo.Division> getDivision() {
        myProgress.showProgress("Please Wait");
        // enqueue returns immediately, so the return statement at the end of this method runs
        // before either callback.
        apiInterface.doGetDivision(token, deviceID).enqueue(new Callback<DivisionPojo>() {
            @Override
            public void onResponse(Call<DivisionPojo> call, Response<DivisionPojo> response) {
                // Closing the dialog before inspecting the reply keeps it from staying open on the
                // error branches.
                myProgress.closeProgress();
                // A non-2xx reply closes the progress dialog and shows the same toast as a non-200
                // code; the stored list is left as it was.
                if (response.isSuccessful()) {
                    divisionPojo = response.body();
                    // The body's own code is checked separately from the HTTP status. For example,
                    // an HTTP 200 reply whose body code is 500 takes the toast branch and keeps
                    // the old list.
                    if (divisionPojo.getCode() == 200) {
                        mDivision = divisionPojo.getDivisions();
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DivisionPojo> call, Throwable t) {
                myProgress.closeProgress();
                // Reached when no HTTP reply arrives at all, as opposed to the error replies
                // handled in onResponse.
                SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // Retrying calls getDivision again, which shows the progress
                                // dialog and enqueues a fresh call. Its return value is dropped
                                // here; the new result only reaches mDivision through the
                                // callback.
                                getDivision();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
        // On the first call this is null. On a second call after the first succeeded, it is the
        // first call's list, not the one just requested.
        return mDivision;
    }

    public List<DistrictPojo.District> getDistrict() {
        myProgress.showProgress("Please Wait");
        // divID is read when the call is built, so changing divID afterwards does not change this
        // request.
        apiInterface.doGetDistrict(token, deviceID, divID).enqueue(new Callback<DistrictPojo>() {
            @Override
            public void onResponse(Call<DistrictPojo> call, Response<DistrictPojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    // Both the wrapper and the list are replaced only on success. After a failed
                    // reply, districts still holds the list from the last successful division.
                    districtPojo = response.body();
                    if (districtPojo.getCode() == 200) {
                        districts = districtPojo.getDistricts();
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DistrictPojo> call, Throwable t) {
                myProgress.closeProgress();
                SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // The retry reads divID again when the button is clicked. If the
                                // caller changed divID while the dialog was open, the retry
                                // fetches districts for the new division.
                                getDistrict();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
        // Like getDivision, this returns the district list from an earlier completed request,
        // which may belong to a different divID than the one just sent.
        return districts;
    }

    public List<UpazilaPojo.Upazila> getUpazila() {
        myProgress.showProgress("Please Wait");
        // Filtered by disID, which the caller is expected to set from a district chosen out of the
        // district list.
        apiInterface.doGetUpazila(token, deviceID, disID).enqueue(new Callback<UpazilaPojo>() {
            @Override
            public void onResponse(Call<UpazilaPojo> call, Response<UpazilaPojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    mUpazilaPojo = response.body();
                    if (mUpazilaPojo.getCode() == 200) {
                        upazila = mUpazilaPojo.getUpazilas();
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UpazilaPojo> call, Throwable t) {
                myProgress.closeProgress();
                SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // The retry reads disID again at click time, the same way the
                                // district retry reads divID.
                                getUpazila();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
        return upazila;
    }

    public List<UnionPojo.Union> getUnion() {
        myProgress.showProgress("Please Wait");
        // Filtered by upazilaID. This is the deepest level fetched here; unionID is stored but no
        // request here reads it.
        apiInterface.doGetUnion(token, deviceID, upazilaID).enqueue(new Callback<UnionPojo>() {
            @Override
            public void onResponse(Call<UnionPojo> call, Response<UnionPojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    mUnionPojo = response.body();
                    if (mUnionPojo.getCode() == 200) {
                        union = mUnionPojo.getUnions();
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UnionPojo> call, Throwable t) {
                myProgress.closeProgress();
                SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // A retry replaces union only if it succeeds; until then the
                                // previous upazila's unions remain.
                                getUnion();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
        return union;
    }
    /**
     * Takes no parent ID, so its result does not depend on the location fields. It follows the
     * same show, enqueue, then return-cached-field order as the location getters.
     */
    public List<CenterTypePojo.CenterType> getCenters() {
        myProgress.showProgress("Please Wait");
        apiInterface.doGetCenter(token,deviceID).enqueue(new Callback<CenterTypePojo>() {
            @Override
            public void onResponse(Call<CenterTypePojo> call, Response<CenterTypePojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()){
                    centerTypePojo=response.body();
                    if(centerTypePojo.getCode()==200){
                        // The center-type list replaces centers only when the body code is 200.
                        // Otherwise the earlier list, or null, is what the next call returns.
                        centers=centerTypePojo.getCenterTypes();
                    }else {
                        Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CenterTypePojo> call, Throwable t) {
                myProgress.closeProgress();
                SweetAlertDialog pDialog = new SweetAlertDialog(context,SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // The retry reissues the same unfiltered request; the dialog's
                                // cancel button only dismisses it and fetches nothing.
                                getCenters();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
        return centers;
    }

    public int getDivID() {
        return divID;
    }

    /**
     * The setters only assign the field. They neither clear the child lists nor trigger a request,
     * so a stale district list stays until getDistrict succeeds with the new divID.
     */
    public void setDivID(int divID) {
        this.divID = divID;
    }

    public int getDisID() {
        return disID;
    }

    /**
     * Setting disID affects only the next getUpazila call; a request already enqueued keeps the ID
     * it was built with.
     */
    public void setDisID(int disID) {
        this.disID = disID;
    }

    public int getUpazilaID() {
        return upazilaID;
    }

    /**
     * Takes effect on the next getUnion call, in the same way as the other parent-ID setters.
     */
    public void setUpazilaID(int upazilaID) {
        this.upazilaID = upazilaID;
    }

    public int getUnionID() {
        return unionID;
    }

    /**
     * unionID is only stored and read back here; no request in this class sends it.
     */
    public void setUnionID(int unionID) {
        this.unionID = unionID;
    }
}
