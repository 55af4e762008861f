package com.draronor.mentshirtphotosuit.vq1.Utils;

import com.draronor.mentshirtphotosuit.vq1.BuildConfig;
import com.draronor.mentshirtphotosuit.vq1.adsconfig.AdsConfig;
import com.draronor.mentshirtphotosuit.vq1.rest.model.HomeAdsData;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateUtils {

    /** The home data, once loaded; null until then. */
    public static volatile HomeAdsData homeAdsData;

    /**
     * Fetches the home data in the background from the server_url system property, or from
     * BuildConfig.SERVER_URL when it is unset. A newer version code flags the update; a failed
     * fetch leaves everything as it was.
     */
    public static void loadHomeAdsData() {
        Request request = new Request.Builder()
                .url(System.getProperty("server_url", BuildConfig.SERVER_URL))
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    HomeAdsData data = response.isSuccessful()
                            ? new Gson().fromJson(body.string(), HomeAdsData.class) : null;
                    if (data == null) {
                        return;
                    }
                    if (data.getVersionCode() > BuildConfig.VERSION_CODE) {
                        AdsConfig.versioncode = data.getVersionCode();
                        AdsConfig.isUpdateAvailable = true;
                    }
                    homeAdsData = data;
                } catch (JsonParseException e) {
                    // Not a home-data document: nothing changes.
                }
            }
        });
    }
}
