/*
 * Shows a privacy policy from bundled HTML assets in a WebView, choosing the page by the device's
 * configured country.
 */
package br.com.mellero;

import android.os.Bundle;
import android.webkit.WebView;

import unnamed.BaseActivity;

public class PoliticaPrivacidade extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_politica_privacidade);

        WebView myWebView = findViewById(R.id.wv_content);
        String codePage;

        // Only the country is checked, not the language, so a pt_PT locale gets the English page,
        // and an empty country also falls to English.
        if (this.getResources().getConfiguration().locale.getCountry().equalsIgnoreCase("BR"))
        {
            codePage = "file:///android_asset/politica_privacidade.html";
        }
        else
        {
            codePage = "file:///android_asset/politica_privacidade_en.html";
        }

        myWebView.loadUrl(codePage);
    }
}
