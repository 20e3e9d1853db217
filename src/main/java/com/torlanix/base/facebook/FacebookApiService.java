package com.torlanix.base.facebook;

import androidx.annotation.NonNull;

import com.torlanix.base.facebook.model.FBContainer;
import com.torlanix.base.facebook.model.FBLogin;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Facebook Graph API calls of the fan page screens, on the Graph API host FbComponent names.
 */
public interface FacebookApiService {

    /**
     * The images of a photo or album; the body is the raw JSON, whose shape differs between the
     * two.
     */
    @GET("/{photoId}")
    Flowable<String> getFBPhotos(@Path("photoId") @NonNull String photoId, @Query("access_token") @NonNull String accessToken);

    /**
     * The posts of a fan page, with the fields asked for.
     */
    @GET("/{pageId}/posts")
    Flowable<FBContainer> getPagePosts(
            @Path("pageId") @NonNull String pageId,
            @Query("fields") @NonNull String fields,
            @Query("access_token") @NonNull String accessToken
    );

    /**
     * An app access token for reading the fan page.
     */
    @GET("/oauth/access_token")
    Flowable<FBLogin> getFBToken(
            @Query("client_id") @NonNull String clientId,
            @Query("client_secret") @NonNull String clientSecret,
            @Query("grant_type") @NonNull String grantType
    );
}
