package com.torlanix.retrofit.apiservice;

/**
 * Retrofit service of the CMS host. The CMS pages are read through GraphQL, so no endpoint of
 * this host is called; ApiServiceInitializer still builds it on the cmsServer host.
 */
public interface CmsService {
}
