/*
 * Holds the pin and host lists that OkHttpClientFactory reads when AppConfig.bannerConfig is on.
 * The factory pairs each host in trustedHosts with each entry of sslPins inside one
 * CertificatePinner. Both lists carry @JvmField, so Java callers reach them as static fields of
 * CertificatePinConfig rather than through getters.
 */
package app.network

import app.download.CollectionUtils

object CertificatePinConfig {

    /**
     * Each entry uses OkHttp's pin form: a hash prefix followed by the base64 SHA-256 hash of a
     * certificate's public key info. CertificatePinner.Builder.add throws on a pin that starts
     * with neither sha256/ nor sha1/. The list has 24 entries, and the factory registers every
     * entry once per trusted host.
     */
    @JvmField val sslPins = CollectionUtils.asList(
            "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=",
        "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=",
        "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=",
        "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=",
        "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=",
        "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=",
        "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=",
        "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=",
        "sha256/tYU57KoTkhzNuA0400h1/eZHHFoVnZvu8vpvmZg71hE=",
        "sha256/tYU57KoTkhzNuA0400h1/eZHHFoVnZvu8vpvmZg71hE=",
        "sha256/ZLtb2AMR+j9TvZlATKuHYq1uBIRH0Kl/IZ/OyhZh83w=",
        "sha256/ZLtb2AMR+j9TvZlATKuHYq1uBIRH0Kl/IZ/OyhZh83w=",
        "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=",
        "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=",
        "sha256/G9pa//g3gTgL9wgZj599LbHgZ/FLuep7rnCqwLAwXns=",
        "sha256/G9pa//g3gTgL9wgZj599LbHgZ/FLuep7rnCqwLAwXns=",
        "sha256/fFO133kTXZr2GV72u3OrmMLImVC4krGS3/14TbklpBw=",
        "sha256/fFO133kTXZr2GV72u3OrmMLImVC4krGS3/14TbklpBw=",
        "sha256/s5SRPmhQ/9M4pBTJFJbNff5De6KuZpZr6r1/ZkgUbbE=",
        "sha256/F3CN/yt/rsnLG1IV67JCHZewVDyTb6ydbgK5LyDlxwc=",
        "sha256/F3CN/yt/rsnLG1IV67JCHZewVDyTb6ydbgK5LyDlxwc=",
        "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=",
        "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=",
        "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I="
    )

    /**
     * These are the hostnames the pinner applies to, and a connection to a name not listed here is
     * not pinned by this configuration. OkHttp also accepts wildcard patterns such as *.example in
     * this position.
     */
    @JvmField val trustedHosts = CollectionUtils.asList(
        "api.shopplatform.example",
        "api2.shopmall.example",
        "apigw.shopplatform-my.example",
        "apigw.shopplatform-hk.example",
        "apigw.retailer.shopplatform-tw.example",
        "app.cdn.shopplatform.example",
        "appservice.shopplatform.example",
        "appservice.shopplatform-hk.example",
        "appservice.retailer.shopplatform-tw.example",
        "appservice2.shopplatform-my.example",
        "cytero.shopplatform-hk.example",
        "cytero.shopmall.example",
        "cytero.retailer.shopplatform-tw.example",
        "fts-api.shopplatform.example",
        "o2o-api.shopplatform-my.example",
        "o2o-api.shopplatform-hk.example",
        "o2o-api.retailer.shopplatform-tw.example",
        "official.retailer.shopplatform-tw.example",
        "service.retailer.shopplatform-tw.example",
        "tw.shopplatform.example",
        "webapi.shopplatform-hk.example",
        "webapi.shopmall.example",
        "webapi.cdn.retailer.shopplatform-tw.example",
        "webapi.retailer.shopplatform-tw.example",
        "webapi2.shopplatform-my.example"
    )

}
