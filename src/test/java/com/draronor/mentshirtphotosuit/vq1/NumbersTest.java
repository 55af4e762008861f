/*
 * Robolectric tests for the birth-date screen and the info screen, each checking displayed text
 * against descriptions read from the bundled tables bhagyank, mulank and others.
 */
package com.draronor.mentshirtphotosuit.vq1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumbersTest {

    @Test
    public void pickedBirthDateShowsItsBhagyankAndMulank() {
        JanmankActivity activity = Robolectric.buildActivity(JanmankActivity.class).setup().get();
        Button button = activity.findViewById(R.id.button2clck);
        // The click opens a DatePickerDialog; the test then sets the date on it and confirms it as
        // a user would.
        button.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, so DECEMBER appears as 12 in the button text.
        picker.updateDate(1990, Calendar.DECEMBER, 25);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm click posted to the main thread before any text is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("25/12/1990", button.getText().toString());
        // Ids 2 and 7 match digit sums of the date: the day gives 2+5 = 7, and the whole date
        // gives 2+5+1+2+1+9+9+0 = 29, then 2+9 = 11, then 1+1 = 2.
        String bhagyank = Db.column(activity, "SELECT description FROM bhagyank WHERE id = 2").get(0);
        String mulank = Db.column(activity, "SELECT description FROM mulank WHERE id = 7").get(0);
        // The label and line breaks differ between the two views, and both texts are compared
        // exactly.
        assertEquals("भाग्यांक  2\n\n\n" + bhagyank, ((TextView) activity.findViewById(R.id.textViewwew)).getText().toString());
        assertEquals("मूलांक 7\n\n" + mulank, ((TextView) activity.findViewById(R.id.mulankkk)).getText().toString());
    }

    @Test
    public void infoScreenShowsTheThreeDescriptionsInOrderAndBackClosesIt() {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        // The others table is read in id order, and its first three rows must fill the three views
        // in that same order.
        List<String> others = Db.column(activity, "SELECT description FROM others ORDER BY id");
        assertEquals("भाग्यांक\n\n" + others.get(0), ((TextView) activity.findViewById(R.id.txtdetbhagyank)).getText().toString());
        assertEquals("मूलांक\n\n" + others.get(1), ((TextView) activity.findViewById(R.id.txtdetmulank)).getText().toString());
        assertEquals("नामांक\n\n" + others.get(2), ((TextView) activity.findViewById(R.id.txtdetnamank)).getText().toString());

        // Back alone must finish the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
