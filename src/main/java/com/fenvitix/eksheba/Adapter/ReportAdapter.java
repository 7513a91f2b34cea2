/*
 * Edits a variable list of report rows, each a service picked from a searchable spinner plus seven
 * numeric fields. rowAmount holds one integer key per row. Any text change or spinner pick copies
 * the whole row through putData into a new ReportModel, stored in the caller's reportModelData
 * under that row's key. Listeners first set the shared viewHolderIndex to the row's key, then
 * putData reads it, so these steps must stay in that order. The last row shows an add icon
 * (rdYes); every other row shows a remove icon (rdNo) that drops its key and stored model.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.eksheba.Model.ReportModel;
import com.fenvitix.eksheba.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.MYViewHolder> {


    int num=0;
    private Map<Integer, String> map = new HashMap<>();
    private Map<Integer, String> numMap;
    private Map<Integer, String> maleMap;
    private Map<Integer, String> femaleMap;
    private Map<Integer, String> otherMap;
    private Map<Integer, String> tribeMap;
    private Map<Integer, String> disableMap;
    private Map<Integer, String> incomeMap;
    private Map<Integer, String> service_idMap;
    List<String> serviceList;
    private List<ReportModel> educationModels;
    Context ctx;
    String hashMap;
    /**
     * Stays 0 in this class; every ReportModel built by putData receives it.
     */
    private int modelID = 0;
    int serviceID;
    /**
     * These seven fields are scratch values: putData overwrites all of them on each call and packs
     * them into one ReportModel, so after a call they hold the last row read.
     */
    private int totalNumber = 0;
    private int male = 0;
    private int female = 0;
    private int other = 0;
    private int disability = 0;
    private int tribe = 0;
    private int income = 0;
    private HashMap<Integer,String> name;
    private HashMap<Integer,String> id;
    /**
     * Owned by the caller and changed in place: putData writes a row's model under its key, and
     * the remove icon deletes it.
     */
    private HashMap<Integer, ReportModel> reportModelData;
    private ReportModel reportModel;
    /**
     * One key per visible row, in display order. The caller's list is changed in place by the add
     * and remove icons, and its size is the item count.
     */
    private List<Integer> rowAmount;
    /**
     * Key of the row being edited. Every listener sets it from rowAmount at the holder's current
     * position just before putData reads it.
     */
    private int viewHolderIndex=0;
    /**
     * Parallel to serviceList: spinner index i selects service id serviceListID.get(i).
     */
    List<Integer> serviceListID;
    /**
     * Keeps the caller's lists and map by reference, so rows added or removed here are visible to
     * the caller; the per-field maps start empty.
     */
    public ReportAdapter( Context ctx, List<Integer> rowAmount,List<Integer> serviceListID,List<String> serviceList, ReportModel reportModel, HashMap<Integer, ReportModel> reportModelData) {
        this.rowAmount = rowAmount;
        this.name = name;
        this.serviceList = serviceList;
        this.serviceListID = serviceListID;
        this.id = id;
        this.ctx = ctx;
        numMap = new HashMap<>();
        maleMap = new HashMap<>();
        femaleMap = new HashMap<>();
        otherMap = new HashMap<>();
        tribeMap = new HashMap<>();
        disableMap = new HashMap<>();
        incomeMap = new HashMap<>();
        this.reportModel = reportModel;
        this.reportModelData = reportModelData;
    }


    @Override
    public MYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Initialize a new View
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_filed_row, parent, false);
        // Set the view to the ViewHolder
        MYViewHolder holder = new MYViewHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(MYViewHolder holder, int position) {

        // A fresh spinner adapter is built on every bind, over the shared list of service names.
        ArrayAdapter adapterserviceSP = new ArrayAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, serviceList);
        holder.serviceSP.setAdapter(adapterserviceSP);
        holder.serviceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                serviceID = serviceListID.get(i);
                // Index 0 leaves the details panel as it is; any other pick opens it. Either way
                // the pick is saved at once through putData.
                if (i!=0){
                    holder.constraintLayout.setVisibility(View.VISIBLE);
                }
                // The key comes from the holder's current adapter position, not the bound
                // position, because inserts and removals shift rows after binding.
                viewHolderIndex = rowAmount.get(holder.getAdapterPosition());
                putData(holder);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // mPos is the 1-based row number, and it equals the row count only for the last row.
        // Example: with 3 rows, the holder at position 2 gets mPos 3 and shows the add icon, while
        // the others show the remove icon.
        int mPos = holder.getAdapterPosition();
        mPos = mPos +1;
        Log.e("Season1CropListAdapter", "mPos: "+mPos);
        Log.e("Season1CropListAdapter", "rowAmount.size: "+rowAmount.size());

        if (mPos == rowAmount.size()){
            holder.rdNo.setVisibility(View.GONE);
            holder.rdYes.setVisibility(View.VISIBLE);
        }else {
            holder.rdNo.setVisibility(View.VISIBLE);
            holder.rdYes.setVisibility(View.GONE);
        }

        // Each watcher sets the row key in onTextChanged and saves the row in afterTextChanged, so
        // putData writes under the key of the row whose field changed.
        holder.numberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                viewHolderIndex = rowAmount.get(holder.getAdapterPosition());
            }

            @Override
            public void afterTextChanged(Editable editable) {

                putData(holder);
                // An empty required field is flagged, but the row is still saved, with 0 for that
                // field.
                if(editable.length() == 0) {

                    holder.numberET.setError("Required");
                }
            }
        });

        holder.maleET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                viewHolderIndex = rowAmount.get(holder.getAdapterPosition());
            }

            @Override
            public void afterTextChanged(Editable editable) {

                putData(holder);
                if(editable.length() == 0) {

                    holder.maleET.setError("Required");
                }
            }
        });

        holder.femateET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                viewHolderIndex = rowAmount.get(holder.getAdapterPosition());
            }

            @Override
            public void afterTextChanged(Editable editable) {

                putData(holder);
                if(editable.length() == 0) {

                    holder.femateET.setError("Required");
                }
            }
        });

        // The other, tribe and disability fields are optional: their watchers only save the row
        // and never show an error.
        holder.otherET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                viewHolderIndex = rowAmount.get(holder.getAdapterPosition());

            }

            @Override
            public void afterTextChanged(Editable editable) {

                putData(holder);

            }
        });

        holder.tribeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                viewHolderIndex = rowAmount.get(holder.getAdapterPosition());
            }

            @Override
            public void afterTextChanged(Editable editable) {

                putData(holder);
            }
        });

        holder.disableET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                viewHolderIndex = rowAmount.get(holder.getAdapterPosition());
            }

            @Override
            public void afterTextChanged(Editable editable) {

                putData(holder);
            }
        });



        holder.incomeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                viewHolderIndex = rowAmount.get(holder.getAdapterPosition());

            }

            @Override
            public void afterTextChanged(Editable editable) {

                putData(holder);

                if(editable.length() == 0) {

                    holder.incomeET.setError("Required");
                }
            }
        });


        holder.rdYes.setOnClickListener(view -> {



            // Checks number, male, female and income in that order and flags only the first empty
            // one; other, tribe and disability may stay empty.
            if(holder.numberET.getText().toString().length() == 0) {

                holder.numberET.setError("Required");

            }else if(holder.maleET.getText().toString().length() == 0) {

                holder.maleET.setError("Required");

            }else if(holder.femateET.getText().toString().length() == 0) {

                holder.femateET.setError("Required");

            }
            else if(holder.incomeET.getText().toString().length() == 0) {

                holder.incomeET.setError("Required");

            }
            else {

                reportModel = new ReportModel();
                Log.e("TAG", "rdNo: -------------------------------------rdNo---------------------");
                // This row becomes a removable row directly, without a rebind.
                holder.rdNo.setVisibility(View.VISIBLE);
                holder.rdYes.setVisibility(View.GONE);
                Log.e("EducationAdapter", "rowAmount: "+rowAmount );
                // A new row's key is the last key plus one. Example: rowAmount [0, 1, 2] appends
                // 3. The row itself goes in at the end of the list, whatever its key.
                int lastPosition = rowAmount.get(rowAmount.size()-1);

                lastPosition = lastPosition+1;
                rowAmount.add(lastPosition);
                // The new row goes in at the last index, so when it binds, its mPos equals the
                // size and it shows the add icon.
                notifyItemInserted(rowAmount.size()-1);
                Log.e("Items","Items: "+rowAmount);
                Log.e("Last Position","Last Position: "+lastPosition);

            }

        });

        holder.rdNo.setOnClickListener(view -> {
            reportModel = new ReportModel();

            // Each setText fires that field's watcher, which re-saves the row with the field as 0
            // under the same key; the model is then removed below.
            holder.numberET.setText("");
            holder.maleET.setText("");
            holder.femateET.setText("");
            holder.otherET.setText("");
            holder.tribeET.setText("");
            holder.incomeET.setText("");
            holder.disableET.setText("");
            Log.e("TAG", "rdNo: --------------------------------rdNo--------------------------");
            holder.rdYes.setVisibility(View.VISIBLE);
            holder.rdNo.setVisibility(View.GONE);
            // With distinct keys this gives the holder's adapter position; if a key appears twice,
            // indexOf returns its first occurrence instead.
            int removedPosition = rowAmount.indexOf(rowAmount.get(holder.getAdapterPosition()));
            // The removed row's key is also its key in reportModelData.
            int pos = rowAmount.remove(removedPosition);
            Log.e("ReportAdapter","Removed Position: "+removedPosition);

            reportModelData.remove(pos);

            notifyItemRemoved(removedPosition);

            // numMap is keyed here by list index, not by row key.
            numMap.remove(removedPosition);

        });

        // Opens the details panel; the expand and collapse icons swap places so only one shows at
        // a time.
        holder.expend.setOnClickListener(view -> {
            holder.constraintLayout.setVisibility(View.VISIBLE);
            holder.expend.setVisibility(View.GONE);
            holder.clsp.setVisibility(View.VISIBLE);
        });

        holder.clsp.setOnClickListener(view -> {
            holder.constraintLayout.setVisibility(View.GONE);
            holder.expend.setVisibility(View.VISIBLE);
            holder.clsp.setVisibility(View.GONE);
        });

    }


    // true when the field holds nothing but whitespace
    private boolean isEmpty(EditText etText) {
        // Trimming makes a field of only spaces count as empty.
        if (etText.getText().toString().trim().length() > 0)
            return false;

        return true;
    }

    @Override
    public int getItemCount() {
        return rowAmount.size();
    }
    /**
     * Reads every field of the row and replaces the entry at viewHolderIndex. Empty fields become 0.
     */
    public void putData(MYViewHolder holder){


        Log.e("ReportAdapter", "putData: "+viewHolderIndex);

        // The service is read from the spinner's current selection, so the saved id matches the
        // spinner even when the call comes from a text watcher.
        serviceID = serviceListID.get(holder.serviceSP.getSelectedItemPosition());
        if (!isEmpty(holder.numberET)){

            // parseInt gets the untrimmed text, so input such as "5 ", a non-digit, or a value
            // past int range like 3000000000 throws NumberFormatException here. The same holds for
            // each field below.
            totalNumber = Integer.parseInt(holder.numberET.getText().toString());
        }
        else {
            totalNumber=0;
        }
        if (!isEmpty(holder.maleET)){
            male = Integer.parseInt(holder.maleET.getText().toString());
        }
        else {
            male = 0;
        }
        if (!isEmpty(holder.femateET)) {
            female = Integer.parseInt(holder.femateET.getText().toString());
        }
        else
            female=0;
        if (!isEmpty(holder.otherET)) {
            other = Integer.parseInt(holder.otherET.getText().toString());

        }
        else
            other = 0;
        if (!isEmpty(holder.disableET)) {
            disability = Integer.parseInt(holder.disableET.getText().toString());

        }
        else
            disability = 0;
        if (!isEmpty(holder.tribeET)) {
            tribe = Integer.parseInt(holder.tribeET.getText().toString());
        }
        else
            tribe = 0;
        if (!isEmpty(holder.incomeET)){
            income = Integer.parseInt(holder.incomeET.getText().toString());
        }
        else
            income = 0;


        // put replaces any earlier model for this key; each call stores a new ReportModel object.
        reportModelData.put(viewHolderIndex, new ReportModel(modelID, serviceID, totalNumber, male, female, other, disability, tribe, income));

    }


    /**
     * Looks up each row view by id once, when the holder is created; later binds reuse these
     * references.
     */
    public class MYViewHolder extends RecyclerView.ViewHolder {
        EditText numberET,maleET,femateET,otherET,disableET,tribeET,incomeET;
        SearchableSpinner serviceSP;
        LinearLayout treadCategoryNameLl;
        ImageView rdYes,rdNo,expend,clsp;
        ConstraintLayout constraintLayout;


        public MYViewHolder(View itemView) {
            super(itemView);
            numberET=itemView.findViewById(R.id.numberET);
            maleET=itemView.findViewById(R.id.maleET);
            femateET=itemView.findViewById(R.id.femateET);
            otherET=itemView.findViewById(R.id.otherET);
            disableET=itemView.findViewById(R.id.disableET);
            tribeET=itemView.findViewById(R.id.tribeET);
            incomeET=itemView.findViewById(R.id.incomeET);
            serviceSP=itemView.findViewById(R.id.serviceSP);
            rdYes = itemView.findViewById(R.id.rdYes);
            rdNo = itemView.findViewById(R.id.rdNo);
            expend = itemView.findViewById(R.id.expend);
            clsp = itemView.findViewById(R.id.clsp);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);

        }
    }

}
