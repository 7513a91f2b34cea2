package com.fenvitix.eksheba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.eksheba.Extra.Tools;

import org.junit.Test;

/** The drill-down routes that end at other levels than a union, the way back, and empty places. */
public class DrillDownTest extends AppTest {
    private static final int[] CITY = {R.id.centerRecyclerView, R.id.divisionRecyclerView,
            R.id.districtRecyclerView, R.id.cityRecyclerView};
    private static final int[] MUNICIPAL = {R.id.centerRecyclerView, R.id.divisionRecyclerView,
            R.id.districtRecyclerView, R.id.municipalRecyclerView};

    private RecyclerView services() {
        CenterServiceList list = start(CenterServiceList.class, started(CenterServiceList.class));
        return list.findViewById(R.id.recycleView);
    }

    @Test
    public void cityCorporationRouteListsItsServices() {
        View root = start(CenterServiceListActivity.class).getWindow().getDecorView();
        drill(root, CITY, "নগর ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "ঢাকা সিটি কর্পোরেশন");
        RecyclerView rv = services();
        waitFor("the services", () -> rv.getChildCount() == 4);
        assertTrue(shows(rv, "পাসপোর্ট আবেদন"));
        assertEquals("citycorporation", Tools.getStringPref(app, "jurisdiction_level"));
    }

    @Test
    public void districtAndUpazilaCentersEndTheirRoutesEarly() {
        View root = start(CenterServiceListActivity.class).getWindow().getDecorView();
        drill(root, UNION, "জেলা ই-সেবা কেন্দ্র", "ঢাকা", "ঢাকা");
        RecyclerView district = services();
        waitFor("the district's services", () -> district.getChildCount() == 2 && shows(district, "মোবাইল ব্যাংকিং"));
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
        root.findViewById(R.id.backBT).performClick();
        row(root.findViewById(R.id.districtRecyclerView), "গাজীপুর");
        assertEquals(View.GONE, root.findViewById(R.id.recycleView).getVisibility());
    }

    @Test
    public void placesWithoutServicesOrEntrepreneursShowTheEmptyText() {
        Tools.setStringPref(app, "jurisdiction_level", "union");
        Tools.setIntPref(app, "location_id", 3);
        CenterServiceList list = start(CenterServiceList.class);
        waitFor("the empty text", () -> list.findViewById(R.id.emptyTV).isShown());
        assertEquals(View.GONE, list.findViewById(R.id.recycleView).getVisibility());
        View root = start(ContactActivity.class).getWindow().getDecorView();
        drill(root, UNION, "ইউনিয়ন ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "ধামরাই", "কুল্লা");
        TextView empty = root.findViewById(R.id.emptyTV);
        waitFor("the empty text", empty::isShown);
        assertEquals("No Entrepreneur Found", empty.getText().toString());
    }
}
