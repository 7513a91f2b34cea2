/*
 * Shows FAQ entries as collapsible rows: each row shows the question followed by the entry's user
 * level in blue, and an answer panel that starts hidden. Taps on the arrow button and on the
 * header both go through toggleArrow. The arrow's rotation is the only record of whether a row is
 * open. Opening animates the panel out and, when the animation ends, scrolls the row's nested
 * scroll view to it; closing just collapses the panel.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Extra.ViewAnimation;
import com.fenvitix.eksheba.Model.FAQListPojo;
import com.fenvitix.eksheba.R;

import java.util.List;

public class QnAnsAdapter extends RecyclerView.Adapter<QnAnsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept as passed, not copied; getItemCount and onBindViewHolder read it directly by position.
     */
    private List<FAQListPojo.Faq> data;


    public QnAnsAdapter(Context mContext, List<FAQListPojo.Faq> data) {
        this.mContext = mContext;
        this.data = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_asking_qn, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        // Rows are recycled, so the answer panel is collapsed again on every bind, and its arrow
        // turned back. Without this, a reused row would keep the expanded state of the entry it
        // showed before.
        holder.lytExpandText.setVisibility(View.GONE);
        holder.toggleTextBT.setRotation(0f);
        // The question and level are joined into HTML without escaping, so markup in either is
        // parsed too. Example: question "Fee?" and level 2 give "Fee?, <font
        // color='blue'>2</font>", with the 2 drawn in blue.
        String qn = data.get(position).getQuestion()+
                ", <font color='blue'>" + data.get(position).getUserLevel() + "</font>";


        // Html.fromHtml(String, int) exists only from API 24. Older devices must use the
        // single-argument form. FROM_HTML_MODE_LEGACY gives legacy parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.qnTv.setText(Html.fromHtml(qn, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            holder.qnTv.setText(Html.fromHtml(qn), TextView.BufferType.SPANNABLE);

        }

        // A missing answer shows a fixed placeholder message instead.
        if(data.get(position).getAnswer() != null)
            holder.ansTV.setText(data.get(position).getAnswer());
        else holder.ansTV.setText("অনুগ্রহ করে উত্তর এর জন্য অপেক্ষা করুন");


        // The arrow passes itself to toggleArrow, so its own rotation decides between expand and
        // collapse.
        holder.toggleTextBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(toggleArrow(view)){
                    ViewAnimation.expand(holder.lytExpandText, new ViewAnimation.AnimListener() {
                        @Override public void onFinish() {
                            // Runs from the expand animation's finish callback, not at tap time.
                            Tools.nestedScrollTo(holder.nestedScrollView, holder.lytExpandText);

                        }
                    });
                }else{
                    ViewAnimation.collapse(holder.lytExpandText);

                }
            }
        });

        // The header toggles through the same arrow button, so both tap targets share one open
        // state per row.
        holder.headerView.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                if(toggleArrow(holder.toggleTextBT)){
                    ViewAnimation.expand(holder.lytExpandText, new ViewAnimation.AnimListener() {
                        @Override public void onFinish() {
                            Tools.nestedScrollTo(holder.nestedScrollView, holder.lytExpandText);

                        }
                    });
                }else{
                    ViewAnimation.collapse(holder.lytExpandText);

                }
            }
        });


    }


    /**
     * Returns true when the view was at rotation 0 (closed), after starting a 200 ms turn to 180.
     * Otherwise it starts a turn back to 0 and returns false. The test reads the current rotation,
     * so a tap while the arrow is still mid-turn (say at 90) counts as open and collapses the row.
     */
    public boolean toggleArrow(View view) {

        if(view.getRotation() == 0f){
            view.animate().setDuration(200).rotation(180f);

            return true;

        }else {
            view.animate().setDuration(200).rotation(0f);

            return false;
        }
    }

    @Override
    public int getItemCount() {

        return data.size();

    }

    /**
     * Every position reports the same id, 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.qnTv)
        TextView qnTv;
        @BindView(R.id.toggleTextBT)
        ImageButton toggleTextBT;
        @BindView(R.id.headerView)
        LinearLayout headerView;
        @BindView(R.id.ansTV)
        TextView ansTV;
        @BindView(R.id.lyt_expand_text)
        LinearLayout lytExpandText;
        @BindView(R.id.nested_scroll_view)
        NestedScrollView nestedScrollView;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding class; the returned
            // Unbinder is not kept, so the fields stay set for the holder's life.
            ButterKnife.bind(this, view);
        }
    }


}
