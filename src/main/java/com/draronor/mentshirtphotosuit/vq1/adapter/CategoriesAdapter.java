/*
 * Feeds an AdapterView with one category row per string in listentity and sends each tap to a
 * screen chosen by the row's position. The constructor loads a typeface from assets, creates and
 * opens the bundled database through DatabaseHandler, and fetches the inflater before any row is
 * built. getView inflates a row, fills its text and attaches the position-based navigation. A
 * clipboard helper is exposed for callers.
 */
package com.draronor.mentshirtphotosuit.vq1.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draronor.mentshirtphotosuit.vq1.DetailActivity;
import com.draronor.mentshirtphotosuit.vq1.JanmankActivity;
import com.draronor.mentshirtphotosuit.vq1.NamankActivity;
import com.draronor.mentshirtphotosuit.vq1.R;
import com.draronor.mentshirtphotosuit.vq1.SubCatActivity;
import com.draronor.mentshirtphotosuit.vq1.database.DatabaseHandler;

import java.io.IOException;
import java.util.ArrayList;

public class CategoriesAdapter extends BaseAdapter {

    /**
     * Points only at the holder of the most recently built row, since getView replaces it on every
     * call.
     */
    ViewHolder holder;
    LayoutInflater mLayoutInflator = null;
    Activity mActivity;
    Context mContext;
    ArrayList<String> listentity;
    ArrayList<Integer> listimg;
    int textcolor;
    int backcolor;
    String language;
    int positiontable;
    /**
     * Applied to the row text only on devices below Lollipop.
     */
    Typeface tf;
    DatabaseHandler databaseHandler;

    public CategoriesAdapter(Activity activity, ArrayList<String> listentity, int textcolor, int backcolor, String language, int positiontable, ArrayList<Integer> listimg) {
        this.listentity = listentity;
        this.mActivity = activity;
        this.textcolor = textcolor;
        this.backcolor = backcolor;
        this.language = language;
        this.listimg = listimg;
        this.positiontable = positiontable;
        this.tf = Typeface.createFromAsset(mActivity.getAssets(), "hindi.ttf");
        InitDatabase(mActivity);
        mLayoutInflator = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * createdatabase must run before opendatabase. An IOException during creation becomes an
     * unchecked Error, and an SQLException on open is rethrown unchanged.
     */
    private void InitDatabase(Activity activity) {
        try {
            databaseHandler = new DatabaseHandler(activity);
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
    public int getCount() {
        return listentity.size();
    }

    @Override
    public Object getItem(int position) {
        return listentity.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with an item if listentity is reordered.
        return position;

    }

    private class ViewHolder {
        TextView a_textcatname;
        TextView atextdesc;
        ImageButton imgbtn_stsub_copy;
        ImageButton imgbtn_stsub_share;
        ImageButton imgbtn_stsub_whatsapp;
        ImageButton imgbtn_stsub_sms;
        ImageButton imgbtn_stsub_fav;
        ImageView afavourite;
        TextView textVsecitem;
        TextView txtttmainitemm;
        LinearLayout layout_cover;
        ImageView imageView1_catlist;
        TextView txt_edit;
        TextView txt_delete;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, and the convertView argument is replaced rather
        // than reused.
        view = mLayoutInflator.inflate(R.layout.cat_item, null);
        holder = new ViewHolder();
        holder.layout_cover = view.findViewById(R.id.cat_ln_maincover);
        holder.txtttmainitemm = view.findViewById(R.id.cat_txtttmainitemm);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            holder.txtttmainitemm.setTypeface(tf);
        }
        view.setTag(holder);
        Log.d("adppp", "AAA  +" + listentity.get(position));

        // Concatenating with an empty string turns a null entry into the text "null" instead of
        // throwing.
        holder.txtttmainitemm.setText("" + listentity.get(position));

        holder.layout_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0, 1, 3 and 4 open SubCatActivity with the position and its image
                // resource, so listimg needs entries at those indexes. Position 2 opens
                // JanmankActivity and 6 opens DetailActivity. Any other position, such as 5 or 7,
                // opens NamankActivity.
                if (position == 0 || position == 1 || position == 4 || position == 3) {
                    Intent intent = new Intent(mActivity, SubCatActivity.class);
                    // Only logs every entry and has no effect on the intent.
                    for (int i = 0; i < listentity.size(); i++) {
                        Log.d("valllviewadp " + i, "AA " + listentity.get(i));
                    }
                    intent.putExtra("pos", position);
                    intent.putExtra("image", listimg.get(position));
                    mActivity.startActivity(intent);

                } else if (position == 2) {
                    mActivity.startActivity(new Intent(mActivity, JanmankActivity.class));
                } else if (position == 6) {
                    mActivity.startActivity(new Intent(mActivity, DetailActivity.class));
                } else {
                    mActivity.startActivity(new Intent(mActivity, NamankActivity.class));

                }
            }
        });
        return view;
    }

    /**
     * Below Honeycomb this uses the legacy text clipboard; later versions store a plain-text
     * ClipData labelled "Copy". Any exception is silently discarded, so a failed copy gives no
     * feedback.
     */
    @SuppressLint("NewApi")
    public void copyToClipboard(String s) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ((ClipboardManager) mActivity
                        .getSystemService(Context.CLIPBOARD_SERVICE))
                        .setText(s);
            } else {
                android.content.ClipboardManager cb = (android.content.ClipboardManager) mActivity
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData cd = android.content.ClipData.newPlainText("Copy", s);
                cb.setPrimaryClip(cd);
            }
        } catch (Exception e) {

        }
    }
}
