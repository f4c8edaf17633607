/*
 * Supplies the report service and the legacy service to callers. Both methods return null for a
 * null context and otherwise defer to getInstance, which for the report service keeps the context
 * and app key of its first call.
 */
package com.alipay.dota.report.xiaomi;

import android.content.Context;

import com.alipay.securitysdk.core.module.rpc.legacy.LegacyServiceImpl;

public class ReportFactory {

    public static com.alipay.securitysdk.core.module.rpc.legacy.LegacyService createLegacyService(Context context, String appKey) {
		if(context == null){
			return null;
		}
		return LegacyServiceImpl.getInstance(context,appKey);
}
    
    public static ReportService createReportService(Context context, String appKey) {
        if(context == null){
            return null;
        }
        return ReportServiceImpl.getInstance(context,appKey);
    }
    
    /**
     * Always null: no default app key is supplied here.
     */
    public static String getDefaultAppKey() {
        return null;
    }
    
}
