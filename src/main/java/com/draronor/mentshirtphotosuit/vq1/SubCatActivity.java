package com.draronor.mentshirtphotosuit.vq1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draronor.mentshirtphotosuit.vq1.adapter.SubCategoryRecyclerAdapter;
import com.draronor.mentshirtphotosuit.vq1.database.DatabaseHandler;
import com.draronor.mentshirtphotosuit.vq1.entity.ShowDataEntity;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists every entry of one category's table. "pos" is the home row, which picks the table and is
 * passed on as the positiontable that the favourites use.
 */
public class SubCatActivity extends AppCompatActivity {
    DatabaseHandler databaseHandler;
    ArrayList<ShowDataEntity> listentity = new ArrayList<ShowDataEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subcat);
        InitDatabase();

        int pos = getIntent().getIntExtra("pos", 0);
        int image = getIntent().getIntExtra("image", 0);
        listentity = databaseHandler.getSmsMessage(pos);

        RecyclerView listsubcat = findViewById(R.id.listsubcat);
        listsubcat.setLayoutManager(new LinearLayoutManager(this));
        listsubcat.setAdapter(new SubCategoryRecyclerAdapter(this, listentity, 0, 0, "english", pos, image));
    }

    /**
     * The handler copies the bundled file on first launch and opens it. An IOException becomes an
     * Error that ends the activity.
     */
    private void InitDatabase() {
        try {
            databaseHandler = new DatabaseHandler(this);
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseHandler.close();
    }
}
