// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// reads the result map of the Alipay SDK (keys resultStatus and result).
package com.vondear.rxfeature.module.alipay;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /** "9000" means paid. */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
