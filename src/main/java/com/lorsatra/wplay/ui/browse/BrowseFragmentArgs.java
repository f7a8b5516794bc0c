package com.lorsatra.wplay.ui.browse;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class BrowseFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public BrowseFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("domainType")) {
            bundle.putSerializable("domainType", (BrowseType) this.arguments.get("domainType"));
        }
        if (this.arguments.containsKey("isSubTab")) {
            bundle.putBoolean("isSubTab", (Boolean) this.arguments.get("isSubTab"));
        }
        return bundle;
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public final BrowseFragmentArgs build() {
            return new BrowseFragmentArgs(this.arguments);
        }

        public final Builder setDomainType(BrowseType domainType) {
            this.arguments.put("domainType", domainType);
            return this;
        }

        public final Builder setIsSubTab(boolean isSubTab) {
            this.arguments.put("isSubTab", Boolean.valueOf(isSubTab));
            return this;
        }
    }
}
