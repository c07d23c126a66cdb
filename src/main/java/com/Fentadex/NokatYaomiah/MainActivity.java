/*
 * Home screen. It loads one banner ad, turns on Firebase Messaging auto-initialisation, and
 * subscribes this install to the "nokat" topic. It then binds the views and forces a left-to-right
 * layout. Four text buttons open TodayJoke, Favorits, AddJoke and Options. Theme colours are
 * applied in onStart rather than onCreate, so a theme saved in Options shows as soon as the user
 * comes back to this screen.
 */
package com.Fentadex.NokatYaomiah;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends AppCompatActivity {
    LinearLayout rel;
    TextView welcom, btnDayJoke, btnAdd, btnFav, btnOptions;
    /**
     * br0 gets its own drawable in each theme, while br1 to br4 always share one drawable.
     */
    ImageView face, gear, heart, note, br0, br1, br2, br3, br4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);


        // Lets the messaging SDK create its registration token automatically without an explicit
        // request.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // Topic messages sent to "nokat" reach this device once the subscription completes; the
        // call repeats on every onCreate.
        FirebaseMessaging.getInstance().subscribeToTopic("nokat")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // The outcome is read but not used, so the screen behaves the same whether
                        // the subscription succeeded or failed.
                        task.isSuccessful();
                    }
                });

        // Must come before the listeners below and before onStart, which both dereference the
        // fields it sets.
        initViews();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Available only from API 17; older devices keep the locale's default direction.
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        btnDayJoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, TodayJoke.class));
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            }
        });
        btnFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Favorits.class));
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AddJoke.class));
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            }
        });
        btnOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other three buttons, this one sets no transition, so the system
                // default animation plays.
                startActivity(new Intent(MainActivity.this, Options.class));
            }
        });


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

    /**
     * Runs after onCreate and again each time the activity returns from the stopped state, so the
     * theme is re-read after Options saves it. Theme 0 or any unknown value changes nothing and
     * leaves the layout defaults.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences prefs = getSharedPreferences(
                "Nokat_Pref", MODE_PRIVATE);
        int theme = prefs.getInt("theme", 0);
        // Blue theme; all five text views get #0D39EF.
        if (theme == 2) {
            setBack(face, R.drawable.facr_blue);
            setBack(gear, R.drawable.gear_blue);
            setBack(heart, R.drawable.blue_heart);
            setBack(note, R.drawable.not_blue);
            setBack(br0, R.drawable.ig_blue_lin);
            setBack(br1, R.drawable.blue_line);
            setBack(br2, R.drawable.blue_line);
            setBack(br3, R.drawable.blue_line);
            setBack(br4, R.drawable.blue_line);
            btnDayJoke.setTextColor(Color.parseColor("#0D39EF"));
            btnAdd.setTextColor(Color.parseColor("#0D39EF"));
            btnFav.setTextColor(Color.parseColor("#0D39EF"));
            btnOptions.setTextColor(Color.parseColor("#0D39EF"));
            welcom.setTextColor(Color.parseColor("#0D39EF"));

        } else if (theme == 1) {
            setBack(face, R.drawable.fac_green);
            setBack(gear, R.drawable.gear_green);
            setBack(heart, R.drawable.heart_green);
            setBack(note, R.drawable.not_green);
            setBack(br0, R.drawable.big_green_lin);
            setBack(br1, R.drawable.green_lin);
            setBack(br2, R.drawable.green_lin);
            setBack(br3, R.drawable.green_lin);
            setBack(br4, R.drawable.green_lin);
            btnDayJoke.setTextColor(Color.parseColor("#23960F"));
            btnAdd.setTextColor(Color.parseColor("#23960F"));
            btnFav.setTextColor(Color.parseColor("#23960F"));
            btnOptions.setTextColor(Color.parseColor("#23960F"));
            welcom.setTextColor(Color.parseColor("#23960F"));
        } else if (theme == 3) {
            setBack(face, R.drawable.fac);
            setBack(gear, R.drawable.options);
            setBack(heart, R.drawable.heart);
            setBack(note, R.drawable.addjok);
            setBack(br0, R.drawable.br1);
            setBack(br1, R.drawable.br2);
            setBack(br2, R.drawable.br2);
            setBack(br3, R.drawable.br2);
            setBack(br4, R.drawable.br2);
            btnDayJoke.setTextColor(Color.parseColor("#C80091"));
            btnAdd.setTextColor(Color.parseColor("#C80091"));
            btnFav.setTextColor(Color.parseColor("#C80091"));
            btnOptions.setTextColor(Color.parseColor("#C80091"));
            welcom.setTextColor(Color.parseColor("#C80091"));
        }
    }

    /**
     * Binds every field from activity_main, so it must run after setContentView; any id missing
     * from the layout leaves its field null.
     */
    void initViews() {
        rel = findViewById(R.id.main_back);
        face = findViewById(R.id.dayicon);
        gear = findViewById(R.id.options);
        heart = findViewById(R.id.fav);
        note = findViewById(R.id.addjok);
        btnDayJoke = findViewById(R.id.todayjok);
        btnAdd = findViewById(R.id.add);
        btnFav = findViewById(R.id.favtex);
        btnOptions = findViewById(R.id.option);
        br0 = findViewById(R.id.br0);
        br1 = findViewById(R.id.br1);
        br2 = findViewById(R.id.br2);
        br3 = findViewById(R.id.br3);
        br4 = findViewById(R.id.br4);
        welcom = findViewById(R.id.welc);
    }
}
