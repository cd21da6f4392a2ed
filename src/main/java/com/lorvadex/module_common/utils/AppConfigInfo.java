/*
 * Exposes the application id, app name and company name from the app module's BuildConfig as
 * constants.
 */
package com.lorvadex.module_common.utils;

import com.lorvovio.moodnote.BuildConfig;

/**
 * 应用信息, 取自应用的 BuildConfig
 */
public class AppConfigInfo {
    public static final String APPLICATION_ID = BuildConfig.APPLICATION_ID;
    public static final String APP_NAME = BuildConfig.APP_NAME;
    public static final String APP_COMPANY = BuildConfig.COMPANY;
}
