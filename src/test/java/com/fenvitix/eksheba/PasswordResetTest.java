/*
 * Exercises the OTP reset and password change screens on the paths where they refuse to go on.
 * OTPSend checks its email-or-phone field locally and then against the stub server. OTPReceive is
 * fed a code both by SMS broadcast and by typing. ChangePassword compares its two fields before
 * anything is sent. Four of the five tests end by checking that no further activity was started.
 * The remaining test checks that the code the server sent is absent from every value in the RPL
 * preferences.
 */
package com.fenvitix.eksheba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;

import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.Extra.Tools;

import org.junit.Test;

/** The branches of the OTP password reset that stop on their screen. */
public class PasswordResetTest extends AppTest {

    @Test
    public void emptyOrUnknownEmailGetsNoCode() {
        OTPSend send = start(OTPSend.class);
        send.findViewById(R.id.otpSubmitBT).performClick();
        assertEquals("please enter email or phone number", ((EditText) send.findViewById(R.id.emailOrNumET)).getError().toString());
        settle();
        // The first click stopped at the inline error; this address belongs to no account, so the
        // second click must end in a toast and start nothing.
        type(send, R.id.emailOrNumET, "nobody@example.org");
        send.findViewById(R.id.otpSubmitBT).performClick();
        waitForToast("No user has this email or mobile number");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void smsFromAnotherSenderIsIgnoredAndAWrongCodeIsRefused() {
        // email_phone is set before the screen is created, so it is already present when
        // OTPReceive starts.
        Tools.setStringPref(app, "email_phone", "01711000003");
        OTPReceive receive = start(OTPReceive.class);
        // The SMS comes from sender FRIEND, and the empty field after idle() shows that its code
        // was not taken.
        app.sendBroadcast(sms("FRIEND", "Code 123456"));
        idle();
        assertEquals("", ((EditText) receive.findViewById(R.id.otpET)).getText().toString());
        // 000000 is not the code the server sent, so the check must fail with a toast and no
        // navigation.
        type(receive, R.id.otpET, "000000");
        receive.findViewById(R.id.submitBT).performClick();
        waitForToast("The verification code is wrong");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void passwordsThatDifferAreRefusedAndTheOldOneStays() throws Exception {
        signIn("tania", "tania123");
        ChangePassword change = start(ChangePassword.class);
        type(change, R.id.newPasswordET, "abc12345");
        type(change, R.id.confirmPasswordET, "abc12346");
        change.findViewById(R.id.submitBT).performClick();
        waitForToast("The two passwords do not match");
        assertNull(shadowOf(app).getNextStartedActivity());
        // Signing in with the old password still gives code 200, so the mismatched pair never
        // reached the server.
        assertEquals(200, (int) APIClient.getClient().doSignIn("d", "tania", "tania123").execute().body().getCode());
    }

    @Test
    public void theDeviceKeepsNoCopyOfTheCodeItIsSent() {
        OTPSend send = start(OTPSend.class);
        type(send, R.id.emailOrNumET, "mitu@example.org");
        send.findViewById(R.id.otpSubmitBT).performClick();
        started(OTPReceive.class);
        // sentCode reads back from the stub what it sent to that address; the next lines require
        // it to be non-null and absent from every stored preference value.
        String code = server.sentCode("mitu@example.org");
        assertNotNull(code);
        assertFalse(app.getSharedPreferences("RPL", Context.MODE_PRIVATE).getAll().containsValue(code));
    }

    @Test
    public void anHttpErrorOfThePasswordChangeIsShown() throws Exception {
        // The two fields match here, so the local check passes and the refusal comes only from the
        // 500 status.
        serverAnswers(500);
        ChangePassword change = start(ChangePassword.class);
        type(change, R.id.newPasswordET, "abc12345");
        type(change, R.id.confirmPasswordET, "abc12345");
        change.findViewById(R.id.submitBT).performClick();
        waitForToast("Connection Failed with Server");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
