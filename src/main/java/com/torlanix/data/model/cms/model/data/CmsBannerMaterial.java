/*
 * Describes one CMS banner or brand-header image together with the analytics strings reported for
 * it, built once through a fluent Builder. The str fields hold Android string resource ids that
 * getGaAction, getGaCategory and getGaLabel resolve through a Context, and materialId, compared
 * against the constants below, picks the format each one uses. itemIndex is zero-based but
 * reported one-based.
 */
package com.torlanix.data.model.cms.model.data;

import android.content.Context;

import androidx.annotation.NonNull;

public class CmsBannerMaterial {

    /**
     * Material ids that getGaAction and getGaLabel branch on; Brand001 and Brand002 get
     * header-specific analytics text, and Banner001 drops the position suffix.
     */
    public static final String CMS_BANNERA = "Banner001";
    public static final String CMS_BANNERB = "Banner002";
    public static final String CMS_BANNERC = "Banner003";
    public static final String CMS_BANNERD = "Banner004";
    public static final String CMS_BANNERE = "Banner005";
    public static final String CMS_HEADERA = "Brand001";
    public static final String CMS_HEADERB = "Brand002";

    private int mImgWidth;
    private int mImgHeight;
    private String mImgUrl;
    private String mNaviTargetUrl;
    private int itemIndex;
    private String moduleKey;
    private String title;
    private String materialId;
    /**
     * Resource ids stay null unless set on the builder and are unboxed when passed to getString,
     * so a null one used by a GA method throws NullPointerException, except strCarousel, which
     * getGaAction checks.
     */
    private Integer strCarousel;
    private Integer strAction;
    private Integer strCategory;
    private Integer strLabel;
    private Integer strStatic;
    private String altText;
    private boolean isPresetImage;

    public String getAltText() {
        return altText;
    }

    /**
     * Formats the strAction resource with materialId and a suffix chosen by material: headers
     * append an underscore, the carousel label (or the static label when strCarousel is null) and
     * the one-based position; Banner001 appends nothing; every other id appends only an underscore
     * and the position.
     */
    public String getGaAction(Context context) {
        String gaAction;
        // A switch on a null String throws NullPointerException, so materialId must be set before
        // any GA method runs.
        switch (materialId) {
            case CmsBannerMaterial.CMS_HEADERA:
            case CmsBannerMaterial.CMS_HEADERB:
                // The inner getString resolves the label first; with itemIndex 1 and a carousel
                // label of X, the third argument is "_X2".
                gaAction = context.getString(strAction, materialId, "_" + context.getString(strCarousel == null ? strStatic : strCarousel) + (itemIndex + 1));
                break;

            case CmsBannerMaterial.CMS_BANNERA:
                gaAction = context.getString(strAction, materialId, "");
                break;

            default:
                // With itemIndex 2 the suffix is "_3".
                gaAction = context.getString(strAction, materialId, "_" + (itemIndex + 1));
                break;
        }
        return gaAction;
    }

    public String getGaCategory(Context context) {
        return context.getString(strCategory);
    }

    /**
     * Headers use the fixed strLabel text; other materials combine module key and title, so
     * moduleKey "M1" with a null title gives "(M1)".
     */
    public String getGaLabel(Context context) {
        String gaLabel;
        if (materialId.equals(CmsBannerMaterial.CMS_HEADERA) ||
            materialId.equals(CmsBannerMaterial.CMS_HEADERB)) {
            gaLabel = context.getString(strLabel);
        } else {
            gaLabel = "(" + moduleKey + ")" + (title == null ? "" : title);
        }
        return gaLabel;
    }

    public int getImgHeight() {
        return mImgHeight;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public int getImgWidth() {
        return mImgWidth;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public String getNaviTargetUrl() {
        return mNaviTargetUrl;
    }

    public Integer getStrCarousel() {
        return strCarousel;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPresetImage() {
        return isPresetImage;
    }

    /**
     * Copies every builder field, so changing the builder afterwards leaves this instance
     * untouched.
     */
    private CmsBannerMaterial(Builder builder) {
        mImgWidth = builder.mImgWidth;
        mImgHeight = builder.mImgHeight;
        mImgUrl = builder.mImgUrl;
        mNaviTargetUrl = builder.mNaviTargetUrl;
        itemIndex = builder.itemIndex;
        moduleKey = builder.moduleKey;
        title = builder.title;
        materialId = builder.materialId;
        strCarousel = builder.strCarousel;
        strAction = builder.strAction;
        strCategory = builder.strCategory;
        strLabel = builder.strLabel;
        strStatic = builder.strStatic;
        altText = builder.altText;
        isPresetImage = builder.isPresetImage;
    }

    /**
     * All fields start at Java defaults: zero sizes and index, false for isPresetImage, null for
     * strings and resource ids.
     */
    public static final class Builder {


        private int mImgWidth;
        private int mImgHeight;
        private String mImgUrl;
        private String mNaviTargetUrl;
        private int itemIndex;
        private String moduleKey;
        private String title;
        private String materialId;
        private Integer strCarousel;
        private Integer strAction;
        private Integer strCategory;
        private Integer strLabel;
        private Integer strStatic;
        private String altText;
        private boolean isPresetImage;

        public Builder imgWidth(int imgWidth) {
            this.mImgWidth = imgWidth;
            return this;
        }

        public Builder imgHeight(int imgHeight) {
            this.mImgHeight = imgHeight;
            return this;
        }

        public Builder imgUrl(String imgUrl) {
            this.mImgUrl = imgUrl;
            return this;
        }

        public Builder naviTargetUrl(String naviTargetUrl) {
            this.mNaviTargetUrl = naviTargetUrl;
            return this;
        }

        public Builder itemIndex(int itemIndex) {
            this.itemIndex = itemIndex;
            return this;
        }

        public Builder moduleKey(String moduleKey) {
            this.moduleKey = moduleKey;
            return this;
        }

        public Builder title(String s) {
            this.title = s;
            return this;
        }

        public Builder materialId(String s) {
            this.materialId = s;
            return this;
        }

        public Builder strCarousel(Integer id) {
            this.strCarousel = id;
            return this;
        }

        public Builder strAction(Integer id) {
            this.strAction = id;
            return this;
        }

        public Builder strCategory(Integer id) {
            this.strCategory = id;
            return this;
        }

        public Builder strLabel(Integer id) {
            this.strLabel = id;
            return this;
        }

        public Builder strStatic(Integer id) {
            this.strStatic = id;
            return this;
        }

        public Builder altText(String s) {
            this.altText = s;
            return this;
        }

        @NonNull
        public Builder isPresetImage(boolean b) {
            this.isPresetImage = b;
            return this;
        }

        public Builder() {
        }

        /**
         * Keeps old call sites compiling; the argument is discarded and the builder returned
         * unchanged.
         */
        @Deprecated
        public Builder layoutType(String layoutType) {
            return this;
        }

        /**
         * No field is checked here, so a material without materialId builds fine and only fails
         * once a GA method is called.
         */
        public CmsBannerMaterial build() {
            return new CmsBannerMaterial(this);
        }
    }
}
