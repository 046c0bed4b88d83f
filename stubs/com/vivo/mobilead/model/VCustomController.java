// Stand-in for the vivo ad SDK, an ad service that is not served: what the app lets ads use, with plain defaults.
package com.vivo.mobilead.model;

public abstract class VCustomController {

    public boolean isCanPersonalRecommend() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public boolean isCanUseImsi() {
        return true;
    }

    public VLocation getLocation() {
        return null;
    }

    public boolean isCanUseApplist() {
        return true;
    }
}
