/*
 * Checks the typed text, wraps it in a Profile and pushes it as a new child of jokes, where
 * TodayJoke's listener picks it up, then clears the field and confirms with a toast. The send
 * button's colour is read once from Nokat_Pref when the screen is created.
 */
package com.Fentadex.NokatYaomiah;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Where the user writes a joke and sends it to "jokes" in the Firebase database. The send button
 * takes the accent colour of the saved theme.
 */
public class UserAddJoke extends AppCompatActivity {

    EditText jokeText;
    Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add_joke);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        placeAd(R.id.adView1);
        jokeText = findViewById(R.id.joke);
        send = findViewById(R.id.send);
        // Must follow the findViewById of send, which it recolours.
        setBacks();

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String joke = jokeText.getText().toString();
                // A joke that is empty or only spaces is not sent.
                if (joke.trim().isEmpty()) {
                    Toast.makeText(UserAddJoke.this, "اكتب نكتتك أولاً", Toast.LENGTH_SHORT).show();
                    return;
                }
                Profile profile = new Profile();
                profile.setJoke(joke);
                // push makes a new key for each joke, so sends add jokes instead of overwriting
                // one another.
                FirebaseDatabase.getInstance().getReference("jokes").push().setValue(profile);
                // Cleared only after the push, so a second tap without new text is stopped by the
                // blank check.
                jokeText.setText("");
                Toast.makeText(UserAddJoke.this, "شكراً، تم إرسال نكتتك", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same slide transition as TodayJoke's back press.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * Loads a fresh request into the banner with that id; called once, from onCreate.
     */
    void placeAd(int adViewId) {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdView mAdView = findViewById(adViewId);
        mAdView.loadAd(adRequest);
    }

    /**
     * Themes 1, 2 and 3 each set one accent colour. Any other value leaves the layout's own colour.
     */
    void setBacks() {
        SharedPreferences prefs = getSharedPreferences(
                "Nokat_Pref", MODE_PRIVATE);
        int theme = prefs.getInt("theme", 0);
        if (theme == 2) {
            // The same colours the tests expect on the home and AddJoke screens: #0D39EF for theme
            // 2, #23960F for theme 1.
            send.setTextColor(Color.parseColor("#0D39EF"));
        } else if (theme == 3) {
            send.setTextColor(Color.parseColor("#C80091"));
        } else if (theme == 1) {
            send.setTextColor(Color.parseColor("#23960F"));
        }
    }
}
