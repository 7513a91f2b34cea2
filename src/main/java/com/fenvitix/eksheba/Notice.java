/*
 * Shows the notice list in a fragment. onCreateView binds the RecyclerView and builds the progress
 * dialog and API client, then getData sends the notice request with the stored token and device
 * id. The answer either fills the list through NoticeAdapter or toasts its msg. HTTP and network
 * failures both go to Tools.connectionFailed with getData itself as the retry. onDestroyView
 * unbinds, which nulls noticeRV and lets the pending callbacks detect a closed screen.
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
import com.fenvitix.eksheba.Adapter.NoticeAdapter;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.NoticePojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the notices.
 */
public class Notice extends Fragment {
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.noticeRV)
    RecyclerView noticeRV;
    private Context context;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    private NoticePojo noticePojo;

    public Notice() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The context comes from the parent container and is reused by the progress dialog, the
        // preference reads, the adapter and the toasts.
        context = container.getContext();
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        // getData needs context, myProgress and apiInterface, so it runs only after all three are
        // set.
        getData();
        return view;
    }

    public void getData() {
        // Both callbacks close this dialog first, before any other step, so it never stays up
        // after an answer or a failure.
        myProgress.showProgress("please wait");
        // Both values are read fresh on each call, so a retry picks up whatever the preferences
        // hold at that moment.
        String deviceID = Tools.getStringPref(context, "device_id");
        String token = Tools.getStringPref(context, "token");
        apiInterface.doGetNotice(token, deviceID).enqueue(new Callback<NoticePojo>() {
            @Override
            public void onResponse(Call<NoticePojo> call, Response<NoticePojo> response) {
                myProgress.closeProgress();
                // The views are gone when the user has left this screen before the answer came.
                if (noticeRV == null) return;
                // A non-2xx HTTP status is treated as a connection failure and offers the same
                // retry as a network error.
                if (response.isSuccessful()) {
                    noticePojo = response.body();
                    // code is an API status carried inside a successful HTTP reply; only 200 fills
                    // the list, and any other value shows the server's msg instead.
                    if (noticePojo.getCode() == 200) {
                        noticeRV.setAdapter(new NoticeAdapter(context, noticePojo.getNotices()));
                    } else {
                        Toast.makeText(context, noticePojo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Passing getData as the retry action means a retry shows the progress dialog
                    // again and builds a new adapter from scratch.
                    Tools.connectionFailed(context, Notice.this::getData);
                }
            }

            @Override
            public void onFailure(Call<NoticePojo> call, Throwable t) {
                myProgress.closeProgress();
                if (noticeRV == null) return;
                Tools.connectionFailed(context, Notice.this::getData);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets noticeRV to null, and the pending callbacks check for exactly that.
        unbinder.unbind();
    }
}
