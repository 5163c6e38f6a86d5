// Stand-in for the attribution SDK (not served by any reachable registry); attribution services are not rebuilt.
package com.bytedance.applog;

import java.util.Map;

public interface IActiveCustomParamsCallback {
    Map<String, String> getParams();
}
