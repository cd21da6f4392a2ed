/*
 * Shows the privacy policy or the user agreement in a WebView, picked by a "type" extra equal to a
 * PRIVACY constant name. start() fills the intent with that type and the names from AppConfigInfo.
 * onCreate checks the extras, sets the back icon and toolbar, then either loads the privacy page
 * from a URL or builds the agreement HTML from an asset on a worker thread.
 */
package com.lorvadex.module_common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.ResourceUtils;
import com.lorvadex.module_common.R;
import com.lorvadex.module_common.utils.AppConfigInfo;

/**
 * 用户隐私政策
 */
public class UserPrivacyOrAgreementActivity extends NavigationBaseActivity {
    private WebView tvContent;
    private String content = "";
    private String type = "";
    private  String channel_type  = "huawei";//默认华为手机

    int backIconId = R.mipmap.base_fanhui;
    int barColor = Color.parseColor("#FFE117");
    // 公司名称、app名称
    private String replayCompanyName = "示例软件公司";
    private String replayAppName = "";

    // 用户协议
    private String fileName = "";

    private String data = "";

    private String dataInfo = "";

    /**
     * The type extra is compared with these constant names, so renaming a constant changes the
     * string callers must pass.
     */
    public enum PRIVACY{
        privacy,agreement
    }

    /**
     * Adds no channelType extra, which onCreate requires before it will show the privacy page.
     */
    public static void start(Context mContext,String type){
        Intent intent = new Intent(mContext,UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("replayCompanyName", AppConfigInfo.APP_COMPANY);
        intent.putExtra("replayAppName",AppConfigInfo.APP_NAME);
        mContext.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_user_pravicy_or_agreement);
        tvContent = findViewById(R.id.tvContent);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing or empty type closes the screen at once; a value matching neither name leaves
        // it open and blank.
        this.type = getIntent().getStringExtra("type");
        if (type == null || type.isEmpty()){
            finish();
            return;
        }
        // Overwrites the huawei default, possibly with null; only the privacy URL uses this value.
        this.channel_type = getIntent().getStringExtra("channelType");
        if (type.equals(PRIVACY.privacy.name())){
            if (this.channel_type == null || this.channel_type.isEmpty()){
                finish();
                return;
            }
        }



        backIconId = getIntent().getIntExtra("resId", R.mipmap.base_fanhui);
        mIvBack.setImageResource(backIconId);
        barColor = getIntent().getIntExtra("barColor",  Color.parseColor("#FFE117"));
        replayCompanyName = getIntent().getStringExtra("replayCompanyName");
        replayAppName = getIntent().getStringExtra("replayAppName");

        if (type.equals(PRIVACY.privacy.name())){
            mTvTitle.setText("隐私政策");
            // Both values go into the query unescaped, e.g. channel huawei ends the query with
            // &channel=huawei.
            String privacyUrl = String.format("http://privacy.company.example/privacy?pkg_name=%s&channel=%s",AppConfigInfo.APPLICATION_ID,this.channel_type);
            tvContent.loadUrl(privacyUrl);
        }else if (type.equals(PRIVACY.agreement.name())){
            mTvTitle.setText("用户协议");
            fileName = "useragreement.txt";
            // The asset is read off the main thread, and the posted runnable only runs after
            // dataInfo has been written.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    data = ResourceUtils.readAssets2String(fileName);
                    // Each *** becomes the app name and each ### the company name; replaceAll
                    // treats a $ or \ in those names as special.
                    dataInfo = data.replaceAll("\\*\\*\\*",replayAppName).replaceAll("###",replayCompanyName);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvContent.getSettings().setDefaultTextEncodingName("utf-8");
                            tvContent.loadDataWithBaseURL(null, dataInfo, "text/html", "utf-8", null);
                        }
                    });

                }
            }).start();
        }

        // Zero, the default, means no drawable was passed, so the toolbar keeps its existing
        // background.
        int navBarBackgroundRes = this.getIntent().getIntExtra(NavigationBaseActivity.navBarBackgroundColor, 0);
        if (navBarBackgroundRes > 0){
            mToolBar.setBackgroundResource(navBarBackgroundRes);
        }

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initToolBar("");
    }
}
