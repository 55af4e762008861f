/*
 * Shows a list of category labels in a RecyclerView and turns a tap on a row into an activity
 * launch, sometimes preceded by an interstitial ad. onBindViewHolder sets the label and a click
 * listener that routes by row position to one of four confirmNext methods, each with its own
 * target activity. Every one of those methods reads and advances the static counter
 * AdsConfig.amfbst, so consecutive taps step through the AdMob, Facebook and StartApp branches in
 * the order 0, 1, 2. When ConnectivityChangeReceiver.isConnected() is false, no ad is requested,
 * the counter stays as it is, and the target activity opens at once.
 */
package com.draronor.mentshirtphotosuit.vq1.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.draronor.mentshirtphotosuit.vq1.DetailActivity;
import com.draronor.mentshirtphotosuit.vq1.JanmankActivity;
import com.draronor.mentshirtphotosuit.vq1.NamankActivity;
import com.draronor.mentshirtphotosuit.vq1.R;
import com.draronor.mentshirtphotosuit.vq1.SubCatActivity;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;
import com.draronor.mentshirtphotosuit.vq1.receiver.ConnectivityChangeReceiver;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.ArrayList;

/**
 * Rows come from list. listimgn is a parallel list read with the same index for rows that open
 * SubCatActivity, so it must have an entry at each such position, or listimgn.get throws
 * IndexOutOfBoundsException when that row is tapped.
 */
public class CategoryRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerAdapter.ViewHolder> {
    /**
     * Loaded once in the constructor and reused for every bound row, so the asset is read only
     * once per adapter.
     */
    Typeface tf;
    private Activity mActivity;
    private  ArrayList<String> list;
    /**
     * Read only through an adapter position and never by its own size. getItemCount does not look
     * at it.
     */
    private ArrayList<Integer> listimgn;
    private int lastPosition = -1;





    /**
     * The lists are stored by reference, so later changes the caller makes to them show on the
     * next bind or count.
     */
    public CategoryRecyclerAdapter(Activity mActivity, ArrayList<String> list, int textcolor, int backcolor, String language, int positiontable,ArrayList<Integer>listimgn) {
        this.list = list;
        this.mActivity=mActivity;

        this.listimgn=listimgn;

        tf = Typeface.createFromAsset(mActivity.getAssets(), "hindi.ttf");



    }




    /**
     * Keeps the two views a row needs, so onBindViewHolder doesn't repeat findViewById for each
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtttmainitemm;
        public RelativeLayout layout_cover;




        public ViewHolder(View view) {
            super(view);


            // The whole cover layout of cat_item is the click target, not only the text.
            layout_cover = view.findViewById(R.id.cat_ln_maincover);
            txtttmainitemm = view.findViewById(R.id.cat_txtttmainitemm);


        }
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the root layout params of cat_item are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cat_item, parent, false);


        return new ViewHolder(itemView);



    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The custom font is set only below API 21 (Lollipop). For example, an API 19 device gets
        // hindi.ttf, while an API 26 device keeps the layout's font.
        if (Build.VERSION.SDK_INT < Build
                .VERSION_CODES.LOLLIPOP) {
            holder.txtttmainitemm.setTypeface(tf);


        }
        // String.valueOf turns a null entry into the text "null" instead of throwing.
        holder.txtttmainitemm.setText(String.valueOf(list.get(position)));


        // The listener captures position as it is at this bind. Each bind sets a new listener, so
        // a recycled holder doesn't keep the target of the row it showed before.
        holder.layout_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                // Rows 0, 1, 3, 4 and 7 open SubCatActivity with their index. Row 2 goes to
                // confirmNextJanmank and row 6 to confirmNextDetail. Every other row, for example
                // 5 or 8, goes to confirmNextNamank.
                if(position==0 || position==1 || position==4 || position==3 || position==7) {


                    confirmNext(position);


                }else if(position==2 ){

                    confirmNextJanmank();



                }else if(position==6 ){

                    confirmNextDetail();



                }else{

                    confirmNextNamank();

                }







            }
        });



    }

    /**
     * Opens SubCatActivity for the tapped row, passing "pos" and "image" so the next screen knows
     * which row was picked. Each ad callback that ends or fails the ad starts the same intent, so
     * the user reaches the screen whether or not the ad shows.
     */
    private void confirmNext(final int position) {
        if (ConnectivityChangeReceiver.isConnected()) {


            // 0 is the AdMob branch, 1 the Facebook branch and 2 the StartApp branch. Any other
            // value matches no case and starts nothing here. The wrap check below then brings a
            // value above 2 back to 0.
            switch (AdsConfig.amfbst) {


                case 0:
                    // The listener starts the activity in onAdClosed and onAdFailedToLoad, so
                    // navigation happens when the ad is closed or when it fails to load.
                    AdsConfig.setAdmobInterstitial(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(mActivity, SubCatActivity.class);
                            intent.putExtra("pos", position);
                            // The Integer goes through putExtra(String, Serializable), so the extra
                            // has the same type in every branch. Example for row 3: "pos" is 3 and
                            // "image" is listimgn.get(3).
                            intent.putExtra("image", listimgn.get(position));
                            mActivity.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent = new Intent(mActivity, SubCatActivity.class);
                            intent.putExtra("pos", position);
                            intent.putExtra("image", listimgn.get(position));
                            mActivity.startActivity(intent);
                        }
                    });
                    break;


                case 2:
                    // adHidden and adNotDisplayed both lead on to the next screen. adDisplayed and
                    // adClicked are empty, so the screen opens only once the ad is gone or was
                    // never shown.
                    AdsConfig.setStartAppInterstitialAds(mActivity, StartAppAd.AdMode.AUTOMATIC, new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {

                            Intent intent = new Intent(mActivity, SubCatActivity.class);
                            intent.putExtra("pos", position);
                            intent.putExtra("image", listimgn.get(position));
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


                            Intent intent = new Intent(mActivity, SubCatActivity.class);
                            intent.putExtra("pos", position);
                            intent.putExtra("image",listimgn.get(position));
                            mActivity.startActivity(intent);


                        }
                    });
                    break;


                case 1:
                    // The Facebook branch is used only if an ad has already loaded. Otherwise the
                    // else branch opens the screen at once rather than waiting for a load.
                    if (AdsConfig.mFBInterstitialAd.isAdLoaded()) {
                        AdsConfig.setFBInterstitial(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                                // Interstitial displayed callback


                            }

                            @Override
                            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {


                                Intent intent = new Intent(mActivity, SubCatActivity.class);
                                intent.putExtra("pos", position);
                                intent.putExtra("image", listimgn.get(position));
                                mActivity.startActivity(intent);

                            }

                            // onError also navigates, so a failed ad does not leave the user stuck
                            // on this list.
                            @Override
                            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                // Ad failed to load
                                Intent intent = new Intent(mActivity, SubCatActivity.class);
                                intent.putExtra("pos", position);
                                intent.putExtra("image",listimgn.get(position));
                                mActivity.startActivity(intent);

                            }

                            @Override
                            public void onAdLoaded(com.facebook.ads.Ad ad) {
                                // Interstitial ad is loaded and ready to be displayed

                            }

                            @Override
                            public void onAdClicked(com.facebook.ads.Ad ad) {
                                // Ad clicked callback
                            }

                            @Override
                            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                                // Ad impression logged callback
                            }
                        });


                    } else {


                        Intent intent = new Intent(mActivity,
                                SubCatActivity.class);
                        intent.putExtra("pos",position);
                        intent.putExtra("image", listimgn.get(position));
                        mActivity.startActivity(intent);

                    }
                    break;


            }

            // Advances the shared rotation right after the ad request is issued, before any
            // callback runs. 0 becomes 1, 1 becomes 2, and 2 becomes 3, which the check resets to
            // 0. The counter is static in AdsConfig, so taps handled by the other confirmNext
            // methods move the same sequence.
            AdsConfig.amfbst++;
            if (AdsConfig.amfbst > 2) {
                AdsConfig.amfbst = 0;
            }

        }else{

            // Offline taps skip ads and leave amfbst unchanged, so the rotation resumes where it
            // stopped once isConnected() is true again.
            Intent intent = new Intent(mActivity,
                    SubCatActivity.class);
            intent.putExtra("pos", position);
            intent.putExtra("image", listimgn.get(position));

            mActivity.startActivity(intent);



        }
    }



        /**
         * Uses the same ad rotation and offline rule as confirmNext, but starts JanmankActivity
         * with no extras, so that screen is not told which row was tapped.
         */
        private void confirmNextJanmank() {

        if (ConnectivityChangeReceiver.isConnected()) {


                    switch (AdsConfig.amfbst) {


                        case 0:
                            AdsConfig.setAdmobInterstitial(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    mActivity.startActivity(new Intent(mActivity, JanmankActivity.class));
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    mActivity.startActivity(new Intent(mActivity, JanmankActivity.class));
                                }
                            });
                            break;


                        case 2:
                            AdsConfig.setStartAppInterstitialAds(mActivity, StartAppAd.AdMode.AUTOMATIC, new AdDisplayListener() {
                                @Override
                                public void adHidden(Ad ad) {

                                    mActivity.startActivity(new Intent(mActivity, JanmankActivity.class));
                                }

                                @Override
                                public void adDisplayed(Ad ad) {

                                }

                                @Override
                                public void adClicked(Ad ad) {

                                }

                                @Override
                                public void adNotDisplayed(Ad ad) {

                                    mActivity.startActivity(new Intent(mActivity, JanmankActivity.class));


                                }
                            });
                            break;


                        case 1:
                            if (AdsConfig.mFBInterstitialAd.isAdLoaded()) {
                                AdsConfig.setFBInterstitial(new InterstitialAdListener() {
                                    @Override
                                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                                        // Interstitial displayed callback


                                    }

                                    @Override
                                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                        mActivity.startActivity(new Intent(mActivity, JanmankActivity.class));

                                    }

                                    @Override
                                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                        // Ad failed to load
                                        mActivity.startActivity(new Intent(mActivity, JanmankActivity.class));

                                    }

                                    @Override
                                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                                        // Interstitial ad is loaded and ready to be displayed

                                    }

                                    @Override
                                    public void onAdClicked(com.facebook.ads.Ad ad) {
                                        // Ad clicked callback
                                    }

                                    @Override
                                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                                        // Ad impression logged callback
                                    }
                                });


                            } else {
                                // Without a loaded Facebook ad the tap still goes through at once,
                                // and the counter below still moves on from 1 to 2.
                                mActivity.startActivity(new Intent(mActivity, JanmankActivity.class));
                            }
                            break;


                    }
                    AdsConfig.amfbst++;
                    if (AdsConfig.amfbst > 2) {
                        AdsConfig.amfbst = 0;
                    }




        }else{



            mActivity.startActivity(new Intent(mActivity, JanmankActivity.class));




        }
            }



    /**
     * Handles row 6 with the same rotation, starting DetailActivity with no extras once the ad is
     * closed, fails or is skipped.
     */
    private void confirmNextDetail() {

        if (ConnectivityChangeReceiver.isConnected()) {


            switch (AdsConfig.amfbst) {


                case 0:
                    AdsConfig.setAdmobInterstitial(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            mActivity.startActivity(new Intent(mActivity, DetailActivity.class));


                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            mActivity.startActivity(new Intent(mActivity, DetailActivity.class));


                        }
                    });
                    break;


                case 2:
                    AdsConfig.setStartAppInterstitialAds(mActivity, StartAppAd.AdMode.AUTOMATIC, new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {

                            mActivity.startActivity(new Intent(mActivity, DetailActivity.class));


                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {


                            mActivity.startActivity(new Intent(mActivity, DetailActivity.class));


                        }
                    });
                    break;


                case 1:
                    if (AdsConfig.mFBInterstitialAd.isAdLoaded()) {
                        AdsConfig.setFBInterstitial(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                                // Interstitial displayed callback


                            }

                            @Override
                            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {


                                mActivity.startActivity(new Intent(mActivity, DetailActivity.class));

                            }

                            @Override
                            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                // Ad failed to load
                                mActivity.startActivity(new Intent(mActivity, DetailActivity.class));

                            }

                            @Override
                            public void onAdLoaded(com.facebook.ads.Ad ad) {
                                // Interstitial ad is loaded and ready to be displayed

                            }

                            @Override
                            public void onAdClicked(com.facebook.ads.Ad ad) {
                                // Ad clicked callback
                            }

                            @Override
                            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                                // Ad impression logged callback
                            }
                        });


                    } else {

                        mActivity.startActivity(new Intent(mActivity, DetailActivity.class));

                    }
                    break;


            }

            AdsConfig.amfbst++;
            if (AdsConfig.amfbst > 2) {
                AdsConfig.amfbst = 0;
            }


        }else{



            mActivity.startActivity(new Intent(mActivity, DetailActivity.class));




        }
    }


    /**
     * Fallback for every row not routed elsewhere, for example 5 or 8. It shares the rotation and
     * offline behaviour of the other confirmNext methods and starts NamankActivity with no extras.
     */
    private void confirmNextNamank() {





        if (ConnectivityChangeReceiver.isConnected()) {


            switch (AdsConfig.amfbst) {


                case 0:
                    AdsConfig.setAdmobInterstitial(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            mActivity.startActivity(new Intent(mActivity, NamankActivity.class));
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            mActivity.startActivity(new Intent(mActivity, NamankActivity.class));
                        }
                    });
                    break;


                case 2:
                    AdsConfig.setStartAppInterstitialAds(mActivity, StartAppAd.AdMode.AUTOMATIC, new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {

                            mActivity.startActivity(new Intent(mActivity, NamankActivity.class));
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {

                            mActivity.startActivity(new Intent(mActivity, NamankActivity.class));


                        }
                    });
                    break;


                case 1:
                    if (AdsConfig.mFBInterstitialAd.isAdLoaded()) {
                        AdsConfig.setFBInterstitial(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                                // Interstitial displayed callback


                            }

                            @Override
                            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                mActivity.startActivity(new Intent(mActivity, NamankActivity.class));

                            }

                            @Override
                            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                // Ad failed to load
                                mActivity.startActivity(new Intent(mActivity, NamankActivity.class));

                            }

                            @Override
                            public void onAdLoaded(com.facebook.ads.Ad ad) {
                                // Interstitial ad is loaded and ready to be displayed

                            }

                            @Override
                            public void onAdClicked(com.facebook.ads.Ad ad) {
                                // Ad clicked callback
                            }

                            @Override
                            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                                // Ad impression logged callback
                            }
                        });


                    } else {
                        mActivity.startActivity(new Intent(mActivity, NamankActivity.class));
                    }
                    break;


            }

            AdsConfig.amfbst++;
            if (AdsConfig.amfbst > 2) {
                AdsConfig.amfbst = 0;
            }

        }else{

            mActivity.startActivity(new Intent(mActivity, NamankActivity.class));



        }








    }

    /**
     * The row count comes from list alone, so listimgn's length does not limit it.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


}
