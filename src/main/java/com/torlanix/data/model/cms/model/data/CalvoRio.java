/*
 * Carries display settings for a CMS block (title, text style, space info and visibility flags),
 * assembled through a fluent Builder. build copies the builder's current values into a new
 * instance, so one builder can produce several objects and later setter calls don't affect ones
 * already built. The fields stay public, so a built instance can still be changed directly.
 */
package com.torlanix.data.model.cms.model.data;

public class CalvoRio {

    public boolean isHide;

    public String title;

    public boolean isTurnOn;

    public CalvoRioTextStyle textStyle;

    public CmsSpaceInfo cmsSpaceInfo;

    public boolean isBuildIn;

    public CmsSpaceInfo getCmsSpaceInfo() {
        return cmsSpaceInfo;
    }

    public CalvoRioTextStyle getTextStyle() {
        return textStyle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBuildIn() {
        return isBuildIn;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isTurnOn() {
        return isTurnOn;
    }

    private CalvoRio(Builder builder) {
        this.title = builder.title;
        this.isTurnOn = builder.isTurnOn;
        this.textStyle = builder.textStyle;
        this.cmsSpaceInfo = builder.cmsSpaceInfo;
        this.isBuildIn = builder.isBuildIn;
        this.isHide = builder.isHide;
    }

    /**
     * Each setter returns the same builder for chaining; any flag left unset is false and any
     * reference left unset is null.
     */
    public static final class Builder {

        private String title;
        private boolean isTurnOn;
        private CalvoRioTextStyle textStyle;
        private CmsSpaceInfo cmsSpaceInfo;
        private boolean isBuildIn;
        private boolean isHide = false;

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder isTurnOn(boolean b) {
            this.isTurnOn = b;
            return this;
        }

        public Builder textStyle(CalvoRioTextStyle textStyle) {
            this.textStyle = textStyle;
            return this;
        }

        public Builder cmsSpaceInfo(CmsSpaceInfo cmsSpaceInfo) {
            this.cmsSpaceInfo = cmsSpaceInfo;
            return this;
        }

        public Builder isBuildIn(boolean b) {
            this.isBuildIn = b;
            return this;
        }

        public Builder isHide(boolean b) {
            this.isHide = b;
            return this;
        }

        /**
         * Performs no validation; a missing title or style passes through as null.
         */
        public CalvoRio build() {
            return new CalvoRio(this);
        }
    }
}
