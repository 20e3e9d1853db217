package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Dynamic Links (firebase-dynamic-links, whose short links and link lookups go
 * through Google Play services to Google's link service, neither of which runs here). It builds the
 * long link as the SDK does (DynamicLink.Builder) and has the link domain's short-link service make
 * and open short links:
 *   POST {link domain}/v1/shortLinks {"longDynamicLink": ..., "suffix": {"option": "SHORT"}}
 *        answers {"shortLink": ...};
 *   GET  {short link} answers with a redirect to its long link.
 * The deep link a dynamic link opens is its long link's "link" parameter. The service here is the
 * stand-in shop server (stubs/server), on the link domain that the app's settings name.
 */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private final Executor network = Executors.newCachedThreadPool();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    /** The deep link of the dynamic link that started [intent] (its data), or null data when none did. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    /** The deep link of [link], a long or a short dynamic link; null data for a link that is neither. */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
        return Tasks.call(network, () -> {
            if (link == null || !link.isHierarchical()) return null;
            Uri longLink = link;
            if (link.getQueryParameter("link") == null) {
                HttpURLConnection c = (HttpURLConnection) new URL(link.toString()).openConnection();
                c.setInstanceFollowRedirects(false);
                String location = c.getResponseCode() / 100 == 3 ? c.getHeaderField("Location") : null;
                c.disconnect();
                if (location == null) return null;
                longLink = Uri.parse(location);
            }
            String deepLink = longLink.getQueryParameter("link");
            return deepLink == null ? null : new PendingDynamicLinkData(Uri.parse(deepLink));
        });
    }

    /** Has the service of [domainUriPrefix] make a short link of [longLink]. */
    Task<ShortDynamicLink> shorten(String domainUriPrefix, Uri longLink, int suffix) {
        return Tasks.call(network, () -> {
            JSONObject request = new JSONObject()
                .put("longDynamicLink", longLink.toString())
                .put("suffix", new JSONObject().put("option", suffix == ShortDynamicLink.Suffix.SHORT ? "SHORT" : "UNGUESSABLE"));
            HttpURLConnection c = (HttpURLConnection) new URL(domainUriPrefix + "/v1/shortLinks").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            c.disconnect();
            if (status != 200) throw new IOException("The short-link service answered " + status + ": " + body);
            Uri shortLink = Uri.parse(new JSONObject(body).getString("shortLink"));
            return (ShortDynamicLink) () -> shortLink;
        });
    }
}
