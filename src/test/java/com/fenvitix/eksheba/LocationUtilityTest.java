/*
 * Drives the location helper from a started LoginActivity. One test checks that a second helper
 * built on the same activity lets the first one's progress dialog close. The other checks that a
 * union request answered with HTTP 200 but an error code in its body ends in a failure toast.
 */
package com.fenvitix.eksheba;

import com.fenvitix.eksheba.UtilityClasses.LocationUtility;

import org.junit.Test;

/** The location lists helper: its progress dialog and the answers it accepts. */
public class LocationUtilityTest extends AppTest {

    @Test
    public void aSecondInstanceLeavesTheFirstOnesProgressToIt() {
        LoginActivity login = start(LoginActivity.class);
        // Only the first instance is asked for centers and the second is only constructed, so any
        // dialog left open would be the first one's.
        new LocationUtility("MyAndroid", "TokenNai", login).getCenters();
        new LocationUtility("MyAndroid", "TokenNai", login);
        waitFor("the first progress to close", () -> dialog() == null);
    }

    @Test
    public void unionsAnsweredWithAnErrorCodeAreRefused() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // The status is 200 but the body carries code 603, so the refusal has to come from reading
        // the body's code.
        serverAnswers(200, "{\"code\":603,\"msg\":\"Token timeout\"}");
        new LocationUtility("MyAndroid", "TokenNai", login).getUnion();
        waitForToast("Something wrong");
    }
}
