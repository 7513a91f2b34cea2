/*
 * Places service grid fragments in MainActivity's frame, or opens screens from the drawer, and
 * checks that they still work. The host helper signs in, hides the web view, shows the frame and
 * commits the fragment synchronously. One test leaves Dashboard's pager for the notices and comes
 * back with back, expecting the first page's nine-item grid again. Another switches
 * Dashboard_bak's list filter. The last opens three drawer screens and leaves each one at once for
 * the info tab.
 */
package com.fenvitix.eksheba;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/** The service grid, and the lists the drawer opens. */
public class ServicesTest extends AppTest {

    /** Hosts a service grid fragment in MainActivity's frame, as JobsTest.job16 does. */
    private MainActivity host(Fragment grid) throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        main.findViewById(R.id.webview).setVisibility(View.GONE);
        main.findViewById(R.id.frameLayout).setVisibility(View.VISIBLE);
        // commitNow makes the fragment's views exist before host returns, so callers can look them
        // up immediately.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, grid).commitNow();
        return main;
    }

    @Test
    public void theGridShowsItsPagesAgainAfterAnotherScreen() throws Exception {
        MainActivity main = host(new Dashboard());
        waitFor("the pages", () -> ((ViewPager) main.findViewById(R.id.pager)).getAdapter() != null);
        drawer(main, "বিজ্ঞপ্তি সমূহ");
        RecyclerView notices = findLater(main, R.id.noticeRV);
        waitFor("the notices", () -> notices.getChildCount() > 0);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        main.onBackPressed();
        ViewPager pager = findLater(main, R.id.pager);
        // The pager rebuilds its pages after coming back, so the wait asks for a grid of 9 items
        // and for one of its labels.
        waitFor("the first page shown in the pager", () -> pager.findViewById(R.id.gridView) != null
                && ((GridView) pager.findViewById(R.id.gridView)).getCount() == 9 && shows(pager, "এক শপ"));
    }

    @Test
    public void theGridListSwitchesFilterAgain() throws Exception {
        MainActivity main = host(new Dashboard_bak());
        RecyclerView list = findLater(main, R.id.recycleView);
        // The list is found before the filter button is tapped, and row then looks for an item
        // that should appear only under the non-government filter.
        main.findViewById(R.id.nonGovtServiceBT).performClick();
        row(list, "চাকুরীর আবেদন ফরম বিক্রয়");
    }

    @Test
    public void leavingADrawerListBeforeItArrivesKeepsTheAppRunning() throws Exception {
        MainActivity main = main("jamal", "jamal123");
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        for (String screen : new String[]{"ই-সেবা", "প্রশ্ন ও উত্তর", "বিজ্ঞপ্তি সমূহ"}) {
            drawer(main, screen);
            // Info is selected right after each screen opens, so that screen's list answer arrives
            // after the fragment is replaced.
            nav.setSelectedItemId(R.id.navigation_info);
            settle();
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof Info);
        }
    }
}
