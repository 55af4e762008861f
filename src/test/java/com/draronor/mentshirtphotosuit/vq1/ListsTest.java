/*
 * Robolectric tests for the category list shown by SubCatActivity, the DatabaseHandler query and
 * the name-number screen of NamankActivity. Each test compares what it sees against rows read
 * straight from the bundled database with Db.column, so expectations follow the table contents
 * rather than fixed strings. Two static helpers do the shared work: one builds a started category
 * screen from intent extras, and one binds a single list row outside of layout, which lets the
 * first test inspect every position regardless of screen height.
 */
package com.draronor.mentshirtphotosuit.vq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draronor.mentshirtphotosuit.vq1.adapter.SubCategoryRecyclerAdapter;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;
import com.draronor.mentshirtphotosuit.vq1.database.DatabaseHandler;
import com.draronor.mentshirtphotosuit.vq1.entity.ShowDataEntity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Builds and fully starts SubCatActivity with the category index in "pos" and a drawable id in
     * "image", the only two extras supplied here.
     */
    static SubCatActivity openCategory(int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCatActivity.class)
                .putExtra("pos", pos).putExtra("image", R.drawable.copy1);
        return Robolectric.buildActivity(SubCatActivity.class, intent).setup().get();
    }

    /** Binds the list's row at position and returns its holder. */
    static SubCategoryRecyclerAdapter.ViewHolder row(SubCatActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.listsubcat);
        SubCategoryRecyclerAdapter adapter = (SubCategoryRecyclerAdapter) list.getAdapter();
        // Creating and binding the holder directly through the adapter yields a row for any
        // position, even one a laid-out RecyclerView would not have attached.
        SubCategoryRecyclerAdapter.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void categoryListsEveryEntryWithBannersBetweenAndOpensTheTappedOne() {
        AdsConfig.amfbst = 0;
        SubCatActivity activity = openCategory(0);
        RecyclerView list = activity.findViewById(R.id.listsubcat);
        List<String> expected = Db.column(activity, "SELECT content FROM namedetail ORDER BY id");
        // More than four entries guarantees at least one banner slot and an entry at index 4 for
        // the tap below.
        assertTrue(expected.size() > 4);

        List<String> titles = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            SubCategoryRecyclerAdapter.ViewHolder holder = row(activity, position);
            // Every sixth position starting at 3 (3, 9, 15, ...) must be a banner; banners add no
            // title, so the other rows must match the table in id order.
            if (position % 6 == 3) {
                assertTrue(holder.itemView instanceof AdView);
            } else {
                titles.add(((TextView) holder.itemView.findViewById(R.id.txtttmainitemm)).getText().toString());
            }
        }
        assertEquals(expected, titles);

        // List position 5 is entry 4: positions 0 to 2 are entries 0 to 2, position 3 is a banner
        // and position 4 is entry 3.
        row(activity, 5).itemView.findViewById(R.id.ln_maincover).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("pos", -1));
        // Category index 0 comes from openCategory and is passed on along with the full entry
        // list.
        assertEquals(0, started.getIntExtra("positiontable", -1));
        ArrayList<ShowDataEntity> entries = started.getParcelableArrayListExtra("sentitynew");
        assertEquals(expected.get(4), entries.get(4).getContent());
        assertEquals(expected.size(), entries.size());
    }

    @Test
    public void aHandlerThatCopiesTheDatabaseAnswersAtOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // No database file exists before the handler is built, so the first getSmsMessage call
        // must already return every namedetail row without any waiting.
        assertFalse(context.getDatabasePath("future.db").exists());
        ArrayList<ShowDataEntity> entries = new DatabaseHandler(context).getSmsMessage(0);
        assertEquals(Db.column(context, "SELECT content FROM namedetail ORDER BY id").size(), entries.size());
    }

    @Test
    public void nameScoresEveryLetterFromItsValueAndAnEmptyFieldShowsNothing() {
        NamankActivity activity = Robolectric.buildActivity(NamankActivity.class).setup().get();
        TextView result = activity.findViewById(R.id.textViewnamank);
        View submit = activity.findViewById(R.id.button3_submitname);

        // Submitting with the name field empty must leave the result hidden.
        submit.performClick();
        assertEquals(View.GONE, result.getVisibility());

        // R2 A1 M4 + M4 O7 H5 A1 N5 = 29, and 29 % 9 = 2.
        ((EditText) activity.findViewById(R.id.editText_name)).setText("Ram Mohan");
        // The space between the words adds nothing to the sum above; the result shows the score, a
        // blank line and the namank row whose id equals that score.
        submit.performClick();
        assertEquals(View.VISIBLE, result.getVisibility());
        String description = Db.column(activity, "SELECT description FROM namank WHERE id = 2").get(0);
        assertEquals("नामांक :2\n\n" + description, result.getText().toString());
    }
}
