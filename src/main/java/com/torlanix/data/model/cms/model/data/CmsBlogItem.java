/*
 * An immutable article item for a blog module, built only through the nested Builder. Callers
 * chain setters on a Builder and finish with build, which passes the builder to the private
 * constructor to copy its values. The boolean and int setters take boxed values and turn null into
 * false or 0, so the getters return primitives and never throw on missing data.
 */
package com.torlanix.data.model.cms.model.data;

/**
 * One article of a blog module (BlogA). imageInfo is set only for a "picture" item and videoInfo
 * only when the item has a video; a missing flag reads as false and a missing index as 0.
 */
public class CmsBlogItem {

    private String articleIntro;
    private String articleTitle;
    private CmsBlogImageInfo imageInfo;
    private boolean isEnableTag;
    private int itemIndex;
    private String itemKey;
    private String linkUrl;
    private String mediaType;
    private String tagText;
    private CmsBlogVideoInfo videoInfo;
    private boolean isEnableArticleIntro;

    /**
     * Only Builder.build reaches this constructor. It copies each builder field once, and the item
     * has no setters, so later calls on the same builder leave an item that is already built
     * unchanged. The imageInfo and videoInfo objects are shared by reference, not copied.
     */
    private CmsBlogItem(Builder builder) {
        articleIntro = builder.articleIntro;
        articleTitle = builder.articleTitle;
        imageInfo = builder.imageInfo;
        isEnableTag = builder.isEnableTag;
        itemIndex = builder.itemIndex;
        itemKey = builder.itemKey;
        linkUrl = builder.linkUrl;
        mediaType = builder.mediaType;
        tagText = builder.tagText;
        videoInfo = builder.videoInfo;
        isEnableArticleIntro = builder.isEnableArticleIntro;
    }

    public String getArticleIntro() {
        return articleIntro;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public CmsBlogImageInfo getImageInfo() {
        return imageInfo;
    }

    public boolean isEnableTag() {
        return isEnableTag;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public String getItemKey() {
        return itemKey;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTagText() {
        return tagText;
    }

    public CmsBlogVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public boolean isEnableArticleIntro() {
        return isEnableArticleIntro;
    }

    /**
     * Fields start at the Java defaults (null, false, 0), so a setter that is never called gives
     * the same value as passing null to it.
     */
    public static final class Builder {
        private String articleIntro;
        private String articleTitle;
        private CmsBlogImageInfo imageInfo;
        private boolean isEnableTag;
        private int itemIndex;
        private String itemKey;
        private String linkUrl;
        private String mediaType;
        private String tagText;
        private CmsBlogVideoInfo videoInfo;
        private boolean isEnableArticleIntro;

        public Builder() {
        }

        public Builder articleIntro(String articleIntro) {
            this.articleIntro = articleIntro;
            return this;
        }

        public Builder articleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
            return this;
        }

        public Builder imageInfo(CmsBlogImageInfo imageInfo) {
            this.imageInfo = imageInfo;
            return this;
        }

        /**
         * Takes a boxed Boolean so a nullable source value can be passed as is. The null check
         * runs before unboxing, which avoids a NullPointerException: null gives false,
         * Boolean.TRUE gives true.
         */
        public Builder isEnableTag(Boolean isEnableTag) {
            this.isEnableTag = isEnableTag != null && isEnableTag;
            return this;
        }

        /**
         * Unboxing is guarded the same way: null gives 0 and 7 gives 7.
         */
        public Builder itemIndex(Integer itemIndex) {
            this.itemIndex = itemIndex == null ? 0 : itemIndex;
            return this;
        }

        public Builder itemKey(String itemKey) {
            this.itemKey = itemKey;
            return this;
        }

        public Builder linkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder mediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder tagText(String tagText) {
            this.tagText = tagText;
            return this;
        }

        public Builder videoInfo(CmsBlogVideoInfo videoInfo) {
            this.videoInfo = videoInfo;
            return this;
        }

        /**
         * Follows the same null-to-false rule as isEnableTag, so a missing value hides the intro.
         */
        public Builder isEnableArticleIntro(Boolean isEnableArticleIntro) {
            this.isEnableArticleIntro = isEnableArticleIntro != null && isEnableArticleIntro;
            return this;
        }

        /**
         * May be called more than once. Each call makes a new item from the builder's current
         * values.
         */
        public CmsBlogItem build() {
            return new CmsBlogItem(this);
        }
    }
}
