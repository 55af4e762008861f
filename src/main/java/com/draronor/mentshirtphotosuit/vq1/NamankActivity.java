/*
 * Computes a one-digit name number from a typed name and shows the matching text from the
 * database. Each letter of the upper-cased name, with spaces removed, is found in list, and
 * numberlist at that index gives its score. The sum is reduced to 1–9 and passed to getSNamank,
 * and the first returned row's description is shown under the number. The database is opened in
 * onCreate and closed in onDestroy.
 */
package com.draronor.mentshirtphotosuit.vq1;

import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.draronor.mentshirtphotosuit.vq1.database.DatabaseHandler;
import com.draronor.mentshirtphotosuit.vq1.entity.ShowDataEntity;

import java.io.IOException;
import java.util.ArrayList;

public class NamankActivity extends AppCompatActivity {

    DatabaseHandler databaseHandler;
    ArrayList<ShowDataEntity> listentity = new ArrayList<>();
    EditText editText_name;
    TextView textViewnamank;
    Typeface tf;
    Button button3_submitname;
    /**
     * Read by index in list, which holds A to Z in order, so each letter scores its own value;
     * for example R is list index 17 and scores 2.
     */
    int[] numberlist = {1, 2, 3, 4, 5, 8, 3, 5, 1, 1, 2, 3, 4, 5, 7, 8, 1, 2, 3, 4, 6, 6, 6, 5, 1, 7};
    /**
     * Holds the 26 letters in alphabet order; each letter's index picks its score in numberlist,
     * so the two must keep the same order and length.
     */
    ArrayList<String> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.namank);
        tf = Typeface.createFromAsset(getAssets(), "hindi.ttf");
        InitDatabase();

        editText_name = findViewById(R.id.editText_name);
        textViewnamank = findViewById(R.id.textViewnamank);

        // The asset font is applied only below Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            textViewnamank.setTypeface(tf);
        }
        // Hidden until the first number is computed.
        textViewnamank.setVisibility(View.GONE);

        button3_submitname = findViewById(R.id.button3_submitname);
        list = new ArrayList<>();

        // Letters are matched against the upper-cased name; any other character, including digits,
        // adds nothing.
        list.add("A");
        list.add("B");
        list.add("C");
        list.add("D");

        list.add("E");
        list.add("F");
        list.add("G");
        list.add("H");
        list.add("I");
        list.add("J");
        list.add("K");
        list.add("L");
        list.add("M");
        list.add("N");
        list.add("O");
        list.add("P");
        list.add("Q");

        list.add("R");
        list.add("S");
        list.add("T");
        list.add("U");
        list.add("V");
        list.add("W");
        list.add("X");
        list.add("Y");
        list.add("Z");


        button3_submitname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // This fails when nothing has focus; the exception is ignored and the
                    // calculation still runs.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                String inputname = editText_name.getText().toString();
                String newinputname;
                // An empty field does nothing. A name made only of spaces passes this check, has
                // no letters, totals 0 and so shows 9.
                if (!inputname.equals("")) {
                    // Only plain spaces are removed; other characters stay and add nothing.
                    newinputname = inputname.replace(" ", "");
                    // Upper-casing lets lower-case letters match list, e.g. "ravi" is scored as R,
                    // A, V, I.
                    Character[] namelist = toCharacterArray(newinputname.toUpperCase());
                    int total = 0;

                    for (int i = 0; i < namelist.length; i++) {

                        int pos = list.indexOf(namelist[i].toString());
                        Log.d("pos " + i, "" + pos);

                        // characters missing from the list are skipped
                        if (pos >= 0) {
                            total = total + numberlist[pos];
                        }


                    }

                    // Reduces to 1–9 in one step, e.g. STAR = 3+4+1+2 = 10, and 10 % 9 = 1. A
                    // multiple of 9, or 0, becomes 9.
                    int rem = total % 9;
                    if (rem != 0) {
                        total = rem;

                    } else {
                        total = 9;

                    }


                    // The first row returned for this number supplies the text; an empty result
                    // would throw at get(0).
                    listentity = databaseHandler.getSNamank(total);
                    textViewnamank.setVisibility(View.VISIBLE);
                    textViewnamank.setText("नामांक :" + total + "\n\n" + listentity.get(0).getDescription());
                    Log.d("total ", "" + total);
                }
            }
        });
    }

    /**
     * Boxes each char of s in order; null gives null and "" gives an empty array.
     */
    public Character[] toCharacterArray(String s) {
        if (s == null) {
            return null;
        }

        int len = s.length();
        Character[] array = new Character[len];
        for (int i = 0; i < len; i++) {
            array[i] = s.charAt(i);
        }
        return array;
    }

    /**
     * An IOException from createdatabase becomes an Error; an SQLException from opendatabase is
     * rethrown as it is.
     */
    private void InitDatabase() {


        try {
            databaseHandler = new DatabaseHandler(this);
            databaseHandler.createdatabase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        try {
            databaseHandler.opendatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the handler opened by InitDatabase in onCreate.
        databaseHandler.close();
    }
}
