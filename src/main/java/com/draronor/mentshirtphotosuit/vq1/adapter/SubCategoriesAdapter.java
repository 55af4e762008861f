/*
 * Backs a ListView of ShowDataEntity rows, showing each entry's content. Tapping a row opens
 * AllDetailActivity with the whole list and the tapped index. The constructor creates and opens
 * the DatabaseHandler and gets the layout inflater before any row is requested. getView then
 * builds a fresh program_item row on every call. copyToClipboard puts a string on the system
 * clipboard, choosing the older or newer clipboard API by SDK level.
 */
package com.draronor.mentshirtphotosuit.vq1.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draronor.mentshirtphotosuit.vq1.AllDetailActivity;
import com.draronor.mentshirtphotosuit.vq1.R;
import com.draronor.mentshirtphotosuit.vq1.database.DatabaseHandler;
import com.draronor.mentshirtphotosuit.vq1.entity.ShowDataEntity;

import java.io.IOException;
import java.util.ArrayList;

public class SubCategoriesAdapter extends BaseAdapter {
    LayoutInflater mLayoutInflator = null;
    Typeface tf;
    ArrayList<ShowDataEntity> listentity;
    int textcolor;
    int backcolor;
    String language;
    int positiontable;
    int imgshown;

    DatabaseHandler databaseHandler;
    Context mContext;
    Activity mActivity;
    /**
     * A single shared field that each getView overwrites, so it refers only to the most recently
     * built row.
     */
    ViewHolder holder;

    public SubCategoriesAdapter(Activity mActivity, ArrayList<ShowDataEntity> listentity, int textcolor, int backcolor, String language, int positiontable, int imgshown) {
        this.listentity = listentity;
        this.mActivity = mActivity;

        this.textcolor = textcolor;
        this.backcolor = backcolor;
        this.language = language;
        this.positiontable = positiontable;
        this.imgshown = imgshown;
        tf = Typeface.createFromAsset(mActivity.getAssets(), "hindi.ttf");

        // Called from the constructor, so a database that can't be created or opened makes
        // construction of the adapter fail.
        InitDatabase(this.mActivity);

        mLayoutInflator = (LayoutInflater) this.mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * createdatabase runs before opendatabase. An SQLException from opening is rethrown unchanged.
     * An IOException becomes an Error with the message "Unable to create database", so neither
     * kind of failure is handled here.
     */
    private void InitDatabase(Activity activity) {
        try {
            databaseHandler = new DatabaseHandler(activity);
            databaseHandler.createdatabase();

            // open database
            try {
                databaseHandler.opendatabase();

            } catch (SQLException e) {
                throw e;
            }// try open catch ends
        } catch (IOException E) {
            throw new Error("Unable to create database");
        }

    }// InitDatabase



    private class ViewHolder {
        TextView txtttmainitemm,txt_edit,txt_delete,a_textcatname,atextdesc,textVsecitem;
        ImageView imageView1_catlist,afavourite;
        ImageButton imgbtn_stsub_copy,imgbtn_stsub_sms,imgbtn_stsub_whatsapp,imgbtn_stsub_share,imgbtn_stsub_fav;
        LinearLayout layout_cover;
    }

    @Override
    public int getCount() {
        return listentity.size();

    }


    @Override
    public Object getItem(int i) {
        return listentity.get(i);

    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so an id stops matching its entry once listentity changes
        // order or size.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new row. With null as the parent, the
        // root layout params from program_item are not applied.
        View rowView = mLayoutInflator.inflate(R.layout.program_item, null);
        // configure view holder

        holder = new ViewHolder();

        holder.layout_cover = rowView.findViewById(R.id.ln_maincover);
        holder.txtttmainitemm = rowView.findViewById(R.id.txtttmainitemm);

        // Same rule as the category list: hindi.ttf is applied only below API 21.
        if (Build.VERSION.SDK_INT < Build
                .VERSION_CODES.LOLLIPOP) {
            holder.txtttmainitemm.setTypeface(tf);


        }


        rowView.setTag(holder);



            Log.d("adppp", "AAA  +" + String.valueOf(listentity.get(position)));
            // Prefixing "" turns a null content into the text "null".
            holder.txtttmainitemm.setText("" + listentity.get(position).getContent());



            holder.layout_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    Intent intent = new Intent(mActivity, AllDetailActivity.class);
                    for(int i=0;i<listentity.size();i++){

                    Log.d("valllviewadp "+i, "AA "+String.valueOf(listentity.get(i)));



                    }

                    // The whole list goes along, not just the tapped entry, with pos as its index
                    // and positiontable passed through unchanged. This call compiles only because
                    // ShowDataEntity is Parcelable.
                    intent.putParcelableArrayListExtra("sentitynew", listentity);
                    intent.putExtra("pos",position);
                    intent.putExtra("positiontable",positiontable);

                    mActivity.startActivity(intent);












                }
            });





        return rowView;
    }



    @SuppressLint("NewApi")
    public void copyToClipboard(String string) {
        try {
            // Below API 11 (Honeycomb), only android.text.ClipboardManager exists. From API 11 up,
            // the text is wrapped in a ClipData labelled "Copy". Any exception is caught here, so
            // a failed copy never reaches the caller.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(string);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Copy", string);
                clipboard.setPrimaryClip(clip);
            }

        } catch (Exception e) {

        }
    }





}
