/*
 * Shows a cancellable progress dialog with a title, and dismisses it later with an animation;
 * callers pair showProgress and closeProgress on the same instance.
 */
package com.fenvitix.eksheba.Extra;

import android.content.Context;
import android.graphics.Color;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

public class MyProgress {

    private Context context;
    private SweetAlertDialog pDialog;

    public MyProgress(Context context){
        this.context = context;
    }

    public void showProgress(String message){

        // Each call builds a new dialog and overwrites pDialog, so after two calls only the second
        // dialog can be closed here.
        pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(message);
        pDialog.setCancelable(true);
        pDialog.show();
    }

    public void closeProgress(){

        // Does nothing when no dialog was shown or when the shown one is already gone, for example
        // after the user cancelled it.
        if(pDialog != null && pDialog.isShowing()){
            pDialog.dismissWithAnimation();
        }
    }
}
