package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Dynamic Links (see FirebaseDynamicLinks): the builder of a dynamic link.
 * The long link is the link domain followed by the deep link and the settings of each platform as
 * query parameters (link, apn, afl, ibi, ifl, isi, utm_*, st, sd, si, efr).
 */
public final class DynamicLink {
    private DynamicLink() {
    }

    /** Query parameters of one part of the link, in the order they were set. */
    abstract static class Parameters {
        final Map<String, String> values = new LinkedHashMap<>();
    }

    /** Builds a dynamic link (FirebaseDynamicLinks.createDynamicLink()). */
    public static final class Builder {
        private final FirebaseDynamicLinks links;
        private final Map<String, String> values = new LinkedHashMap<>();
        private String domainUriPrefix;

        Builder(FirebaseDynamicLinks links) {
            this.links = links;
        }

        public Builder setLink(Uri link) {
            values.put("link", link.toString());
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            return add(parameters);
        }

        public Builder setIosParameters(IosParameters parameters) {
            return add(parameters);
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            return add(parameters);
        }

        public Builder setGoogleAnalyticsParameters(GoogleAnalyticsParameters parameters) {
            return add(parameters);
        }

        public Builder setNavigationInfoParameters(NavigationInfoParameters parameters) {
            return add(parameters);
        }

        private Builder add(Parameters parameters) {
            values.putAll(parameters.values);
            return this;
        }

        /** Asks the short-link service for a short link to the long link, with a path of [suffix]'s kind. */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            // a link without a domain or a deep link is refused
            if (domainUriPrefix == null || !values.containsKey("link")) {
                throw new IllegalArgumentException("A dynamic link needs a domain URI prefix and a link");
            }
            Uri.Builder longLink = Uri.parse(domainUriPrefix + "/").buildUpon();
            for (Map.Entry<String, String> e : values.entrySet()) longLink.appendQueryParameter(e.getKey(), e.getValue());
            return links.shorten(domainUriPrefix, longLink.build(), suffix);
        }
    }

    /** The app that opens the link on Android (apn) and the page opened without it (afl). */
    public static final class AndroidParameters extends Parameters {
        public static final class Builder {
            private final AndroidParameters parameters = new AndroidParameters();

            public Builder(String packageName) {
                parameters.values.put("apn", packageName);
            }

            public Builder setFallbackUrl(Uri url) {
                parameters.values.put("afl", url.toString());
                return this;
            }

            public AndroidParameters build() {
                return parameters;
            }
        }
    }

    /** The app that opens the link on iOS (ibi), the page opened without it (ifl), its store id (isi). */
    public static final class IosParameters extends Parameters {
        public static final class Builder {
            private final IosParameters parameters = new IosParameters();

            public Builder(String bundleId) {
                parameters.values.put("ibi", bundleId);
            }

            public Builder setFallbackUrl(Uri url) {
                parameters.values.put("ifl", url.toString());
                return this;
            }

            public Builder setAppStoreId(String id) {
                parameters.values.put("isi", id);
                return this;
            }

            public IosParameters build() {
                return parameters;
            }
        }
    }

    /** The campaign the link is counted in (utm_source, utm_medium, utm_campaign, utm_term, utm_content). */
    public static final class GoogleAnalyticsParameters extends Parameters {
        public static final class Builder {
            private final GoogleAnalyticsParameters parameters = new GoogleAnalyticsParameters();

            public Builder setSource(String source) {
                parameters.values.put("utm_source", source);
                return this;
            }

            public Builder setMedium(String medium) {
                parameters.values.put("utm_medium", medium);
                return this;
            }

            public Builder setCampaign(String campaign) {
                parameters.values.put("utm_campaign", campaign);
                return this;
            }

            public Builder setTerm(String term) {
                parameters.values.put("utm_term", term);
                return this;
            }

            public Builder setContent(String content) {
                parameters.values.put("utm_content", content);
                return this;
            }

            public GoogleAnalyticsParameters build() {
                return parameters;
            }
        }
    }

    /** The preview a link shows where it is posted: title (st), description (sd), image (si). */
    public static final class SocialMetaTagParameters extends Parameters {
        public static final class Builder {
            private final SocialMetaTagParameters parameters = new SocialMetaTagParameters();

            public Builder setTitle(String title) {
                parameters.values.put("st", title);
                return this;
            }

            public Builder setDescription(String description) {
                parameters.values.put("sd", description);
                return this;
            }

            public Builder setImageUrl(Uri url) {
                parameters.values.put("si", url.toString());
                return this;
            }

            public SocialMetaTagParameters build() {
                return parameters;
            }
        }
    }

    /** Whether the link goes to the app without the preview page first (efr=1). */
    public static final class NavigationInfoParameters extends Parameters {
        public static final class Builder {
            private final NavigationInfoParameters parameters = new NavigationInfoParameters();

            public Builder setForcedRedirectEnabled(boolean enabled) {
                parameters.values.put("efr", enabled ? "1" : "0");
                return this;
            }

            public NavigationInfoParameters build() {
                return parameters;
            }
        }
    }
}
