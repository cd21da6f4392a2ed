/*
 * Robolectric tests for UserPrivacyOrAgreementActivity, which is chosen by the "type" extra.
 * "agreement" loads an asset with its placeholders filled by names. "privacy" loads a URL built
 * from the package and the channelType extra. A missing or empty type, or privacy without a
 * channel, finishes the screen. The helpers build the intent, launch the activity through its full
 * lifecycle, and wait for content loaded from a worker thread.
 */
package com.lorvadex.module_common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.lorvadex.module_common.R;
import com.lorvadex.module_common.utils.AppConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class UserPrivacyOrAgreementActivityTest {

    private static UserPrivacyOrAgreementActivity launch(Intent intent) {
        // setup() drives the activity through create, start and resume, so content is loaded or
        // the activity is finishing when this returns.
        return Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
    }

    private static Intent intent(String type) {
        Context context = RuntimeEnvironment.getApplication();
        return new Intent(context, UserPrivacyOrAgreementActivity.class).putExtra("type", type);
    }

    /** Waits for the worker thread and runs what it posts to the UI thread. */
    private static ShadowWebView.LoadDataWithBaseURL loadedData(UserPrivacyOrAgreementActivity activity) throws Exception {
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.tvContent));
        // Polls at most 200 times with a 20 ms pause, about 4 seconds in all, idling the main
        // looper each time so a posted load runs; returns null if nothing arrived.
        for (int i = 0; i < 200 && webView.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return webView.getLastLoadDataWithBaseURL();
    }

    private static void assertAgreementNames(UserPrivacyOrAgreementActivity activity, String app, String company) throws Exception {
        InputStream in = activity.getAssets().open("useragreement.txt");
        String asset = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        ShadowWebView.LoadDataWithBaseURL loaded = loadedData(activity);
        // Every *** becomes the app name and every ### the company, so "*** by ###" with Memo and
        // Acme yields "Memo by Acme".
        assertEquals(asset.replace("***", app).replace("###", company), loaded.data);
        assertEquals("text/html", loaded.mimeType);
        assertEquals("utf-8", loaded.encoding);
        assertEquals("用户协议", activity.mTvTitle.getText().toString());
    }

    @Test
    public void agreementShowsTheAssetWithTheGivenNames() throws Exception {
        // The replayAppName and replayCompanyName extras supply the names put into the agreement
        // text.
        UserPrivacyOrAgreementActivity activity = launch(intent("agreement")
                .putExtra("replayAppName", "Memo")
                .putExtra("replayCompanyName", "Acme"));
        assertAgreementNames(activity, "Memo", "Acme");
    }

    @Test
    public void privacyLoadsThePageForThePackageAndChannel() {
        UserPrivacyOrAgreementActivity activity = launch(intent("privacy").putExtra("channelType", "huawei"));
        assertEquals("隐私政策", activity.mTvTitle.getText().toString());
        // The URL carries the package name and the channelType extra as query parameters.
        assertEquals("http://privacy.company.example/privacy?pkg_name=com.txjgytd.zyyybwl&channel=huawei",
                shadowOf((WebView) activity.findViewById(R.id.tvContent)).getLastLoadedUrl());
    }

    @Test
    public void startOpensTheScreenWithTheAppsNames() throws Exception {
        UserPrivacyOrAgreementActivity from = launch(intent("privacy").putExtra("channelType", "huawei"));
        // Robolectric records the started intent rather than opening it; getNextStartedActivity
        // returns that intent, and without name extras the agreement is expected to use the
        // AppConfigInfo names.
        UserPrivacyOrAgreementActivity.start(from, "agreement");
        assertAgreementNames(launch(shadowOf(from).getNextStartedActivity()), AppConfigInfo.APP_NAME, AppConfigInfo.APP_COMPANY);

        UserPrivacyOrAgreementActivity.start(from, "privacy");
        // start adds no channelType, so the privacy screen finishes at once.
        assertTrue(launch(shadowOf(from).getNextStartedActivity()).isFinishing());
    }

    @Test
    public void closesWithoutTypeOrPrivacyChannel() {
        assertTrue(launch(intent(null)).isFinishing());
        assertTrue(launch(intent("")).isFinishing());
        assertTrue(launch(intent("privacy")).isFinishing());
    }

    @Test
    public void navigationBarTakesTheExtrasAndBackCloses() {
        UserPrivacyOrAgreementActivity plain = launch(intent("privacy").putExtra("channelType", "huawei"));
        // With no resId extra the back icon defaults to base_fanhui.
        assertEquals(R.mipmap.base_fanhui, shadowOf(plain.mIvBack.getDrawable()).getCreatedFromResId());

        UserPrivacyOrAgreementActivity activity = launch(intent("privacy").putExtra("channelType", "huawei")
                .putExtra("resId", android.R.drawable.ic_delete)
                .putExtra(NavigationBaseActivity.navBarBackgroundColor, android.R.drawable.btn_default));
        assertEquals(android.R.drawable.ic_delete, shadowOf(activity.mIvBack.getDrawable()).getCreatedFromResId());
        // The navBarBackgroundColor extra is applied as the toolbar's background drawable.
        assertEquals(android.R.drawable.btn_default, shadowOf(activity.mToolBar.getBackground()).getCreatedFromResId());
        assertFalse(activity.isFinishing());
        activity.mIvBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
