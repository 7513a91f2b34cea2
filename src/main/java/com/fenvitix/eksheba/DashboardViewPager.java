/*
 * Builds a fixed list of dashboard service entries and shows them in a swipeable pager with a
 * spring-dot page indicator. In onCreate the layout is inflated first and the pager and indicator
 * are looked up from it. The entry list is then filled, wrapped in a DashboardViewPagerAdapter and
 * handed to the pager, and only after that is the indicator attached to the pager. Nothing is
 * loaded from outside: every entry is written inline as a drawable resource, a text and a status
 * string.
 */
package com.fenvitix.eksheba;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.fenvitix.eksheba.Adapter.DashboardViewPagerAdapter;
import com.fenvitix.eksheba.Model.DashboardModel;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity whose four fields are each assigned once in onCreate and are not read anywhere else
 * in this class.
 */
public class DashboardViewPager extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Backing data for the pager, holding 36 entries in insertion order, which is the order the
     * adapter receives them in.
     */
    private List<DashboardModel> models;
    private DashboardViewPagerAdapter adapter;
    /**
     * Mirrors the pager's current page, but only once it is bound at the end of onCreate.
     */
    private SpringDotsIndicator springDotsIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because they search this layout and would
        // find nothing without it.
        setContentView(R.layout.activity_dashboard_view_pager);
        springDotsIndicator = findViewById(R.id.spring_dots_indicator);
        viewPager = findViewById(R.id.viewPager);
        // Every entry passes 1 as its first argument. The second argument is a drawable resource,
        // the third a display text and the fourth either "Online" or "Offline".
        models = new ArrayList<>();
        // Nine entries marked Online start here. The block right after them repeats the same nine
        // in the same order, giving 18 Online entries.
        models.add(new DashboardModel(1, R.drawable.ic_bank_asia, "\u098f\u099c\u09c7\u09a8\u09cd\u099f \u09ac\u09cd\u09af\u09be\u0982\u0995\u09bf\u0982 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u098f\u09b6\u09bf\u09df\u09be", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_ek_shop, "এক শপ", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_robi, "রবি সেবা", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_ek_shop, "EkShop TopUp", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_sheba, "Sheba.xyz ", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_madhumati, "এজেন্ট ব্যাংকিং মধুমতি ব্যাংক", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_atn_medical, "ATN Medical Tourism", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_a2i, "\u099c\u09be\u09a4\u09c0\u09df \u09ad\u09cb\u0995\u09cd\u09a4\u09be \u0985\u09a7\u09bf\u0995\u09be\u09b0 \u0985\u09ad\u09bf\u09af\u09cb\u0997 \u09ab\u09b0\u09ae", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_govt_logo, "\u0995\u09c3\u09b7\u09bf \u0989\u09aa\u0995\u09b0\u09a3 \u09b8\u09b9\u09be\u09df\u09a4\u09be \u0995\u09be\u09b0\u09cd\u09a1 \u09aa\u09cd\u09b0\u09be\u09aa\u09cd\u09a4\u09bf\u09b0 \u0986\u09ac\u09c7\u09a6\u09a8", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_bank_asia, "\u098f\u099c\u09c7\u09a8\u09cd\u099f \u09ac\u09cd\u09af\u09be\u0982\u0995\u09bf\u0982 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u098f\u09b6\u09bf\u09df\u09be", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_ek_shop, "এক শপ", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_robi, "রবি সেবা", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_ek_shop, "EkShop TopUp", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_sheba, "Sheba.xyz ", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_madhumati, "এজেন্ট ব্যাংকিং মধুমতি ব্যাংক", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_atn_medical, "ATN Medical Tourism", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_a2i, "\u099c\u09be\u09a4\u09c0\u09df \u09ad\u09cb\u0995\u09cd\u09a4\u09be \u0985\u09a7\u09bf\u0995\u09be\u09b0 \u0985\u09ad\u09bf\u09af\u09cb\u0997 \u09ab\u09b0\u09ae", "Online"));
        models.add(new DashboardModel(1, R.drawable.ic_govt_logo, "\u0995\u09c3\u09b7\u09bf \u0989\u09aa\u0995\u09b0\u09a3 \u09b8\u09b9\u09be\u09df\u09a4\u09be \u0995\u09be\u09b0\u09cd\u09a1 \u09aa\u09cd\u09b0\u09be\u09aa\u09cd\u09a4\u09bf\u09b0 \u0986\u09ac\u09c7\u09a6\u09a8", "Online"));
        // Nine Offline entries start here, and the same nine are repeated right after. This brings
        // the list to 36 entries: 18 Online followed by 18 Offline.
        models.add(new DashboardModel(1, R.drawable.ic_form, "\u099a\u09be\u0995\u09c1\u09b0\u09c0\u09b0 \u0986\u09ac\u09c7\u09a6\u09a8 \u09ab\u09b0\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09df", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_compose, "কম্পিউটার কম্পোজ", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_printer, "প্রিন্ট", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_photocopier, "ফটোকপি", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_laminator, "ল্যামিনেশন", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_presentation, "কম্পিউটার প্রশিক্ষণ", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_camera, "ছবি তোলা", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_email, "ই- মেইল", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_sim, "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09df", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_form, "\u099a\u09be\u0995\u09c1\u09b0\u09c0\u09b0 \u0986\u09ac\u09c7\u09a6\u09a8 \u09ab\u09b0\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09df", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_compose, "কম্পিউটার কম্পোজ", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_printer, "প্রিন্ট", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_photocopier, "ফটোকপি", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_laminator, "ল্যামিনেশন", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_presentation, "কম্পিউটার প্রশিক্ষণ", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_camera, "ছবি তোলা", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_email, "ই- মেইল", "Offline"));
        models.add(new DashboardModel(1, R.drawable.ic_sim, "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09df", "Offline"));
        // The adapter gets this activity as its context together with the filled list. Entries
        // therefore have to be added before this point to be present when the adapter is built.
        adapter = new DashboardViewPagerAdapter(this, models);

        // The pager has nothing to show until the adapter is set; the dots follow the pager.
        viewPager.setAdapter(adapter);
        springDotsIndicator.setViewPager(viewPager);


    }
}
