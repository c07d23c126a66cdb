/*
 * Screen that loads two banner ads, colours its button and text by the saved theme, and opens
 * UserAddJoke when the button is tapped. The static fA field is set to the running instance so
 * other code can reach it by class name. The views must be bound before setBacks runs, because it
 * writes their text colours.
 */
package com.Fentadex.NokatYaomiah;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AddJoke extends AppCompatActivity {

    Button continu;
    TextView thanksTex;
    /**
     * Assigned in onCreate; being static, it holds whichever instance was created last.
     */
    static Activity fA;
    RelativeLayout rel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_joke);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        placeAd(R.id.adView1);
        placeAd(R.id.adView2);
        fA = this;
        continu = findViewById(R.id.addjok);
        thanksTex = findViewById(R.id.favtex);

        rel = findViewById(R.id.rel);
        // Must follow the two findViewById calls above, since setBacks dereferences continu and
        // thanksTex.
        setBacks();

        continu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AddJoke.this, UserAddJoke.class));
                // Forward navigation uses this animation pair; onBackPressed uses the mirrored
                // pair.
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * Builds a default AdRequest and loads it into the AdView with the given id; the id must exist
     * in activity_add_joke or findViewById returns null.
     */
    void placeAd(int adViewId) {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdView mAdView = findViewById(adViewId);
        mAdView.loadAd(adRequest);
    }

        /**
         * Reads "theme" from Nokat_Pref with default 0. Value 2 gives #0D39EF, 3 gives #C80091 and
         * 1 gives #23960F; 0 or any other value leaves the layout's own colours.
         */
        void setBacks() {
        SharedPreferences prefs = getSharedPreferences(
                "Nokat_Pref", MODE_PRIVATE);
        int theme = prefs.getInt("theme", 0);
        if (theme == 2) {
            continu.setTextColor(Color.parseColor("#0D39EF"));
            thanksTex.setTextColor(Color.parseColor("#0D39EF"));

        } else if (theme == 3) {
            continu.setTextColor(Color.parseColor("#C80091"));
            thanksTex.setTextColor(Color.parseColor("#C80091"));

        } else if (theme == 1) {
            continu.setTextColor(Color.parseColor("#23960F"));
            thanksTex.setTextColor(Color.parseColor("#23960F"));
        }
    }

    /**
     * Does something only on API 21 and above, where it lets the window draw system bar
     * backgrounds.
     */
    void setStatusColor(String type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * setBackground exists only from API 16, so older devices use setBackgroundDrawable.
     */
    void setBack(View v, int drawableId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(ContextCompat.getDrawable(this, drawableId));
        } else {
            v.setBackground(ContextCompat.getDrawable(this, drawableId));

        }
    }
}
