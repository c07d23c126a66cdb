/*
 * Robolectric tests of the home screen and Options: each menu id launches its screen, a saved
 * theme recolours the home labels, choosing a theme in Options carries over to a new home screen,
 * and the manifest routes push messages to FireBaseMsgService. FirebaseMessaging here keeps
 * subscribed topics in a set the first test reads.
 */
package com.Fentadex.NokatYaomiah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** Starts the app as its launcher does and prints what the home screen shows. */
    @Test
    public void startsHomeAndSubscribesToNokat() {
        // The printed labels are for the test log only; the one check is that setting up
        // MainActivity subscribes to nokat.
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        for (int id : new int[]{R.id.welc, R.id.todayjok, R.id.favtex, R.id.add, R.id.option}) {
            System.out.println(((TextView) home.findViewById(id)).getText());
        }
        assertTrue(FirebaseMessaging.getInstance().topics.contains("nokat"));
    }

    @Test
    public void eachMenuEntryStartsItsScreen() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        int[] entries = {R.id.todayjok, R.id.favtex, R.id.add, R.id.option};
        // screens[i] is the screen expected for entries[i], so both arrays must keep the same
        // order.
        Class<?>[] screens = {TodayJoke.class, Favorits.class, AddJoke.class, Options.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each step sees only the
            // launch from its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void savedThemeRecoloursTheLabels() {
        // commit writes synchronously, so the theme is saved before assertHomeColour creates
        // MainActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("Nokat_Pref", Context.MODE_PRIVATE)
                .edit().putInt("theme", 1).commit();
        assertHomeColour("#23960F");
    }

    @Test
    public void optionsAppliesTheChosenThemeToHome() {
        Options options = Robolectric.setupActivity(Options.class);
        View apply = options.findViewById(R.id.apply);
        options.findViewById(R.id.bue_theme).performClick();
        assertEquals(View.VISIBLE, apply.getVisibility());
        // The cast needs apply's background to be a plain ColorDrawable; any other drawable fails
        // with ClassCastException.
        assertEquals(Color.parseColor("#0D39EF"), ((ColorDrawable) apply.getBackground()).getColor());
        apply.performClick();
        assertHomeColour("#0D39EF");
    }

    @Test
    public void manifestHandsPushMessagesToTheService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // get(0) throws when the manifest declares no service for this action.
        assertEquals(FireBaseMsgService.class.getName(),
                app.getPackageManager().queryIntentServices(push, 0).get(0).serviceInfo.name);
    }

    private void assertHomeColour(String colour) {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        assertEquals(Color.parseColor(colour), ((TextView) home.findViewById(R.id.todayjok)).getCurrentTextColor());
        assertEquals(Color.parseColor(colour), ((TextView) home.findViewById(R.id.welc)).getCurrentTextColor());
    }
}
