/*
 * Receives SMS broadcasts and rebuilds each PDU into a message. It passes the body of every
 * message from one fixed sender address to the listener set through bindListener.
 */
package com.fenvitix.eksheba.Extra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SmsReceiver extends BroadcastReceiver{

    /**
     * Static so that each receiver instance the system creates for a broadcast reaches the
     * listener bound elsewhere; while it is null, matching bodies are dropped.
     */
    private static SmsListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle data  = intent.getExtras();
        Object[] pdus = (Object[]) data.get("pdus");
        // Each PDU is handled on its own, so a message split into parts reaches the listener as
        // several separate bodies.
        for(int i=0;i<pdus.length;i++){
            SmsMessage smsMessage = SmsMessage.createFromPdu((byte[])pdus[i]);
            String sender = smsMessage.getDisplayOriginatingAddress();
            if(sender.equals("GADGETSAINT")){
                String messageBody = smsMessage.getMessageBody();
                if(mListener != null){
                    mListener.messageReceived(messageBody);
                }
            }
        }
    }

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }
}
