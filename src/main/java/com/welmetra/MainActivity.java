/*
 * Shows the plan titles in a two-column grid, choosing the diet or workout list from the "type"
 * extra. Each title ends in an underscore and a two-digit code, the same form DetailScreenActivity
 * splits to pick its pages. The chosen array goes to a GridAdapter set on the RecyclerView.
 */
package com.welmetra;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class MainActivity extends AppCompatActivity {
    String workout[];
    String diet[];
    GridAdapter gridAdapter;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Codes 01 to 05 here and 06 to 17 below must stay unique and match DetailScreenActivity's
        // branches, or a title opens a pager with no pages.
        workout = new String[]{
                "Arms Workout Plan_01", "Gainer Workout Plan_02", "Lean mode Workout Plan_03", "Muscle Workout Plan_04", "Muscular 8 workout plan_05"
        };

        diet = new String[]{
                "17 Inches Diet Plan_06", "Big Size Diet Plan_07", "Cholesterol Diet Plan_08", "Desi Diet Plan_09", "Diet for Hostler_10", "Kids Diet Plan_11",
                "Lean mode Diet Plan_12",
                "Muscle Nutrition Diet Plan_13",
                "Musculer 8 Diet Plan_14",
                "Next level Diet Plan_15",
                "Pure Mass Diet Plan_16",
                "Thyroid Diet Plan_17",



        };
        // Starting empty makes a launch with no extras fall through to the workout list. If the
        // extras exist but lack "type", getString yields null and the comparison below throws.
        String type = "";


        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            type = bundle.getString("type");
        }

        // The match ignores case, and anything else, including "workout", selects the workout
        // list.
        if (type.equalsIgnoreCase("diet")) {
            gridAdapter = new GridAdapter(MainActivity.this, diet);
        } else {
            gridAdapter = new GridAdapter(MainActivity.this, workout);
        }

        recyclerView = findViewById(R.id.list_view);
        // A span count of 2 lays the titles out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(gridAdapter);

    }
}
