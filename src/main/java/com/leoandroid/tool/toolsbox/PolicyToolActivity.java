/*
 * Shows a titled web page: the TITLE extra sets the title bar text, the back button finishes the
 * activity, and the WebView loads the CONTENT extra as a URL.
 */
package com.leoandroid.tool.toolsbox;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.dingandroid.leopocket.dingddai.R;

import databinding.TitleBarBinding;

public class PolicyToolActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy);
        // The title bar is an included layout, bound from its root view found by id.
        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.title_bar));
        titleBar.titleText.setText(getIntent().getStringExtra("TITLE"));
        titleBar.backButton.setOnClickListener(v -> finish());
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("CONTENT"));
    }
}
