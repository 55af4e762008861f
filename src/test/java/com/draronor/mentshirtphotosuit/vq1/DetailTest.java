/*
 * Robolectric tests of the detail pager. Each test reaches the pager through a real tap on a
 * category list row and then builds the activity from the Intent that tap started, so the list's
 * extras are tested as well. They cover: paging stays within bounds both by button and by swipe;
 * share and copy use the shown text; a chosen text size carries over to a new activity; and the
 * favourite button flips the flag of the row in its category's table.
 */
package com.draronor.mentshirtphotosuit.vq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Before
    public void resetRotation() {
        // amfbst is static and outlives a single test in the same process, so it is reset to make
        // the ad chosen on each tap repeatable.
        AdsConfig.amfbst = 0;
    }

    /** Opens the pager the way a tap on the category list does. */
    private static Intent tapEntry(int pos, int listPosition) {
        SubCatActivity list = ListsTest.openCategory(pos);
        ListsTest.row(list, listPosition).itemView.findViewById(R.id.ln_maincover).performClick();
        // Returns the Intent the tap asked to start, without starting it.
        return shadowOf(list).getNextStartedActivity();
    }

    private static void swipe(View view, float fromX, float toX) {
        // One down, one move at the midpoint and one up, 20 ms apart, all at y 100; for example, a
        // swipe from x 50 to 300 passes through 175.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void pagerPagesWithinBoundsSharesCopiesAndKeepsTheChosenSize() {
        Intent opened = tapEntry(0, 0);
        AllDetailActivity detail = Robolectric.buildActivity(AllDetailActivity.class, opened).setup().get();
        List<String> titles = Db.column(detail, "SELECT content FROM namedetail ORDER BY id");
        List<String> descriptions = Db.column(detail, "SELECT description FROM namedetail ORDER BY id");
        TextView counter = detail.findViewById(R.id.txt_counter);
        TextView story = detail.findViewById(R.id.txt_story_detail);
        // The counter shows the entry's content column, starting at entry 0.
        assertEquals(titles.get(0), counter.getText().toString());

        // Prev on the first page leaves the counter on the first title.
        detail.findViewById(R.id.imgbutto_prev).performClick();
        assertEquals(titles.get(0), counter.getText().toString());
        // titles.size() taps is one more than the size−1 needed to reach the last page from page
        // 0, so the extra tap checks that next stops at the end.
        for (int i = 0; i < titles.size(); i++) {
            detail.findViewById(R.id.imgbutt_next).performClick();
        }
        int last = titles.size() - 1;
        assertEquals(titles.get(last), counter.getText().toString());
        assertTrue(descriptions.get(last).contains("Read more"));
        // Only the text before the first "Read more" is shown in the story view.
        assertEquals(descriptions.get(last).split("Read more")[0], story.getText().toString());

        View cover = detail.findViewById(R.id.sms_main_cover);
        // A left-to-right swipe goes back one page. The two right-to-left swipes then go from
        // last−1 to last, then stay on last.
        swipe(cover, 50, 300);
        assertEquals(titles.get(last - 1), counter.getText().toString());
        swipe(cover, 300, 50);
        swipe(cover, 300, 50);
        assertEquals(titles.get(last), counter.getText().toString());

        detail.findViewById(R.id.imgbtn_st_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share Intent comes wrapped in a chooser; its text must equal what the story view
        // shows.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(story.getText().toString(), share.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.imgbtn_st_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(story.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.txtmoree).performClick();
        assertTrue(detail.pwMyPopWindow_second.isShowing());
        ListView sizes = (ListView) detail.pwMyPopWindow_second.getContentView();
        assertEquals("Large", sizes.getAdapter().getItem(4));
        // Item 4 of the size list is "Large", which the next check expects as 19 sp.
        sizes.performItemClick(sizes.getAdapter().getView(4, null, sizes), 4, 4);
        // Text size in pixels divided by scaledDensity gives sp, so 19 is compared with a
        // tolerance of 0.01.
        float density = detail.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(19f, story.getTextSize() / density, 0.01f);
        assertFalse(detail.pwMyPopWindow_second.isShowing());

        // A second activity built from the same Intent also starts at 19 sp, so the chosen size is
        // stored outside the activity instance.
        AllDetailActivity again = Robolectric.buildActivity(AllDetailActivity.class, opened).setup().get();
        TextView storyAgain = again.findViewById(R.id.txt_story_detail);
        assertEquals(19f, storyAgain.getTextSize() / density, 0.01f);
    }

    @Test
    public void favouriteTogglesInTheCategorysTable() {
        // Home row 3 lists the "face" table; the list's row 1 is its entry 1.
        AllDetailActivity detail = Robolectric.buildActivity(AllDetailActivity.class, tapEntry(3, 1)).setup().get();
        // The id of the row that sits at list position 1 when the table is sorted by id.
        String id = Db.column(detail, "SELECT id FROM face ORDER BY id").get(1);
        View fav = detail.findViewById(R.id.imgbtn_st_fav);

        fav.performClick();
        // The first tap stores "1" and the second stores "0" in the same row.
        assertEquals("1", Db.column(detail, "SELECT favourite FROM face WHERE id = ?", id).get(0));
        fav.performClick();
        assertEquals("0", Db.column(detail, "SELECT favourite FROM face WHERE id = ?", id).get(0));
    }
}
