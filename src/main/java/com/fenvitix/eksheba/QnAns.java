/*
 * Shows the user's questions and answers. onCreateView binds the views, creates the progress
 * dialog and API client, then getData asks the server for the list using the stored token and
 * device id. A 200 code fills the RecyclerView, and any other code shows the server's message. An
 * HTTP error or network failure goes to Tools.connectionFailed with getData as the retry, so each
 * retry shows the progress dialog again and repeats the call. onDestroyView nulls the bound views,
 * and each callback checks for that before it touches the screen.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Adapter.QnAnsAdapter;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.FAQListPojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's questions with their answers; the ask button opens AskingQn in the same frame.
 */
public class QnAns extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.qnAnsRV)
    RecyclerView qnAnsRV;
    @BindView(R.id.askBT)
    Button askBT;
    private Context context;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    private FAQListPojo faqListPojo;

    public QnAns() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qn_ans, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The context is taken from the container, so the fragment needs a parent view here; it is
        // kept for the callbacks, which run after this method returns.
        context = container.getContext();
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        // The list is loaded whenever the view is created, which includes coming back from
        // AskingQn through the back stack.
        getData();
        return view;
    }

    public void getData() {
        myProgress.showProgress("please wait");
        String deviceID = Tools.getStringPref(context, "device_id");
        String token = Tools.getStringPref(context, "token");
        apiInterface.doGetFAQList(token, deviceID).enqueue(new Callback<FAQListPojo>() {
            @Override
            public void onResponse(Call<FAQListPojo> call, Response<FAQListPojo> response) {
                // The dialog is closed before the view check so it does not stay up after the user
                // has left the screen.
                myProgress.closeProgress();
                // The views are gone when the user has left this screen before the answer came.
                if (qnAnsRV == null) return;
                if (response.isSuccessful()) {
                    faqListPojo = response.body();
                    // The server's own code inside the body, not the HTTP status, chooses between
                    // showing the list and showing its message.
                    if (faqListPojo.getCode() == 200) {
                        qnAnsRV.setAdapter(new QnAnsAdapter(context, faqListPojo.getFaqs()));
                    } else {
                        Toast.makeText(context, faqListPojo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Tools.connectionFailed(context, QnAns.this::getData);
                }
            }

            @Override
            public void onFailure(Call<FAQListPojo> call, Throwable t) {
                myProgress.closeProgress();
                if (qnAnsRV == null) return;
                Tools.connectionFailed(context, QnAns.this::getData);
            }
        });
    }

    @OnClick(R.id.askBT)
    public void onViewClicked() {
        // The ask screen goes into the activity's frameLayout, so the hosting activity must have
        // that id; the back stack entry lets the back key return here.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new AskingQn()).addToBackStack(null).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls qnAnsRV and askBT and removes the button's listener; calls still in flight
        // then find qnAnsRV null and return.
        unbinder.unbind();
    }
}
