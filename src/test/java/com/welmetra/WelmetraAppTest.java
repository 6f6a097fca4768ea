/*
 * Drives the app through Robolectric as a user would. launch resolves the manifest's launcher,
 * checks it is HomeScreenActivity and builds it into the home field, which control then reads, so
 * control needs launch or openGrid first. openGrid clicks a control, takes the MainActivity intent
 * it queued and builds that activity; grid idles the main looper before tests look up holders.
 * detail builds DetailScreenActivity from a bare name extra, and tap settles pager scrolls between
 * assertions.
 */
package com.welmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One test a job of ../shared/JOBS.md, through the activities as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class WelmetraAppTest {

    private HomeScreenActivity home;

    private HomeScreenActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welmetra");
        assertEquals(HomeScreenActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeScreenActivity.class, intent).setup().get();
    }

    /** The home screen's Workout (0) or Diet (1) control. */
    private TextView control(int index) {
        ViewGroup content = home.findViewById(android.R.id.content);
        // Assumes the content view's first child is a ViewGroup whose children 0 and 1 are the two
        // controls.
        return (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    /** Clicks a home screen control and returns the grid of the MainActivity that it starts. */
    private RecyclerView openGrid(int index) {
        home = launch();
        control(index).performClick();
        // The queued intent is reused to build MainActivity, so whatever extras the control put on
        // it reach the grid.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return grid(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
    }

    private static RecyclerView grid(MainActivity activity) {
        // Idling runs tasks posted to the main looper, so the grid has laid out and bound its
        // holders before tests query them.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.list_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        return grid;
    }

    private static DetailScreenActivity detail(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailScreenActivity.class);
        return Robolectric.buildActivity(DetailScreenActivity.class, intent.putExtra("name", name))
                .setup().get();
    }

    @Test
    public void startShowsHomeScreenWithWorkoutAndDiet() {
        home = launch();
        assertEquals("Workout", control(0).getText().toString());
        assertEquals("Diet", control(1).getText().toString());
    }

    @Test
    public void workoutShowsTheFiveWorkoutPlans() {
        assertEquals(5, openGrid(0).getAdapter().getItemCount());
        // A MainActivity started with no extras is expected to show the same five items, so
        // workout is the default list.
        assertEquals(5, grid(Robolectric.buildActivity(MainActivity.class).setup().get())
                .getAdapter().getItemCount());
    }

    @Test
    public void dietShowsTheTwelveDietPlansByTitle() {
        RecyclerView grid = openGrid(1);
        assertEquals(12, grid.getAdapter().getItemCount());
        // The item at position 0 shows only the title before the underscore of its label.
        assertEquals("17 Inches Diet Plan",
                ((TextView) grid.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void tappingAPlanOpensItsPagesAndAnUnknownCodeNone() {
        RecyclerView grid = openGrid(1);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailScreenActivity.class.getName(), intent.getComponent().getClassName());
        // Position 3 passes the full label, suffix included, as the name extra.
        assertEquals("Desi Diet Plan_09", intent.getStringExtra("name"));

        ViewPager pager = detail(intent.getStringExtra("name")).findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // A name whose code the detail screen does not recognise leaves the pager with no adapter.
        assertNull(((ViewPager) detail("Plan_18").findViewById(R.id.viewpager)).getAdapter());

        DetailScreenActivity nextLevel = detail("Next level Diet Plan_15");
        PagerAdapter pages = ((ViewPager) nextLevel.findViewById(R.id.viewpager)).getAdapter();
        Set<Integer> pictures = new HashSet<>();
        for (int page = 0; page < pages.getCount(); page++) {
            // Each page is instantiated directly into a throwaway container and the resource id
            // its ImageView drawable was created from is collected; the test expects six distinct
            // ids across the pages.
            View item = (View) pages.instantiateItem(new FrameLayout(nextLevel), page);
            ImageView image = item.findViewById(R.id.imageView);
            pictures.add(shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertEquals(6, pictures.size());
    }

    @Test
    public void nextAndPreviousStepOnePageAndStopAtTheEnds() {
        DetailScreenActivity activity = detail("Desi Diet Plan_09");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // On the four-page plan each next tap moves one page and stays on 3 at the end; previous
        // then walks back and stays on 0.
        int[] afterNext = {1, 2, 3, 3};
        for (int page : afterNext) {
            tap(activity, R.id.tvnext);
            assertEquals(page, pager.getCurrentItem());
        }
        int[] afterPrevious = {2, 1, 0, 0};
        for (int page : afterPrevious) {
            tap(activity, R.id.tvprevios);
            assertEquals(page, pager.getCurrentItem());
        }
    }

    /** Taps a control, then lets the pager's scroll settle: the clock moves and a draw pass runs. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Advancing the clock a second lets the pager's smooth scroll finish before the current
        // item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void backWarnsFirstAndExitsOnASecondPressWithinTwoSeconds() {
        home = launch();
        home.onBackPressed();
        assertEquals("Please press again to Exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 2001 ms puts the second press just past the two-second window, so it counts as a new
        // first press and warns again; the immediate third press falls inside the window and
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        // Resetting the toasts makes the next assertion see a newly shown warning rather than the
        // first one.
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("Please press again to Exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void onlyPageSeventyOpensTheStoreRating() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 71 copies of one drawable give positions 0 to 70, so 70 is the last page.
        int[] ids = new int[71];
        Arrays.fill(ids, R.drawable.armsb);
        CustomPagerAdapter adapter = new CustomPagerAdapter(activity, ids);
        FrameLayout container = new FrameLayout(activity);
        ((View) adapter.instantiateItem(container, 69)).findViewById(R.id.imageView).performClick();
        // A click on position 69 starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((View) adapter.instantiateItem(container, 70)).findViewById(R.id.imageView).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The rating opens the store's details page for this package through the market scheme.
        assertEquals(Uri.parse("market://details?id=com.welmetra"), intent.getData());
    }
}
