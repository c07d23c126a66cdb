/*
 * Loads every child of the jokes path through a value listener into joks (the text) and keys (its
 * database key) and shows one joke at a time in flip. Prev and next move pos through those lists,
 * the favourite button copies the joke at pos into the Nokat_Pref_fav preferences, and share sends
 * the text on screen through a chooser. Each store update refills both lists and resets pos to 0;
 * with no jokes, ll is hidden and empty is shown.
 */
package com.Fentadex.NokatYaomiah;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Shows the jokes under "jokes" in the Firebase database one at a time, with previous, next,
 * share and favourite buttons drawn for the saved theme.
 */
public class TodayJoke extends AppCompatActivity {
    /**
     * keys.get(i) is the database key of joks.get(i); both are refilled together, so pos indexes
     * both.
     */
    ArrayList<String> joks, keys;
    TextView flip;
    Button btnPrev, btnNext, btnShare, btnFav;
    /**
     * Index into joks of the joke on screen. The prev and next handlers keep it within 0..size-1.
     */
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_joke);

        // Keeps the layout unmirrored under a right-to-left locale; setLayoutDirection exists only
        // from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        joks = new ArrayList<>();
        keys = new ArrayList<>();
        btnPrev = findViewById(R.id.prev);
        btnNext = findViewById(R.id.next);
        btnShare = findViewById(R.id.share);
        btnFav = findViewById(R.id.fav);
        flip = findViewById(R.id.viewFlipper1);
        flip.setMovementMethod(new ScrollingMovementMethod());

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = (flip.getText().toString() + "\n" + "من تطبيق نكت يومية المجاني حمل التطبيق وشارك ابتسامتك مع  الاصدقاء من خلال الرابط التالي www.google.com");
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser asks which app to send with each time, titled with the app name.
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)));
            }
        });

        // Saved under the joke's key in the store, so saving one joke twice keeps one entry.
        btnFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the gets below: with no jokes pos is 0 but both lists are empty, so
                // keys.get(0) would throw.
                if (joks.size() > 0) {
                    SharedPreferences.Editor editor = getSharedPreferences("Nokat_Pref_fav", MODE_PRIVATE).edit();
                    editor.putString(keys.get(pos), joks.get(pos));
                    editor.apply();
                }
            }
        });

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pos > 0) {
                    pos--;
                    flip.setText(joks.get(pos));
                }
                placeAd(R.id.adView1);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 3 jokes pos stops at 2; with none, size() - 1 is -1, so pos never moves.
                if (pos < joks.size() - 1) {
                    pos++;
                    flip.setText(joks.get(pos));
                }
                placeAd(R.id.adView1);
            }
        });
        // Ads are started before the first placeAd; each prev or next tap loads another request
        // into the same banner.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        placeAd(R.id.adView1);
        // Needs the buttons found above, so it must stay after the findViewById calls.
        setBacks();

        // Called with the jokes now in the store and again after each change, in the store's order.
        FirebaseDatabase.getInstance().getReference("jokes").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each call carries the whole jokes path, not just the change, so appending
                // without clearing would repeat every joke.
                joks.clear();
                keys.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    keys.add(child.getKey());
                    // Every child must hold a Profile; only its joke text is kept.
                    joks.add(child.getValue(Profile.class).getJoke());
                }
                // Also keeps pos inside a list that may have shrunk since the last update.
                pos = 0;
                boolean none = joks.size() < 1;
                flip.setText(none ? "" : joks.get(pos));
                // No jokes: ll goes INVISIBLE, keeping its space, and empty shows; otherwise empty
                // is GONE and takes no space.
                findViewById(R.id.ll).setVisibility(none ? View.INVISIBLE : View.VISIBLE);
                findViewById(R.id.empty).setVisibility(none ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the closing screen uses these animations instead of
        // the default transition.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * Builds a fresh request each call; the id must belong to an AdView in this layout.
     */
    void placeAd(int adViewId) {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdView mAdView = findViewById(adViewId);
        mAdView.loadAd(adRequest);
    }

    /**
     * Themes 1, 2 and 3 swap in matching arrow, share and heart drawables. Any other value keeps
     * the layout's own drawables.
     */
    void setBacks() {
        SharedPreferences prefs = getSharedPreferences(
                "Nokat_Pref", MODE_PRIVATE);
        int theme = prefs.getInt("theme", 0);
        if (theme == 2) {
            setBack(btnPrev, R.drawable.arr_blue);
            setBack(btnNext, R.drawable.l_blue);
            setBack(btnShare, R.drawable.share_blue);
            setBack(btnFav, R.drawable.blue_heart);

        } else if (theme == 3) {
            setBack(btnPrev, R.drawable.next_pink);
            setBack(btnNext, R.drawable.l_arr_pink);
            setBack(btnShare, R.drawable.share_pink);
            setBack(btnFav, R.drawable.heart);

        } else if (theme == 1) {
            setBack(btnPrev, R.drawable.arr_green);
            setBack(btnNext, R.drawable.l_arr_green);
            setBack(btnShare, R.drawable.share_green);
            setBack(btnFav, R.drawable.heart_green);
        }
    }

    /**
     * setBackground exists only from API 16; older versions fall back to setBackgroundDrawable.
     */
    void setBack(View v, int drawableId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(ContextCompat.getDrawable(this, drawableId));
        } else {
            v.setBackground(ContextCompat.getDrawable(this, drawableId));

        }
    }
}
