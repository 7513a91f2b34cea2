/*
 * Exercises LoginActivity's branches and the ways a session ends. signInForm starts the form,
 * types both fields and taps login. The tests cover inline errors for empty fields, the server's
 * message for a wrong password, and refusal of a user from another group. They also cover a retry
 * after the stub server is stopped, the return to the form on an unknown token, and logout
 * clearing the token so a new form stays open.
 */
package com.fenvitix.eksheba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.fenvitix.eksheba.Extra.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The sign-in branches, and the session's end by timeout or logout. */
public class SignInTest extends AppTest {

    private LoginActivity signInForm(String user, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.usernameET, user);
        type(login, R.id.passwordET, password);
        login.findViewById(R.id.loginBT).performClick();
        return login;
    }

    @Test
    public void emptyFieldsShowInlineErrorsAndSendNothing() {
        LoginActivity login = signInForm("", "");
        // Both fields carry inline errors and no dialog follows, so the form stops before sending
        // a request.
        assertNotNull(((EditText) login.findViewById(R.id.usernameET)).getError());
        assertNotNull(((EditText) login.findViewById(R.id.passwordET)).getError());
        settle();
        assertNull(dialog());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        signInForm("entrepreneur", "wrong");
        waitForDialog("Username or password is incorrect");
        assertTrue(dialogTexts().contains("failed"));
        // A refused sign-in must leave the token preference unset.
        assertNull(Tools.getStringPref(app, "token"));
    }

    @Test
    public void anotherUserGroupIsToldItIsNoEntrepreneur() {
        LoginActivity login = signInForm("officer", "off12345");
        waitForDialog("দুঃখিত আপনি উদ্যোক্তা নন");
        assertNull(Tools.getStringPref(app, "token"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The form stays open and starts nothing, so another account can be tried.
        assertFalse(login.isFinishing());
    }

    @Test
    public void noServerOffersTryAgainWhichSendsTheSameCredentials() throws Exception {
        assertNotNull("the tests started no server", server);
        // Stopping the server makes the sign-in fail at connection. The finally block restarts it
        // on the same port even if the wait fails, so the retry and later tests still reach a
        // server.
        server.stop();
        try {
            signInForm("entrepreneur", "ent12345");
            waitForDialog("Connection Failed with Server");
        } finally {
            server = StubServer.start(port);
        }
        // Try Again must resend the same username and password, which now succeeds and opens
        // MainActivity.
        tapDialog("Try Again");
        started(MainActivity.class);
    }

    @Test
    public void unknownTokenIsATimeoutThatReturnsToTheForm() {
        // An unknown token saved before MainActivity starts must send the user back to
        // LoginActivity with the timeout toast. The token is cleared and MainActivity finishes.
        Tools.setStringPref(app, "token", "expired");
        MainActivity main = start(MainActivity.class);
        started(LoginActivity.class);
        assertEquals("Token Timeout. Please Log in Again", ShadowToast.getTextOfLatestToast());
        assertNull(Tools.getStringPref(app, "token"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutClearsTheSessionAndTheFormShowsAgain() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        drawer(main, "লগ আউট");
        started(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(Tools.getStringPref(app, "token"));
        // A new LoginActivity after logout must not jump on to MainActivity, since no token
        // remains.
        LoginActivity login = start(LoginActivity.class);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
