/*
 * Callback that receives the body text of each SMS that SmsReceiver accepts.
 */
package com.fenvitix.eksheba.Extra;

public interface SmsListener {
        public void messageReceived(String messageText);
}
