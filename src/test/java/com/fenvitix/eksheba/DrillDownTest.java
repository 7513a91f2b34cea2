/*
 * Walks the location drill-down of the service list and the contact book along center types whose
 * routes end at a city corporation, a municipality, a district or an upazila, and checks the lists
 * and the stored jurisdiction level they leave. The contact book is driven both as ContactActivity
 * and as the contacts tab of MainActivity. The trail tests go back with the header arrow or jump
 * by tapping a breadcrumb, then count the UltimateBreadcrumbsView items, so each expected count
 * follows from the rows tapped before. Two tests leave the contacts tab while a list call is
 * pending, one of them with the stub server stopped, and require Info to be the fragment in the
 * frame afterwards.
 */
package com.fenvitix.eksheba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.abdshammout.UBV.UltimateBreadcrumbsView;
import com.fenvitix.eksheba.Extra.Tools;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import stubserver.StubServer;

/** The drill-down routes that end at other levels than a union, the way back, and empty places. */
public class DrillDownTest extends AppTest {
    /**
     * Recycler ids in the order drill taps them: center type, division, district, then city
     * corporation. The labels passed to drill pair with these ids one by one.
     */
    private static final int[] CITY = {R.id.centerRecyclerView, R.id.divisionRecyclerView,
            R.id.districtRecyclerView, R.id.cityRecyclerView};
    private static final int[] MUNICIPAL = {R.id.centerRecyclerView, R.id.divisionRecyclerView,
            R.id.districtRecyclerView, R.id.municipalRecyclerView};

    /**
     * Takes the CenterServiceList intent that the finished drill started, starts the activity from
     * it and returns its list.
     */
    private RecyclerView services() {
        CenterServiceList list = start(CenterServiceList.class, started(CenterServiceList.class));
        return list.findViewById(R.id.recycleView);
    }

    @Test
    public void cityCorporationRouteListsItsServices() {
        View root = start(CenterServiceListActivity.class).getWindow().getDecorView();
        drill(root, CITY, "নগর ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "ঢাকা সিটি কর্পোরেশন");
        RecyclerView rv = services();
        // The Dhaka city corporation has four services, against two for the district route and
        // three for the upazila route below.
        waitFor("the services", () -> rv.getChildCount() == 4);
        assertTrue(shows(rv, "পাসপোর্ট আবেদন"));
        // Ending on a city corporation stores "citycorporation" as the jurisdiction level in the
        // prefs.
        assertEquals("citycorporation", Tools.getStringPref(app, "jurisdiction_level"));
    }

    @Test
    public void districtAndUpazilaCentersEndTheirRoutesEarly() {
        View root = start(CenterServiceListActivity.class).getWindow().getDecorView();
        // Only three labels are given with the longer UNION path: a district center's route ends
        // at the district list, so drill stops there.
        drill(root, UNION, "জেলা ই-সেবা কেন্দ্র", "ঢাকা", "ঢাকা");
        RecyclerView district = services();
        waitFor("the district's services", () -> district.getChildCount() == 2 && shows(district, "মোবাইল ব্যাংকিং"));
        // A fresh CenterServiceListActivity gives the upazila route its own starting root.
        root = start(CenterServiceListActivity.class).getWindow().getDecorView();
        drill(root, UNION, "উপজেলা ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "সাভার");
        RecyclerView upazila = services();
        waitFor("the upazila's services", () -> upazila.getChildCount() == 3 && shows(upazila, "ফটোকপি"));
    }

    @Test
    public void municipalityRouteListsItsEntrepreneursAndBackReopensTheDistricts() {
        ContactActivity contacts = start(ContactActivity.class);
        View root = contacts.getWindow().getDecorView();
        drill(root, MUNICIPAL, "পৌর ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "সাভার পৌরসভা");
        row(root.findViewById(R.id.recycleView), "শিরিন সুলতানা");
        // Header back from the entrepreneur list must show the districts again and hide that list,
        // as the next two lines check.
        root.findViewById(R.id.backBT).performClick();
        row(root.findViewById(R.id.districtRecyclerView), "গাজীপুর");
        assertEquals(View.GONE, root.findViewById(R.id.recycleView).getVisibility());
    }

    @Test
    public void placesWithoutServicesOrEntrepreneursShowTheEmptyText() {
        // Setting the prefs directly opens the service list for location 3 without drilling to it.
        Tools.setStringPref(app, "jurisdiction_level", "union");
        Tools.setIntPref(app, "location_id", 3);
        CenterServiceList list = start(CenterServiceList.class);
        waitFor("the empty text", () -> list.findViewById(R.id.emptyTV).isShown());
        // The empty text replaces the list, so the recycler itself has to be GONE and not merely
        // empty.
        assertEquals(View.GONE, list.findViewById(R.id.recycleView).getVisibility());
        View root = start(ContactActivity.class).getWindow().getDecorView();
        drill(root, UNION, "ইউনিয়ন ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "ধামরাই", "কুল্লা");
        TextView empty = root.findViewById(R.id.emptyTV);
        waitFor("the empty text", empty::isShown);
        // The contact book's empty text differs from the service list's and is checked by its
        // exact wording.
        assertEquals("No Entrepreneur Found", empty.getText().toString());
    }

    /** The header back arrow, then the reloaded list. */
    private static void back(View root) {
        root.findViewById(R.id.backBT).performClick();
        // The reload counts as finished once dialog() returns null.
        waitFor("the list", () -> dialog() == null);
    }

    /** Taps a breadcrumb, then waits for the reloaded list. */
    private static void tapCrumb(View root, int index) {
        ViewGroup bar = root.findViewById(R.id.breadcrumbsView);
        ((ViewGroup) ((ViewGroup) bar.getChildAt(1)).getChildAt(0)).getChildAt(index).performClick();
        waitFor("the list", () -> dialog() == null);
    }

    private static int crumbs(View root) {
        // The item count is the number of crumbs in the trail and is what the trail tests assert.
        return ((UltimateBreadcrumbsView) root.findViewById(R.id.breadcrumbsView)).getItemCount();
    }

    /** The signed-in contacts tab, once its center list is shown. */
    private View contactsTab() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_contact);
        // Waiting for the center list lets the tab's first load end before a test starts drilling.
        findLater(main, R.id.centerRecyclerView);
        return main.findViewById(R.id.frameLayout);
    }

    @Test
    public void serviceListTrailAfterTwoHeaderBacksHoldsTheNewDivision() {
        View root = start(CenterServiceListActivity.class).getWindow().getDecorView();
        drill(root, UNION, "ইউনিয়ন ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা");
        // Reaching the upazila list sets the trail to center, division and district, and two backs
        // then return to the division list.
        row(root.findViewById(R.id.upazilaRecyclerView), "সাভার");
        back(root);
        back(root);
        tapRow(root.findViewById(R.id.divisionRecyclerView), "চট্টগ্রাম");
        // Picking a new division after the two backs leaves two crumbs, the center and that
        // division, with the old district gone.
        assertEquals(2, crumbs(root));
    }

    @Test
    public void contactBookTrailAfterTwoHeaderBacksHoldsTheNewCenter() {
        View root = start(ContactActivity.class).getWindow().getDecorView();
        drill(root, UNION, "ইউনিয়ন ডিজিটাল সেন্টার", "ঢাকা");
        row(root.findViewById(R.id.districtRecyclerView), "ঢাকা");
        back(root);
        back(root);
        tapRow(root.findViewById(R.id.centerRecyclerView), "পৌর ডিজিটাল সেন্টার");
        // Two backs from the district list reach the center list, so choosing another center
        // leaves a single crumb.
        assertEquals(1, crumbs(root));
    }

    @Test
    public void backAfterATrailJumpReturnsToTheLevelAbove() {
        View root = start(CenterServiceListActivity.class).getWindow().getDecorView();
        drill(root, UNION, "ইউনিয়ন ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "সাভার");
        row(root.findViewById(R.id.unionRecyclerView), "আশুলিয়া");
        // Crumb index 1 is the division crumb, so this jumps from the union list straight back to
        // the divisions.
        tapCrumb(root, 1);
        tapRow(root.findViewById(R.id.divisionRecyclerView), "ঢাকা");
        waitFor("the districts", () -> dialog() == null);
        back(root);
        back(root);
        // From the districts reopened after the jump, two backs must reach the center list, one
        // level per back.
        assertTrue(root.findViewById(R.id.centerRecyclerView).isShown());
    }

    @Test
    public void cityCrumbReopensTheCityCorporations() throws Exception {
        View frame = contactsTab();
        drill(frame, CITY, "নগর ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "ঢাকা সিটি কর্পোরেশন");
        waitFor("the contacts", () -> dialog() == null);
        // Crumb index 3 is the fourth crumb, the city corporation level, and the next line expects
        // the city list to be shown again.
        tapCrumb(frame, 3);
        row(frame.findViewById(R.id.cityRecyclerView), "ঢাকা সিটি কর্পোরেশন");
    }

    @Test
    public void anotherMunicipalAfterBackReplacesItsCrumb() throws Exception {
        View frame = contactsTab();
        drill(frame, MUNICIPAL, "পৌর ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "সাভার পৌরসভা");
        waitFor("the contacts", () -> dialog() == null);
        back(frame);
        tapRow(frame.findViewById(R.id.municipalRecyclerView), "ধামরাই পৌরসভা");
        // The trail is center, division, district and municipality; picking another municipality
        // after back swaps the last crumb, so there are four and not five.
        assertEquals(4, crumbs(frame));
    }

    @Test
    public void cityCorporationPickedAgainAfterBackReplacesItsCrumb() throws Exception {
        View frame = contactsTab();
        drill(frame, CITY, "নগর ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "ঢাকা সিটি কর্পোরেশন");
        waitFor("the contacts", () -> dialog() == null);
        back(frame);
        tapRow(frame.findViewById(R.id.cityRecyclerView), "ঢাকা সিটি কর্পোরেশন");
        // The same rule holds when the very same city corporation is picked again after back.
        assertEquals(4, crumbs(frame));
    }

    @Test
    public void leavingContactsWhileAListLoadsDoesNotCrash() throws Exception {
        View frame = contactsTab();
        MainActivity main = (MainActivity) frame.getContext();
        tapRow(frame.findViewById(R.id.centerRecyclerView), "ইউনিয়ন ডিজিটাল সেন্টার");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_info);
        main.getSupportFragmentManager().executePendingTransactions();
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof Info);
    }

    @Test
    public void tryAgainAfterLeavingContactsDoesNotCrash() throws Exception {
        View frame = contactsTab();
        MainActivity main = (MainActivity) frame.getContext();
        drill(frame, MUNICIPAL, "পৌর ডিজিটাল সেন্টার", "ঢাকা");
        row(frame.findViewById(R.id.districtRecyclerView), "ঢাকা");
        // With the server stopped, the tap on the district row cannot be answered.
        server.stop();
        try {
            tapRow(frame.findViewById(R.id.districtRecyclerView), "ঢাকা");
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_info);
            main.getSupportFragmentManager().executePendingTransactions();
            settle();
        } finally {
            // The restart sits in finally so the port answers again even if the block throws, both
            // for the Try Again below and for later tests.
            server = StubServer.start(port);
        }
        // Try Again is tapped only if a failure dialog is still shown; in both cases Info must
        // stay in the frame.
        if (dialog() != null) tapDialog("Try Again");
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof Info);
    }
}
