/*
 * Lists saved favourites one at a time. Every value in the Nokat_Pref_fav preferences is copied
 * once into joks, and pos selects the one shown in a scrollable text view. Prev and Next move pos
 * within the list and reload the third ad. Share sends the shown text plus a fixed trailer. Button
 * backgrounds follow the saved theme, and an empty list swaps the controls for an empty-state
 * view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Map;

public class Favorits extends AppCompatActivity {
    /**
     * Order matches the iteration order of the map that getAll returns, which SharedPreferences
     * does not define.
     */
    ArrayList<String> joks;
    TextView flip;
    Button btnPrev, btnNext, btnShare;
    /**
     * Index of the shown joke, kept between 0 and joks.size() - 1 while the list is non-empty.
     */
    int pos = 0;
    RelativeLayout rel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorits);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // setLayoutDirection exists only from API 17, so the forced left-to-right layout
            // applies only there.
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        joks = new ArrayList<>();
        btnPrev = findViewById(R.id.prev);
        btnNext = findViewById(R.id.next);
        btnShare = findViewById(R.id.share);
        flip = findViewById(R.id.viewFlipper1);
        rel = findViewById(R.id.rel);
        // Lets joke text longer than the view be scrolled inside the TextView.
        flip.setMovementMethod(new ScrollingMovementMethod());

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends a fixed promotional line after a newline to whatever text is currently
                // shown.
                String shareBody = (flip.getText().toString() + "\n" + "من تطبيق نكت يومية المجاني حمل التطبيق وشارك ابتسامتك مع  الاصدقاء من خلال الرابط التالي www.google.com");
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)));
            }
        });

        SharedPreferences sp = getSharedPreferences("Nokat_Pref_fav", MODE_PRIVATE);
        Map<String, ?> allEntries = sp.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Non-string values are stored as their toString form.
            joks.add(entry.getValue().toString());

        }
        // With no favourites the text view keeps its layout text.
        if (joks.size() > 0)
            flip.setText(joks.get(pos));
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (joks.size() > 0) {
                    // Stops at the first item; with pos 0, a tap changes nothing.
                    if (pos > 0) {
                        pos--;
                        flip.setText(joks.get(pos));

                    }
                }
                // Runs on every tap, even when pos did not move.
                placeAd(R.id.adView3);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (joks.size() > 0) {
                    // Stops at the last item; for example, with 3 jokes and pos 2, 2 < 2 is false
                    // and pos stays 2.
                    if (pos < joks.size() - 1) {
                        pos++;
                        flip.setText(joks.get(pos));

                    }
                }
                placeAd(R.id.adView3);
            }
        });
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        placeAd(R.id.adView1);
        placeAd(R.id.adView2);
        placeAd(R.id.adView3);
        setBacks();
        // INVISIBLE hides the controls but keeps their space in the layout.
        if (joks.size() < 1) {
            LinearLayout l = findViewById(R.id.ll);
            l.setVisibility(LinearLayout.INVISIBLE);
            TextView t = findViewById(R.id.empty);
            t.setVisibility(TextView.VISIBLE);
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    void placeAd(int adViewId) {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdView mAdView = findViewById(adViewId);
        mAdView.loadAd(adRequest);
    }

        /**
         * Reads the same "theme" key as the other screens: 2 selects the blue drawables, 3 the
         * pink and 1 the green; other values keep the layout backgrounds.
         */
        void setBacks() {
        SharedPreferences prefs = getSharedPreferences(
                "Nokat_Pref", MODE_PRIVATE);
        int theme = prefs.getInt("theme", 0);
        if (theme == 2) {
            setBack(btnPrev, R.drawable.arr_blue);
            setBack(btnNext, R.drawable.l_blue);
            setBack(btnShare, R.drawable.share_blue);

        } else if (theme == 3) {
            setBack(btnPrev, R.drawable.next_pink);
            setBack(btnNext, R.drawable.l_arr_pink);
            setBack(btnShare, R.drawable.share_pink);

        } else if (theme == 1) {
            setBack(btnPrev, R.drawable.arr_green);
            setBack(btnNext, R.drawable.l_arr_green);
            setBack(btnShare, R.drawable.share_green);
        }
    }

    /**
     * Uses setBackgroundDrawable below API 16, where setBackground is unavailable.
     */
    void setBack(View v, int drawableId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(ContextCompat.getDrawable(this, drawableId));
        } else {
            v.setBackground(ContextCompat.getDrawable(this, drawableId));

        }
    }
}
