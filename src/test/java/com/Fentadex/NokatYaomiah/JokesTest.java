/*
 * Robolectric tests of the joke screens: paging and sharing in Favorits and its empty state,
 * paging and saving favourites in TodayJoke, theming in AddJoke, and a joke sent from UserAddJoke
 * reaching a TodayJoke already open. FirebaseDatabase keeps jokes for the whole process, so each
 * test first removes them.
 */
package com.Fentadex.NokatYaomiah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JokesTest {
    DatabaseReference jokes = FirebaseDatabase.getInstance().getReference("jokes");

    @Before
    public void emptyTheStore() {
        // Removing jokes also notifies listeners left registered by activities from earlier tests,
        // since none are ever removed.
        jokes.setValue(null);
    }

    @Test
    public void favoritsPagesWithinTheListAndSharesTheJokeOnScreen() {
        // Favorits's order for a and b is not assumed, so the checks compare with the first text
        // seen rather than a fixed joke.
        prefs("Nokat_Pref_fav").edit().putString("a", "first").putString("b", "second").commit();
        Favorits fav = Robolectric.setupActivity(Favorits.class);
        String start = text(fav, R.id.viewFlipper1);
        fav.findViewById(R.id.prev).performClick();
        assertEquals(start, text(fav, R.id.viewFlipper1));
        fav.findViewById(R.id.next).performClick();
        // The second next, past the last of two jokes, must leave the last one on screen.
        fav.findViewById(R.id.next).performClick();
        String end = text(fav, R.id.viewFlipper1);
        assertNotEquals(start, end);
        fav.findViewById(R.id.share).performClick();
        // The started activity is the chooser; the send intent sits inside it as EXTRA_INTENT.
        Intent send = shadowOf(fav).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(end + "\n"));
    }

    @Test
    public void favoritsWithNoneShowsTheEmptyMessage() {
        // Needs no saved favourites in this test, so ll is hidden and empty shown.
        assertEmpty(Robolectric.setupActivity(Favorits.class), true);
    }

    @Test
    public void todayJokePagesStoredJokesAndSavesTheOneOnScreen() {
        for (String joke : new String[]{"one", "two"}) {
            Profile profile = new Profile();
            profile.setJoke(joke);
            // Push keys sort in push order, so one comes before two in TodayJoke's list.
            jokes.push().setValue(profile);
        }
        TodayJoke today = Robolectric.setupActivity(TodayJoke.class);
        // The listener fires during setupActivity, so the first joke is already shown.
        assertEquals("one", text(today, R.id.viewFlipper1));
        today.findViewById(R.id.next).performClick();
        today.findViewById(R.id.next).performClick();
        assertEquals("two", text(today, R.id.viewFlipper1));
        today.findViewById(R.id.fav).performClick();
        // Both taps write the same key, so one entry remains.
        today.findViewById(R.id.fav).performClick();
        assertEquals(1, prefs("Nokat_Pref_fav").getAll().size());
        // Favorits reads the same preferences, so the saved joke appears there.
        assertEquals("two", text(Robolectric.setupActivity(Favorits.class), R.id.viewFlipper1));
    }

    @Test
    public void addJokeIsThemedAndContinuesToUserAddJoke() {
        prefs("Nokat_Pref").edit().putInt("theme", 2).commit();
        AddJoke add = Robolectric.setupActivity(AddJoke.class);
        TextView button = add.findViewById(R.id.addjok);
        assertEquals(Color.parseColor("#0D39EF"), button.getCurrentTextColor());
        assertEquals(Color.parseColor("#0D39EF"), ((TextView) add.findViewById(R.id.favtex)).getCurrentTextColor());
        button.performClick();
        assertEquals(UserAddJoke.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userAddJokeSendsOnlyARealJokeAndTodayJokeShowsIt() {
        UserAddJoke add = Robolectric.setupActivity(UserAddJoke.class);
        TextView field = add.findViewById(R.id.joke);
        // Blank text is refused, so the store stays empty and the TodayJoke set up next shows the
        // empty state.
        field.setText("  ");
        add.findViewById(R.id.send).performClick();
        TodayJoke today = Robolectric.setupActivity(TodayJoke.class);
        assertEmpty(today, true);
        field.setText("new joke");
        // today is already open; its listener gets the pushed joke at once and shows it, with no
        // need to recreate the screen.
        add.findViewById(R.id.send).performClick();
        assertEquals("", field.getText().toString());
        assertEmpty(today, false);
        assertEquals("new joke", text(today, R.id.viewFlipper1));
    }

    private void assertEmpty(AppCompatActivity screen, boolean empty) {
        assertEquals(empty ? View.INVISIBLE : View.VISIBLE, screen.findViewById(R.id.ll).getVisibility());
        assertEquals(empty ? View.VISIBLE : View.GONE, screen.findViewById(R.id.empty).getVisibility());
    }

    private static String text(AppCompatActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
