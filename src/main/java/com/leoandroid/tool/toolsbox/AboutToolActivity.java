/*
 * Shows one centred text line with the app's label and its installed version name, built in code
 * with no layout file.
 */
package com.leoandroid.tool.toolsbox;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.dingandroid.leopocket.dingddai.R;

public class AboutToolActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView aboutText = new TextView(this);
        aboutText.setGravity(Gravity.CENTER);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version is left blank, so the text ends with 版本 and
            // nothing after it.
            version = "";
        }
        aboutText.setText(getString(R.string.app_name) + "\n版本 " + version);
        setContentView(aboutText);
    }
}
