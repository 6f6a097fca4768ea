/*
 * Shows the home screen, whose two View-taking handlers open MainActivity with a "type" extra of
 * "workout" or "diet". Pressing back exits only when a second press comes within 2000 ms of the
 * first.
 */
package com.welmetra;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

public class HomeScreenActivity extends AppCompatActivity {
    static Boolean doubleBackPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

    }


    public void workoutClick(View view) {
        Intent intent = new Intent(HomeScreenActivity.this, MainActivity.class);
        // MainActivity treats any value other than "diet" as the workout list.
        intent.putExtra("type", "workout");
        startActivity(intent);
    }

    public void dietClick(View view) {
        Intent intent = new Intent(HomeScreenActivity.this, MainActivity.class);
        intent.putExtra("type", "diet");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The flag is static, so it is shared by every instance; a second press while it is set
        // calls super, which finishes the activity.
        if (doubleBackPressed == true) {
            super.onBackPressed();
            return;
        }
        doubleBackPressed = true;
        Toast.makeText(this, "Please press again to Exit!", Toast.LENGTH_SHORT).show();
        // The handler uses the main thread's looper, since back presses arrive there, and clears
        // the flag after 2000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackPressed = false;
            }
        }, 2000);
    }
}
