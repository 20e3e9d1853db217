/*
 * Serves requests for file URIs whose first path segment is android_asset. It opens the named
 * asset through the Context's AssetManager and returns the stream as an Okio Source marked as a
 * disk load. canHandleRequest decides whether a request matches, and load looks up the
 * AssetManager only on first use.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public class b_2 extends RequestHandler {
    public final Context a;

    /**
     * Lock object used only to guard the first assignment of c.
     */
    public final Object b = new Object();
    public AssetManager c;

    public b_2(Context a) {
        this.a = a;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public Result load(Request data, int networkPolicy) throws IOException {
        if (c == null) {
            synchronized (b) {
                // c is checked again inside the lock, so concurrent first loads call getAssets
                // only once.
                if (c == null) {
                    c = a.getAssets();
                }
            }
        }

        // strip the "file:///android_asset/" prefix (22 characters)
        Source source = Okio.source(c.open(data.uri.toString().substring(22)));
        return new Result(source, Picasso.LoadedFrom.DISK);
    }
}
