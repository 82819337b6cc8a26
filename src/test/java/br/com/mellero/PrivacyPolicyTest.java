/*
 * Checks the privacy page: the asset is present and not empty, and the drawer's privacy item leads
 * to a WebView showing the Portuguese asset under pt-BR and the English one under en-US.
 * Robolectric only records the started intent, so loadedPage builds PoliticaPrivacidade from that
 * intent.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void theAppOpensThePagesAsset() throws Exception {
        // available() above zero shows the asset has bytes to read.
        assertTrue(RuntimeEnvironment.getApplication().getAssets().open("politica_privacidade.html").available() > 0);
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void brazilGetsThePortuguesePage() {
        assertEquals("file:///android_asset/politica_privacidade.html", loadedPage());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void otherCountriesGetTheEnglishPage() {
        assertEquals("file:///android_asset/politica_privacidade_en.html", loadedPage());
    }

    /** The drawer's privacy item opens the page. */
    private static String loadedPage() {
        MainActivity app = TestSupport.launch();
        TestSupport.drawer(app, R.id.nav_privacidade);
        // Takes the intent the drawer click recorded, which Robolectric does not act on by itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        PoliticaPrivacidade page = Robolectric.buildActivity(PoliticaPrivacidade.class, started).setup().get();
        WebView view = page.findViewById(R.id.wv_content);
        return shadowOf(view).getLastLoadedUrl();
    }
}
