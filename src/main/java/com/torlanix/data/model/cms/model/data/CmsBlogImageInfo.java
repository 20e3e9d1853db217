package com.torlanix.data.model.cms.model.data;

/**
 * The picture of one blog item: its full mobile image URL, material key and pixel size. The URL
 * is null when the module gave no image route path or mobile path.
 */
public class CmsBlogImageInfo {

    private String imageUrlMobile;
    private String materialKey;
    private CmsMobileImageInfo mobileImageInfo;

    private CmsBlogImageInfo(Builder builder) {
        imageUrlMobile = builder.imageUrlMobile;
        materialKey = builder.materialKey;
        mobileImageInfo = builder.mobileImageInfo;
    }

    public String getImageUrlMobile() {
        return imageUrlMobile;
    }

    public String getMaterialKey() {
        return materialKey;
    }

    public CmsMobileImageInfo getMobileImageInfo() {
        return mobileImageInfo;
    }

    public static final class Builder {
        private String imageUrlMobile;
        private String materialKey;
        private CmsMobileImageInfo mobileImageInfo;

        public Builder() {
        }

        public Builder imageUrlMobile(String imageUrlMobile) {
            this.imageUrlMobile = imageUrlMobile;
            return this;
        }

        public Builder materialKey(String materialKey) {
            this.materialKey = materialKey;
            return this;
        }

        public Builder mobileImageInfo(CmsMobileImageInfo mobileImageInfo) {
            this.mobileImageInfo = mobileImageInfo;
            return this;
        }

        public CmsBlogImageInfo build() {
            return new CmsBlogImageInfo(this);
        }
    }
}
