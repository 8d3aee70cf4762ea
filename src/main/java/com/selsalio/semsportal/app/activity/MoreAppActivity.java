/*
 * Lists a single app to open or install, chosen by the running package name. onCreate binds views,
 * sets the localized title and a toolbar whose back arrow closes the screen, then asks
 * compatibleLGVersion which variant applies and builds a one-row adapter through setAdapterByLg or
 * setAdapter. The row's button opens the app if installed, otherwise moveToGooglePlayShop sends
 * the user to its store page, preferring the Play Store app and falling back to a browser address.
 */
package com.selsalio.semsportal.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.adapter.MoreAppAdapter;
import com.selsalio.semsportal.base.BaseActivity;
import com.selsalio.utils.LanguageUtils;
import com.selsalio.utils.ToolBarUtils;
import com.selsalio.utils.UiUtils;

public class MoreAppActivity extends BaseActivity{

    @InjectView(R.id.lv_apps)
    ListView lvApps;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    private Toolbar toolbar;
    /**
     * A one-element array so the object handed to the adapter carries the installed flag; index 0
     * matches the single row.
     */
    private boolean[] appIsInstall = {false};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        ButterKnife.inject(this);
        // Needs ButterKnife.inject first, since tvTitle is null until then.
        setLocalLanguage();
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // An empty title keeps the activity label out of the toolbar set up below.
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.nav_back);
        //设置toolBar的颜色
        ToolBarUtils.setToolBarColor(toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null only after setSupportActionBar, so this line must
        // follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finish();
            }
        });
        int result = compatibleLGVersion();
        // 0 means the running package matches R.string.lg_package_name; any other value uses the
        // default list.
        if (result == 0){
            setAdapterByLg();
        }else {
            setAdapter();
        }
    }

    private int compatibleLGVersion() {
        String self_package_name = UiUtils.getPackageName(this);
        // Defaults to 1, so a null or different package name selects setAdapter.
        int ret = 1;
        if (getString(R.string.lg_package_name).equals(self_package_name)){
            ret = 0;
        }
        return ret;
    }


    private void setLocalLanguage() {
        tvTitle.setText(LanguageUtils.loadLanguageKey("moreapps"));
    }

    private void setAdapter() {

        // Stored in the shared array before the adapter is created from it.
        appIsInstall[0] = UiUtils.checkApkExist(this, "com.selsalio.solargo");

        // The text, info and image arrays are parallel, one entry per row; with one entry, index 0
        // is the only case the click switch handles.
        String [] textStrings = {"SolarGo"};
        String [] infoStrings = {LanguageUtils.loadLanguageKey("SolarGoInfo")};
        int[] imgs = {R.drawable.dowload_img_solargo};

        MoreAppAdapter adapter = new MoreAppAdapter(this.appIsInstall,textStrings,infoStrings,imgs);
        lvApps.setAdapter(adapter);
        adapter.setOnButtonClickListener(new MoreAppAdapter.ButtonClick() {
            @Override
            public void onButtonClick(int index, boolean isInstalled) {

                switch (index) {
                    case 0:
                        if (isInstalled){
                            // Any exception thrown while fetching the launch intent or starting it
                            // falls back to the store page.
                            try {
                                Intent intent = getPackageManager()
                                        .getLaunchIntentForPackage("com.selsalio.solargo");
                                startActivity(intent);
                            } catch (Exception e) {
                                moveToGooglePlayShop("com.selsalio.solargo","https://play.google.com/store/apps/details?id=com.selsalio.solargo");
                            }
                        }else {
                            moveToGooglePlayShop("com.selsalio.solargo","https://play.google.com/store/apps/details?id=com.selsalio.solargo");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setAdapterByLg() {

        // Same flow as setAdapter, differing only in package name, row text, info key and image.
        appIsInstall[0] = UiUtils.checkApkExist(this, "com.lg.pvmaster");

        String [] textStrings = {"LGES PV Master"};
        String [] infoStrings = {LanguageUtils.loadLanguageKey("PVMasterInfo")};
        int[] imgs = {R.drawable.dowload_img_lgmaster};

        MoreAppAdapter adapter = new MoreAppAdapter(this.appIsInstall,textStrings,infoStrings,imgs);
        lvApps.setAdapter(adapter);
        adapter.setOnButtonClickListener(new MoreAppAdapter.ButtonClick() {
            @Override
            public void onButtonClick(int index, boolean isInstalled) {

                switch (index) {
                    case 0:
                        if (isInstalled){
                            try {
                                Intent intent = getPackageManager()
                                        .getLaunchIntentForPackage("com.lg.pvmaster");
                                startActivity(intent);
                            } catch (Exception e) {
                                moveToGooglePlayShop("com.lg.pvmaster","https://play.google.com/store/apps/details?id=com.lg.pvmaster");
                            }
                        }else {
                            moveToGooglePlayShop("com.lg.pvmaster","https://play.google.com/store/apps/details?id=com.lg.pvmaster");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void moveToGooglePlayShop(String packageName,String storeUrl) {
        // With the Play Store app present, launchAppDetail opens it directly; otherwise a web
        // intent to storeUrl is tried.
        if (checkAppInstalled(this, "com.android.vending")){
            launchAppDetail(packageName, "com.android.vending");
        }else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(storeUrl));
                // resolveActivity returns null when no installed app can handle the intent, which
                // would otherwise make startActivity throw ActivityNotFoundException.
                if(intent.resolveActivity(getApplication().getPackageManager()) != null){
                    startActivity(intent);
                }else{
                    Toast.makeText(MoreAppActivity.this,"You haven't installed the application market, not even browsers.",Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                Toast.makeText(MoreAppActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean checkAppInstalled(Context context, String pkgName){

        // Null or empty input returns false before any package lookup.
        if (pkgName == null || pkgName.isEmpty()) {

            return false;

        }

        PackageInfo packageInfo = null;

        try {

            // The lookup is for the Play Store package; NameNotFoundException leaves packageInfo
            // null, which maps to false below.
            packageInfo = getPackageManager().getPackageInfo("com.android.vending", 0);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }

        if (packageInfo == null) {

            return false;

        } else {

            return true;

        }
    }

    public void launchAppDetail(String pkgName, String marketPkgName) {
        try {
            // An empty package name returns without opening anything, since the details URI would
            // carry no id.
            if (TextUtils.isEmpty(pkgName)) return;
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage restricts the intent to that market app; with an empty market name any
            // handler of the market details URI may open it.
            if (!TextUtils.isEmpty(marketPkgName)) {
                intent.setPackage(marketPkgName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the market intent fails, for instance because no app handles it, the same id is
            // retried as a web store address, with a toast when nothing can open that either.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+ pkgName));
                if(intent.resolveActivity(getApplication().getPackageManager()) != null){
                    startActivity(intent);
                }else{
                    Toast.makeText(MoreAppActivity.this,"You haven't installed the application market, not even browsers.",Toast.LENGTH_SHORT).show();
                }
            }catch (Exception ee){
                Toast.makeText(MoreAppActivity.this,ee.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    }
}
