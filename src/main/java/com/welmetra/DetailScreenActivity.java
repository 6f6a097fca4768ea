/*
 * Displays a swipeable image sequence for one plan, chosen by a two-digit code at the end of the
 * "name" extra. The code after the underscore picks one of the drawable arrays, which is wrapped
 * in a CustomPagerAdapter and set on the ViewPager. A page-change listener records the current
 * position, and the Next and Previous labels move one page from that recorded position.
 */
package com.welmetra;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class DetailScreenActivity extends AppCompatActivity {

    static Boolean doubleBackPressed = false;
    TextView Next;
    TextView Previous;
    CustomPagerAdapter mCustomPagerAdapter;
    /**
     * Written by onPageScrolled and read by the Next and Previous handlers, so those buttons step
     * relative to the last scroll report.
     */
    int currentposition = 0;
    ViewPager viewPager;
    /**
     * Each array lists one plan's pages in display order, and its length fixes how many pages the
     * pager shows.
     */
    int[] arms_1 =
            {
                    R.drawable.armsb,
                    R.drawable.ultimate_arms,

            };

    int[] gainer_2 =
            {
                    R.drawable.gainerwork,
                    R.drawable.gainerworkout,
                    R.drawable.gainerworkoutplan
            };


    int[] lean_3 =
            {
                    R.drawable.leanmode,
                    R.drawable.leanworkout,
                    R.drawable.loeanmodeworkout,
            };

    /**
     * Holds the same ids as dietmuscle_13, so codes 04 and 13 show identical pages.
     */
    int[] muscle_4 =
            {
                    R.drawable.muscla,
                    R.drawable.musclb,
            };

    /**
     * Holds the same ids as dietmuscler_14, so codes 05 and 14 show identical pages.
     */
    int[] muscler_5 =
            {
                    R.drawable.muscalra,
                    R.drawable.muscalrb,
                    R.drawable.muscalrc,
                    R.drawable.muscalrd,
            };

    int[] diet1_6 =
            {
                    R.drawable.nutritiona,
                    R.drawable.nutritionb,
                    R.drawable.nutritionc,
                    R.drawable.nutritiond,
            };

    int[] dietmus_7 =
            {
                    R.drawable.musclesa,
                    R.drawable.musclesb,
                    R.drawable.musclesc,
                    R.drawable.musclesd,
            };
    int[] dietcal_8 =
            {
                    R.drawable.cholesterola,
                    R.drawable.cholesterolb,
                    R.drawable.cholesterolc,
                    R.drawable.cholesterold,
                    R.drawable.cholesterolf,

            };


    int[] dietdesi_9 =
            {
                    R.drawable.desidieta,
                    R.drawable.desidietb,
                    R.drawable.desidietc,
                    R.drawable.desidietd,
            };

    int[] diethostler_10 =
            {
                    R.drawable.hosteldieta,
                    R.drawable.hosteldietb,
                    R.drawable.hosteldietc,
            };


    int[] dietkids_11 =
            {
                    R.drawable.kidsa,
                    R.drawable.kidsb,
                    R.drawable.kidsc,
                    R.drawable.kidsd,
                    R.drawable.kidse,
                    R.drawable.kidsf,
            };

    int[] dietlean_12 =
            {
                    R.drawable.leanmodea,
                    R.drawable.leanmodeb,
                    R.drawable.leanmodec,
                    R.drawable.leanmoded,
                    R.drawable.leanmodee,
                    R.drawable.leanmodef,
            };

    int[] dietmuscle_13 =
            {
                    R.drawable.muscla,
                    R.drawable.musclb,
            };

    int[] dietmuscler_14 =
            {
                    R.drawable.muscalra,
                    R.drawable.muscalrb,
                    R.drawable.muscalrc,
                    R.drawable.muscalrd,

            };

    int[] dietnext_15 =
            {
                    R.drawable.shreddeda,
                    R.drawable.shreddedb,
                    R.drawable.shreddedc,
                    R.drawable.shreddedd,
                    R.drawable.shreddede,
                    R.drawable.shreddedf,
            };

    int[] dietpure_16 =
            {

                    R.drawable.puremassa,
                    R.drawable.puremassb,
            };

    int[] dietthyroid_17 =
            {
                    R.drawable.thyroida,
                    R.drawable.thyroidb,
            };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_screen);
        Next = findViewById(R.id.tvnext);
        Previous = findViewById(R.id.tvprevios);

        // The launching intent must carry a "name" extra; without extras or that key, this line or
        // the split below throws.
        String name = getIntent().getExtras().getString("name");
        // For example, "Desi Diet Plan_09" splits into ["Desi Diet Plan", "09"], so splitName[1]
        // is "09" and dietdesi_9 is chosen. A name with no underscore has no index 1 and throws,
        // and with extra underscores only the second piece is used.
        String[] splitName = name.split("_");

        // Codes are compared as text, so "9" does not match "09". If no branch matches, the
        // adapter stays null and the pager is given no pages.
        if (splitName[1].equalsIgnoreCase("01")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, arms_1);
        } else if (splitName[1].equalsIgnoreCase("02")) {

            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, gainer_2);
        } else if (splitName[1].equalsIgnoreCase("03")) {

            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, lean_3);
        } else if (splitName[1].equalsIgnoreCase("04")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, muscle_4);
        } else if (splitName[1].equalsIgnoreCase("05")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, muscler_5);
        } else if (splitName[1].equalsIgnoreCase("06")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, diet1_6);
        } else if (splitName[1].equalsIgnoreCase("07")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, dietmus_7);
        } else if (splitName[1].equalsIgnoreCase("08")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, dietcal_8);
        } else if (splitName[1].equalsIgnoreCase("09")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, dietdesi_9);
        } else if (splitName[1].equalsIgnoreCase("10")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, diethostler_10);
        } else if (splitName[1].equalsIgnoreCase("11")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, dietkids_11);
        } else if (splitName[1].equalsIgnoreCase("12")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, dietlean_12);
        } else if (splitName[1].equalsIgnoreCase("13")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, dietmuscle_13);
        } else if (splitName[1].equalsIgnoreCase("14")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, dietmuscler_14);
        } else if (splitName[1].equalsIgnoreCase("15")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, dietnext_15);
        } else if (splitName[1].equalsIgnoreCase("16")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, dietpure_16);
        } else if (splitName[1].equalsIgnoreCase("17")) {
            mCustomPagerAdapter = new CustomPagerAdapter(DetailScreenActivity.this, dietthyroid_17);
        }
        // Declared final so the anonymous click listeners below can capture it; this local is the
        // pager they drive.
        final ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(mCustomPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position is the leftmost page visible during a scroll, so mid-swipe from page 2
                // to 3 it stays 2 until the scroll passes. Once the pager settles, it equals the
                // shown page.
                currentposition = position;
            }

            @Override
            public void onPageSelected(int page) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ViewPager clamps the target into range, so on the last page of three (index 2),
                // asking for 3 lands on 2 and nothing moves.
                viewPager.setCurrentItem(currentposition + 1);
            }
        });
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page this asks for -1, which the pager clamps to 0.
                viewPager.setCurrentItem(currentposition - 1);
            }
        });

    }
}
