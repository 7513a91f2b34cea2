/*
 * Switches MainActivity's bottom navigation to the profile tab and straight back to the info tab,
 * then lets pending work finish. The final check requires Info to still own the frame, so a late
 * profile answer must not disturb the screen.
 */
package com.fenvitix.eksheba;

import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/** UserProfile when its answer comes late. */
public class ProfileTest extends AppTest {

    @Test
    public void leavingTheProfileBeforeItsAnswerArrivesIsSafe() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_profile);
        // executePendingTransactions makes each switch take effect at once, so the profile request
        // is still outstanding when its fragment is replaced.
        main.getSupportFragmentManager().executePendingTransactions();
        nav.setSelectedItemId(R.id.navigation_info);
        main.getSupportFragmentManager().executePendingTransactions();
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof Info);
    }
}
