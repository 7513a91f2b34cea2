/*
 * A fragment that shows the user's e-services in one list and the other services in a second list,
 * both loaded from the server when its view is created. onCreateView binds the two lists, takes
 * the shared Retrofit interface and calls getData. getData shows a progress dialog and sends
 * doGetEsheba with the stored token and device id. On an answer with code 200 it fills both
 * adapters, on any other code it shows the server's message as a toast, and on an HTTP error or a
 * network failure it offers a retry that calls getData again. onDestroyView unbinds, which sets
 * the list fields to null, and the callbacks check for that before they touch any view.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Adapter.OnlineServiceAdapter;
import com.fenvitix.eksheba.Adapter.OtherServiceAdapter;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.EshebaPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's e-services and the other services, each in its list; the adapters' buttons assign a
 * service.
 */
public class ESheba extends Fragment {
    /**
     * Kept so onDestroyView can clear the bindings that ButterKnife.bind set up in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.onlineServiceRV)
    RecyclerView onlineServiceRV;
    @BindView(R.id.otherServiceRV)
    RecyclerView otherServiceRV;
    private Context context;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    private EshebaPojo eshebaPojo;

    public ESheba() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_esheba, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The context comes from the parent ViewGroup that the fragment is inflated into, and the
        // progress dialog, the toasts and the adapters all use it.
        context = container.getContext();
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        getData();
        return view;
    }

    /**
     * Called once from onCreateView and again each time the user picks Try Again, so every run
     * opens its own progress dialog and sends a new request.
     */
    public void getData() {
        myProgress.showProgress("please wait");
        // Tools.getStringPref returns null for a key that was never stored, and that null is what
        // the request then carries.
        String deviceID = Tools.getStringPref(context, "device_id");
        String token = Tools.getStringPref(context, "token");
        apiInterface.doGetEsheba(token, deviceID).enqueue(new Callback<EshebaPojo>() {
            @Override
            public void onResponse(Call<EshebaPojo> call, Response<EshebaPojo> response) {
                // The dialog is closed before the view check, so it does not stay open when the
                // user has already left the screen.
                myProgress.closeProgress();
                // The views are gone when the user has left this screen before the answer came.
                if (onlineServiceRV == null) return;
                if (response.isSuccessful()) {
                    eshebaPojo = response.body();
                    // The HTTP status was already a success, so this is the result code that the
                    // server puts in the body.
                    if (eshebaPojo.getCode() == 200) {
                        // OnlineServiceAdapter fills only the rows of online services.
                        List<EshebaPojo.UserService> online = new ArrayList<>();
                        for (EshebaPojo.UserService service : eshebaPojo.getUserServices()) {
                            if ("online".equals(service.getServiceMedium())) online.add(service);
                        }
                        // The adapter gets the filtered list and its size. For example, five user
                        // services of which two have the medium "online" give a list of two with a
                        // count of 2.
                        onlineServiceRV.setAdapter(new OnlineServiceAdapter(context, online, online.size()));
                        otherServiceRV.setAdapter(new OtherServiceAdapter(context, eshebaPojo.getOtherServices()));
                    } else {
                        Toast.makeText(context, eshebaPojo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx HTTP status goes to the same retry dialog as a network failure.
                    Tools.connectionFailed(context, ESheba.this::getData);
                }
            }

            @Override
            public void onFailure(Call<EshebaPojo> call, Throwable t) {
                myProgress.closeProgress();
                if (onlineServiceRV == null) return;
                Tools.connectionFailed(context, ESheba.this::getData);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets onlineServiceRV to null, and a response that arrives later returns early
        // on that null check.
        unbinder.unbind();
    }
}
