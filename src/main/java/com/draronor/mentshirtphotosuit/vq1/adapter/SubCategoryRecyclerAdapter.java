/*
 * Shows a list of entries as tappable text rows, with a banner ad row placed after every five
 * entries, and opens a detail screen for the tapped entry. The view-type rule, the row count and
 * the row-to-entry index formula all rely on ad rows sitting at every position where position % 6
 * == 3, so the three must change together. A tap goes through confirmNext, which picks one of
 * three ad networks from the static counter AdsConfig.amfbst and advances it, so consecutive taps
 * across the app rotate networks. The detail screen gets the whole list, the tapped entry's index
 * and the positiontable value as intent extras. Building the adapter also opens the app database
 * and loads a typeface from assets.
 */
package com.draronor.mentshirtphotosuit.vq1.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.draronor.mentshirtphotosuit.vq1.AllDetailActivity;
import com.draronor.mentshirtphotosuit.vq1.BuildConfig;
import com.draronor.mentshirtphotosuit.vq1.R;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;
import com.draronor.mentshirtphotosuit.vq1.database.DatabaseHandler;
import com.draronor.mentshirtphotosuit.vq1.entity.ShowDataEntity;
import com.draronor.mentshirtphotosuit.vq1.receiver.ConnectivityChangeReceiver;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Each ViewHolder serves either a banner AdView or an inflated program_item row, chosen by
 * getItemViewType.
 */
public class SubCategoryRecyclerAdapter extends RecyclerView.Adapter<SubCategoryRecyclerAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    int AD_TYPE = 0;
    int CONTENT_TYPE = 1;
    /**
     * Also sent whole as the "sentitynew" extra, so the detail screen can use the same index as
     * this list.
     */
    ArrayList<ShowDataEntity> listentity;
    Activity mActivity;
    Typeface tf;
    DatabaseHandler databaseHandler;
    int textcolor, backcolor;
    String language;
    /**
     * Not used for layout here. It is only forwarded as the "positiontable" extra.
     */
    int positiontable;
    int imgshown;

    public SubCategoryRecyclerAdapter(Activity activity, ArrayList<ShowDataEntity> listentity, int textcolor, int
            backcolor, String language, int positiontable, int imgshown) {
        this.listentity = listentity;
        mActivity = activity;
        this.textcolor = textcolor;
        this.backcolor = backcolor;
        this.language = language;
        this.positiontable = positiontable;
        this.imgshown = imgshown;
        // Loaded once per adapter and reused for every row, though onBindViewHolder applies it
        // only on API levels below Lollipop.
        tf = Typeface.createFromAsset(mActivity.getAssets(), "hindi.ttf");
        // Opens the database as part of construction, so a failure to create it ends construction
        // with an Error.
        InitDatabase(mActivity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        if (viewType == AD_TYPE) {
            // The ad view is built in code and has no ln_maincover or txtttmainitemm child, so
            // this holder's fields stay null.
            AdView adView = new AdView(mActivity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(BuildConfig.adMob_BANNER_KEY);

            float density = mActivity.getResources().getDisplayMetrics().density;
            // Converts the banner's dp height to pixels. For example, 50 dp at density 2.625 gives
            // 131.25, which rounds to 131 px.
            int height = Math.round(AdSize.BANNER.getHeight() * density);
            AbsListView.LayoutParams params = new
                    AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
            adView.setLayoutParams(params);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The request is sent when the holder is created, not on bind. A recycled ad holder
            // keeps showing the ad it already loaded.
            adView.loadAd(adRequest);
            holder = new ViewHolder(adView);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.program_item, parent, false);
            holder = new ViewHolder(v);
        }
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows where position % 6 == 3 hold an AdView whose holder fields are null, so they must
        // not be bound as content. Ad rows stand between entries, so the entry of a content row is
        // its position less the ad rows above it.
        if (position % 6 != 3) {
            final int index = position - (position + 2) / 6;
            // The asset typeface is set only on older API levels. Newer ones keep the layout's own
            // font.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                holder.txtttmainitemm.setTypeface(tf);
            }

            // Concatenating with an empty string gives a String for any return value, so null
            // content shows as the text "null".
            holder.txtttmainitemm.setText("" + listentity.get(index).getContent());
            holder.layout_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry's index, not the adapter position, is passed on. It indexes both
                    // listentity here and the "pos" extra read by the detail screen.
                    confirmNext(index);
                }
            });
        }
    }

    /**
     * The position argument is the entry index computed in onBindViewHolder. Every branch that
     * reaches the detail screen builds the same three extras.
     */
    private void confirmNext(final int position) {
        // When offline, no ad is attempted, amfbst is left unchanged and the detail screen opens
        // at once.
        if (ConnectivityChangeReceiver.isConnected()) {
            // The shared counter picks the network for this tap: 0 is AdMob, 1 is Facebook and 2
            // is StartApp.
            switch (AdsConfig.amfbst) {
                case 0:
                    // The detail screen opens after the interstitial closes, or when it fails to
                    // load, so the tap still leads somewhere without an ad.
                    AdsConfig.setAdmobInterstitial(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(mActivity, AllDetailActivity.class);
                            intent.putParcelableArrayListExtra("sentitynew", listentity);
                            intent.putExtra("pos", position);
                            intent.putExtra("positiontable", positiontable);
                            mActivity.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent = new Intent(mActivity, AllDetailActivity.class);
                            intent.putParcelableArrayListExtra("sentitynew", listentity);
                            intent.putExtra("pos", position);
                            intent.putExtra("positiontable", positiontable);
                            mActivity.startActivity(intent);
                        }
                    });
                    break;
                case 1:
                    // The Facebook interstitial is used only if one is already loaded. Otherwise
                    // the detail screen opens straight away.
                    if (AdsConfig.mFBInterstitialAd.isAdLoaded()) {
                        AdsConfig.setFBInterstitial(new com.facebook.ads.InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                Intent intent = new Intent(mActivity, AllDetailActivity.class);
                                intent.putParcelableArrayListExtra("sentitynew", listentity);
                                intent.putExtra("pos", position);
                                intent.putExtra("positiontable", positiontable);
                                mActivity.startActivity(intent);
                            }

                            @Override
                            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                Intent intent = new Intent(mActivity, AllDetailActivity.class);
                                intent.putParcelableArrayListExtra("sentitynew", listentity);
                                intent.putExtra("pos", position);
                                intent.putExtra("positiontable", positiontable);
                                mActivity.startActivity(intent);
                            }

                            @Override
                            public void onAdLoaded(com.facebook.ads.Ad ad) {

                            }

                            @Override
                            public void onAdClicked(com.facebook.ads.Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(com.facebook.ads.Ad ad) {

                            }
                        });
                    } else {
                        Intent intent = new Intent(mActivity, AllDetailActivity.class);
                        intent.putParcelableArrayListExtra("sentitynew", listentity);
                        intent.putExtra("pos", position);
                        intent.putExtra("positiontable", positiontable);
                        mActivity.startActivity(intent);
                    }

                    break;
                case 2:
                    // Here the detail screen opens when the ad is hidden, or when adNotDisplayed
                    // reports that it was never shown.
                    AdsConfig.setStartAppInterstitialAds(mActivity, StartAppAd.AdMode.AUTOMATIC, new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            Intent intent = new Intent(mActivity, AllDetailActivity.class);
                            intent.putParcelableArrayListExtra("sentitynew", listentity);
                            intent.putExtra("pos", position);
                            intent.putExtra("positiontable", positiontable);
                            mActivity.startActivity(intent);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {

                            Intent intent = new Intent(mActivity, AllDetailActivity.class);
                            intent.putParcelableArrayListExtra("sentitynew", listentity);
                            intent.putExtra("pos", position);
                            intent.putExtra("positiontable", positiontable);
                            mActivity.startActivity(intent);
                        }
                    });
                    break;
            }
            // Advances after every online tap, whether or not an ad appeared. From 0 it goes to 1,
            // from 1 to 2, and from 2 to 3, which the check below resets to 0.
            AdsConfig.amfbst++;
            if (AdsConfig.amfbst > 2) {
                AdsConfig.amfbst = 0;
            }
        } else {
            Intent intent = new Intent(mActivity, AllDetailActivity.class);
            intent.putParcelableArrayListExtra("sentitynew", listentity);
            intent.putExtra("pos", position);
            intent.putExtra("positiontable", positiontable);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // The entries plus one ad row at each position % 6 == 3 that has an entry after it:
        // 4 entries take 5 rows, 9 entries take 11.
        return listentity.size() + (listentity.size() + 1) / 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Every sixth row, starting at position 3, is a banner ad
        if (position % 6 == 3) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtttmainitemm;
        /**
         * On content rows these fields are found by id in program_item. On ad rows both are null,
         * which is why onBindViewHolder skips those positions.
         */
        LinearLayout layout_cover;

        public ViewHolder(View itemView) {
            super(itemView);
            layout_cover = itemView.findViewById(R.id.ln_maincover);
            txtttmainitemm = itemView.findViewById(R.id.txtttmainitemm);
        }
    }

    /**
     * Creates the database first and then opens it. An IOException from creation becomes an
     * unchecked Error, so the constructor declares no checked exception.
     */
    private void InitDatabase(Activity mActivity) {
        try {
            databaseHandler = new DatabaseHandler(mActivity);
            databaseHandler.createdatabase();
            try {
                databaseHandler.opendatabase();
            } catch (SQLException sqle) {

                // Rethrowing passes an open failure up through the constructor unchanged instead
                // of wrapping it.
                throw sqle;

            }
        } catch (IOException ioe) {

            throw new Error("Unable to create database");

        }


    }

}
