package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public final class b extends RequestHandler {

    public final Context context;

    public final Object lock = new Object();
    public AssetManager assetManager;

    public b(Context context) {
        this.context = context;
    }

    /**
     * Accepts only file URIs whose first path segment is android_asset.
     */
    @Override public final boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return ("file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override public final Result load(Request data, int networkPolicy) throws IOException {

        // Assets are fetched once on the first load, under the lock so that concurrent loads share
        // one AssetManager.
        if (assetManager == null) {
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }

        // strips the "file:///android_asset/" prefix
        Source source = Okio.source(assetManager.open(data.uri.toString().substring(22)));
        return new Result(source, Picasso.LoadedFrom.DISK);
    }
}
