package savage.inc.addons.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String URL = "http://example.com/maps/island.zip";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Carries the name and link under DetailActivity's keys; the download test checks that they
     * reach laydownload as nama and link.
     */
    private Intent detailIntent() {
        return new Intent(app, DetailActivity.class).putExtra("namaMap", "Island")
                .putExtra("urlMap", URL);
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so views and listeners exist
     * before the test touches them.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The key is the string resource's text, not its id, and commit() writes synchronously, so the
     * value is in place for the next start.
     */
    private void store(int key, String value) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(key), value).commit();
    }

    @Test
    public void detailShowsTheMapFromItsExtras() throws Exception {
        // A real 8 by 8 PNG on disk gives the imageMap URI something decodable to load.
        File png = File.createTempFile("map", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        DetailActivity activity = start(DetailActivity.class, detailIntent()
                .putExtra("imageMap", Uri.fromFile(png).toString())
                .putExtra("diskripsiMAp", "A small island"));

        assertEquals("Detail Maps", ((Toolbar) activity.findViewById(R.id.toolbar_detail)).getTitle());
        assertEquals("Island", text(activity, R.id.textview_name));
        assertEquals("A small island", text(activity, R.id.textview_diskripsi));
        ImageView image = activity.findViewById(R.id.image_view_detail);
        // The image arrives later. Each of up to 100 rounds advances the main looper 100 ms and
        // sleeps 10 ms to give other threads time, which is about 10 simulated seconds in all. The
        // loop stops as soon as a drawable appears.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNotNull(image.getDrawable());

        // Without the diskripsiMAp extra, the description view ends up empty.
        DetailActivity withoutDescription = start(DetailActivity.class, detailIntent());
        assertEquals("", text(withoutDescription, R.id.textview_diskripsi));
    }

    @Test
    public void downloadButtonHandsTheLinkToDownloadManager() {
        DetailActivity detail = start(DetailActivity.class, detailIntent());
        detail.findViewById(R.id.btndown).performClick();
        // The click only records the intent; Robolectric does not launch it, so the next screen is
        // started by hand from it.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(laydownload.class.getName(), opened.getComponent().getClassName());
        assertEquals("Island", opened.getStringExtra("nama"));
        assertEquals(URL, opened.getStringExtra("link"));

        laydownload screen = start(laydownload.class, opened);
        assertEquals("Island", text(screen, R.id.textview_nama));
        screen.findViewById(R.id.btndownload).performClick();
        DownloadManager manager = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow DownloadManager keeps what was enqueued, so one click must give exactly one
        // request.
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals(Uri.parse(URL), shadowOf(request).getUri());
        assertEquals("Island", shadowOf(request).getTitle());
    }

    @Test
    public void aboutCutsItsFieldsFromThePreference() {
        // With no data2 preference stored, the app name shows Maps and the email is empty.
        about empty = start(about.class, null);
        assertEquals("Maps", text(empty, R.id.textView_about_appname));
        assertEquals("", text(empty, R.id.textView_about_email));

        // The value is a run of two-letter tags, da to df, each followed by a quoted field. The
        // asserts below tie da to email, db to site, dc to company, dd to contact, de to version
        // and df to description.
        store(R.string.data2, "da\"me@example.com\"db\"example.com\"dc\"Savage\""
                + "dd\"0123\"de\"1.2\"df\"Maps for you\"");
        about activity = start(about.class, null);
        assertEquals("me@example.com", text(activity, R.id.textView_about_email));
        assertEquals("example.com", text(activity, R.id.textView_about_site));
        assertEquals("Savage", text(activity, R.id.textView_about_company));
        assertEquals("0123", text(activity, R.id.textView_about_contact));
        assertEquals("1.2", text(activity, R.id.textView_about_appversion));
        assertEquals("Maps for you", text(activity, R.id.diskripsi));
    }

    @Test
    public void interstitialShowsOnlyWithStoredUnitIds() {
        start(DetailActivity.class, detailIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // With both ids stored, the banner becomes lnbanner2's first child, and idling the looper
        // delivers the stub's load callback, after which exactly one show is logged.
        store(R.string.admobbanner, "banner-unit");
        store(R.string.admobinterstitial, "interstitial-unit");
        DetailActivity activity = start(DetailActivity.class, detailIntent());
        LinearLayout banner = activity.findViewById(R.id.lnbanner2);
        assertTrue(banner.getChildAt(0) instanceof PublisherAdView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void upArrowFinishesBothScreens() {
        clickUp(start(DetailActivity.class, detailIntent()), R.id.toolbar_detail);
        clickUp(start(about.class, null), R.id.toolbar_about);
    }

    /**
     * Clicks every ImageButton child, which includes the toolbar's up button, then idles so the
     * finish can take effect.
     */
    private static void clickUp(Activity activity, int toolbarId) {
        ViewGroup toolbar = activity.findViewById(toolbarId);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
