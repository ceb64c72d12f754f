/*
 * Builds an About screen whose text comes from a single preference string. Each field is cut out
 * of that string by a two-letter key followed by a double quote, and the value runs up to the next
 * double quote. The app name is the one field taken from resources instead. Like the detail
 * screen, it adds a code-built banner to a layout container and loads an interstitial that is
 * shown as soon as it loads, with both ad unit ids read from the default shared preferences. The
 * toolbar's up arrow acts as Back.
 */
package savage.inc.addons.baby;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.apache.commons.lang3.StringUtils;

public class about extends AppCompatActivity {
    ImageView imageView_logo;
    TextView textView_email;
    TextView textView_website;
    TextView textView_company;
    TextView textView_contact;
    TextView textView_appname;
    TextView textView_version;
    TextView diskripsi;

    LinearLayout ll_email, ll_website, ll_company, ll_contact;

    String email;
    String appname;
    String website;
    String applogo;
    String developedby;
    String appcontact;
    String appversion;
    String appauthor;
    String privacy;
    String desc;

    Toolbar toolbar;


    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;

    //interstial
    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature has to be dropped before setContentView, because window features must
        // be requested before content is set; the Toolbar configured below takes the title's
        // place.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about);

        textView_appname        = findViewById(R.id.textView_about_appname);
        textView_email          = findViewById(R.id.textView_about_email);
        textView_website        = findViewById(R.id.textView_about_site);
        textView_company        = findViewById(R.id.textView_about_company);
        textView_contact        = findViewById(R.id.textView_about_contact);

       textView_version = findViewById(R.id.textView_about_appversion);
        diskripsi = findViewById(R.id.diskripsi);
        imageView_logo          = findViewById(R.id.imageView_about_logo);

        // Essentials Links
        ll_email    = findViewById(R.id.ll_email);
        ll_website  = findViewById(R.id.ll_website);
        ll_contact  = findViewById(R.id.ll_contact);
        ll_company  = findViewById(R.id.ll_company);
        toolbar = findViewById(R.id.toolbar_about);

        toolbar.setTitle("About");
        setSupportActionBar(toolbar);
        // Enables the up arrow that onOptionsItemSelected turns into a Back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(0xFF37A5AF);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        mEditor = mPreferences.edit();

        // The whole about text is one string stored under the key named by R.string.data2. When it
        // is absent, the fallback is a single space that holds no keys, so every substringBetween
        // call below returns null.
        String aboutData = mPreferences.getString(getString(R.string.data2), " ");



        String idInterstial = mPreferences.getString(getString(R.string.admobinterstitial), "");
        String idpubbanner = mPreferences.getString(getString(R.string.admobbanner), "");

        // Each value is stored in aboutData as key"value"
        textView_appname.setText(getString(R.string.app_name));

        String aboutEmail= StringUtils.substringBetween(aboutData, "da\"", "\"");
        textView_email.setText(aboutEmail);

        String aboutWebsite= StringUtils.substringBetween(aboutData, "db\"", "\"");
        textView_website.setText(aboutWebsite);

        String aboutCompany= StringUtils.substringBetween(aboutData, "dc\"", "\"");
        textView_company.setText(aboutCompany);

        String aboutContact= StringUtils.substringBetween(aboutData, "dd\"", "\"");
        textView_contact.setText(aboutContact);

        // The version shown is the one stored in aboutData, not one read from the installed
        // package.
        String aboutVersion= StringUtils.substringBetween(aboutData, "de\"", "\"");
       textView_version.setText(aboutVersion );

        // The description follows the same key-then-quote rule, so it ends at its first double
        // quote.
        String aboutDescription= StringUtils.substringBetween(aboutData, "df\"", "\"");
        diskripsi.setText(aboutDescription );


        // ADMOB BANNER CODE
        final LinearLayout  linearlayout = findViewById(R.id.lnbanner5);
        final PublisherAdView PublisherAdView1 = new PublisherAdView(this);

        // As with any code-built banner, size and unit id are set before loadAd.
        PublisherAdView1.setAdSizes(AdSize.BANNER);
        PublisherAdView1.setAdUnitId(idpubbanner);

        final PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();

        PublisherAdView1.loadAd(adRequest);

        // ADD BANNER AD IN Linearlayout
        PublisherAdView1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));

        PublisherAdView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });


        // Attaching the view to lnbanner5 is what makes the banner visible; loading is already
        // under way.
        linearlayout.addView(PublisherAdView1);


        // ADMOB INTERSTITIAL CODE
        MobileAds.initialize(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(idInterstial);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The interstitial is shown the moment it loads, guarded by isLoaded.
        mInterstitialAd.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdLoaded() {
                                              if (mInterstitialAd.isLoaded()) {
                                                  mInterstitialAd.show();
                                              }
                                          }
                                      }
        );

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like Back; other items fall through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
