/*
 * Checks the two contact detail screens when their data call gets a 500 answer or the user leaves
 * before it comes back: the ContactDetailActivity started by intent and the DetailContact fragment
 * added inside MainActivity. Each action test opens a screen and calls settle, then taps every
 * action icon and expects no activity to start. The last test pops the fragment before settle and
 * expects no dialog.
 */
package com.fenvitix.eksheba;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.junit.Test;

/** The two contact detail screens when their answer fails or comes after the user has left. */
public class ContactDetailTest extends AppTest {
    /**
     * These are the same five icons that job06 in JobsTest taps on a filled detail, where each one
     * starts an intent.
     */
    private static final int[] ACTIONS = {R.id.callIV, R.id.smsIV, R.id.emailIV, R.id.facebookIV, R.id.saveIV};

    /** Opens the signed-in detail of that entrepreneur id as ContactAdapter does. */
    private static DetailContact detail(MainActivity main, int id) {
        DetailContact f = new DetailContact();
        Bundle args = new Bundle();
        args.putInt("position", id);
        f.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, f).addToBackStack(null).commit();
        // Running the transaction at once gives the fragment its view before the caller reads
        // getView.
        main.getSupportFragmentManager().executePendingTransactions();
        return f;
    }

    private void tapActions(View root) {
        while (shadowOf(app).getNextStartedActivity() != null) ;
        for (int id : ACTIONS) {
            idle();
            root.findViewById(id).performClick();
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void actionsOfAnUnfilledPublicDetailOpenNothing() throws Exception {
        serverAnswers(500);
        ContactDetailActivity d = start(ContactDetailActivity.class,
                new Intent(app, ContactDetailActivity.class).putExtra("position", 1));
        settle();
        tapActions(d.getWindow().getDecorView());
    }

    @Test
    public void actionsOfAnUnfilledSignedInDetailOpenNothing() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        serverAnswers(500);
        View v = detail(main, 1).getView();
        settle();
        tapActions(v);
    }

    @Test
    public void leavingTheSignedInDetailBeforeItsAnswerKeepsTheAppRunning() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        detail(main, 1);
        // The fragment is popped before settle, so its call is still pending when it leaves and
        // its answer arrives after the view is gone.
        main.getSupportFragmentManager().popBackStackImmediate();
        settle();
        assertNull(dialog());
    }
}
