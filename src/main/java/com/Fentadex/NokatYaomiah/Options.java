/*
 * Theme picker. Tapping the blue, green or pink image stores 2, 1 or 3 in chosenTheme and shows
 * the apply button in that colour. Apply writes chosenTheme to the "theme" key of Nokat_Pref, the
 * key that MainActivity, AddJoke and Favorits read. Two banner ads are loaded on creation.
 */
package com.Fentadex.NokatYaomiah;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Options extends AppCompatActivity {
    ImageView blue, green, pink;
    Button apply;
    /**
     * Stays 0 until an image is tapped; 0 maps to no theme in the screens that read it.
     */
    int chosenTheme = 0;
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        placeAd(R.id.adView1);
        placeAd(R.id.adView2);
        blue = findViewById(R.id.bue_theme);
        green = findViewById(R.id.green_theme);
        pink = findViewById(R.id.pink_theme);
        apply = findViewById(R.id.apply);
        relativeLayout = findViewById(R.id.options_lay);

        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosenTheme = 2;
                // Shows the apply button tinted with the chosen colour and resets its label, so a
                // second choice after applying can be applied again.
                apply.setVisibility(View.VISIBLE);
                apply.setBackgroundColor(Color.parseColor("#0D39EF"));
                apply.setText("تطبيق");
            }
        });
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosenTheme = 1;
                apply.setVisibility(View.VISIBLE);
                apply.setBackgroundColor(Color.parseColor("#23960F"));
                apply.setText("تطبيق");
            }
        });
        pink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosenTheme = 3;
                apply.setVisibility(View.VISIBLE);
                apply.setBackgroundColor(Color.parseColor("#C80091"));
                apply.setText("تطبيق");
            }
        });
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getSharedPreferences(
                        "Nokat_Pref", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("theme", chosenTheme);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so MainActivity.onStart sees the new value right after Back.
                editor.apply();
                // Switches the label to the confirmation text until another theme is tapped.
                apply.setText("تم");
            }
        });


    }

    void setBack(View v, int drawableId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(ContextCompat.getDrawable(this, drawableId));
        } else {
            v.setBackground(ContextCompat.getDrawable(this, drawableId));

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences prefs = getSharedPreferences(
                "Nokat_Pref", MODE_PRIVATE);
        int theme = prefs.getInt("theme", 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * Loads a default AdRequest into the AdView with this id; the id must exist in
     * activity_options.
     */
    void placeAd(int adViewId) {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdView mAdView = findViewById(adViewId);
        mAdView.loadAd(adRequest);
    }
}
