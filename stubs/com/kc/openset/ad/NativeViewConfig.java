// Stand-in for the outside ad SDK, not the real service.
package com.kc.openset.ad;

public class NativeViewConfig {
    public int layoutId, titleId, contentId, adSourceId, adSourceImgId, actBtnId, closeImgId, appNameId,
            appAuthorNameId, appVersionId, appPermissionId, appPrivacyId, appFunctionId, adIconId, adMediaId;

    public static class Builder {
        private final NativeViewConfig c = new NativeViewConfig();

        public Builder setLayoutId(int id) { c.layoutId = id; return this; }
        public Builder setTitleId(int id) { c.titleId = id; return this; }
        public Builder setContentId(int id) { c.contentId = id; return this; }
        public Builder setAdSourceId(int id) { c.adSourceId = id; return this; }
        public Builder setAdSourceImgId(int id) { c.adSourceImgId = id; return this; }
        public Builder setActBtnId(int id) { c.actBtnId = id; return this; }
        public Builder setCloseImgId(int id) { c.closeImgId = id; return this; }
        public Builder setAppNameId(int id) { c.appNameId = id; return this; }
        public Builder setAppAuthorNameId(int id) { c.appAuthorNameId = id; return this; }
        public Builder setAppVersionId(int id) { c.appVersionId = id; return this; }
        public Builder setAppPermissionId(int id) { c.appPermissionId = id; return this; }
        public Builder setAppPrivacyId(int id) { c.appPrivacyId = id; return this; }
        public Builder setAppFunctionId(int id) { c.appFunctionId = id; return this; }
        public Builder setAdIconId(int id) { c.adIconId = id; return this; }
        public Builder setAdMediaId(int id) { c.adMediaId = id; return this; }

        public NativeViewConfig builder() {
            return c;
        }
    }
}
