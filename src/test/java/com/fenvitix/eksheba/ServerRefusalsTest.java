/*
 * Calls the API client directly against the stub server, with no screen involved. A notice request
 * with a null token must come back with code 601. A report whose comma-separated columns differ in
 * length must come back with 400 and a column message, and the account must stay eligible, which
 * shows nothing was kept.
 */
package com.fenvitix.eksheba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Model.ReportAddPojo;

import org.junit.Test;

import java.time.LocalDate;

/** What the server replacement refuses, as the real service does. */
public class ServerRefusalsTest extends AppTest {

    @Test
    public void aMissingTokenIsRefusedWith601() throws Exception {
        assertEquals(601, (int) APIClient.getClient().doGetNotice(null, "d").execute().body().getCode());
    }

    @Test
    public void reportColumnsThatDoNotLineUpAreRefusedAndNothingIsStored() throws Exception {
        String token = signIn("shirin", "shirin12");
        APIInterface api = APIClient.getClient();
        String day = LocalDate.now().getDayOfMonth() + "-" + LocalDate.now().getMonthValue() + "-" + LocalDate.now().getYear();
        // Every column holds two values except the third, which holds only "2", so the lists do
        // not line up.
        ReportAddPojo r = api.doPostReport(token, "d", day, day, "1,6", "3,4", "2", "1,2", "0,0", "0,0", "0,0", "30,40").execute().body();
        assertEquals(400, (int) r.getCode());
        assertTrue(r.getMsg(), r.getMsg().startsWith("The columns do not line up"));
        // The eligibility check still gives 200, which shows the refused report was not stored.
        assertEquals(200, (int) api.checkEligibility(token, "d", 1).execute().body().getCode());
    }
}
