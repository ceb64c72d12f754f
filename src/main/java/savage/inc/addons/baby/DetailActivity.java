/*
 * Shows one item handed over by the launching Intent (its picture, name and description) with a
 * banner ad and an interstitial ad whose unit ids are read from the default shared preferences.
 * All setup happens in onCreate. After that, only the download button and the toolbar's up arrow
 * do any work. The button passes the shown name and the incoming URL on to laydownload. The
 * interstitial is shown as soon as it finishes loading, so it covers this screen without any user
 * action.
 */
package savage.inc.addons.baby;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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
import com.squareup.picasso.Picasso;

public class DetailActivity extends AppCompatActivity {

    Button btn;
    Toolbar toolbar;
    /**
     * Views are kept as fields so the click listener can read textname when the button is pressed.
     */
    TextView textname,textdiskripsi,textdownload;


    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailactivity);

        toolbar = findViewById(R.id.toolbar_detail);
        toolbar.setTitle("Detail Maps");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(0xFF37A5AF);

        Intent intent = getIntent();
        // The extras are read by these exact keys, including the mixed-case "diskripsiMAp";
        // getStringExtra returns null for any key the sender did not set.
        final String name = intent.getStringExtra("namaMap");
        String image = intent.getStringExtra("imageMap");
        // Final so the anonymous click listener below can capture it.
        final String urlDownload = intent.getStringExtra("urlMap");
        String Diskripsi = intent.getStringExtra("diskripsiMAp");


        ImageView imageView = findViewById(R.id.image_view_detail);
        textname = findViewById(R.id.textview_name);
        textdiskripsi = findViewById(R.id.textview_diskripsi);
        btn=findViewById(R.id.btndown);

        // Ad unit ids are read from the default shared preferences
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        mEditor = mPreferences.edit();


        // Both ad unit ids are looked up under keys taken from string resources, falling back to
        // the given default when no entry exists.
        String idInterstial = mPreferences.getString(getString(R.string.admobinterstitial), "");
        String idpubbanner = mPreferences.getString(getString(R.string.admobbanner), "");

        // ADMOB BANNER CODE
        final LinearLayout  linearlayout = findViewById(R.id.lnbanner2);
        final PublisherAdView PublisherAdView1 = new PublisherAdView(this);

        // The banner is built in code, so its size and unit id have to be set before loadAd is
        // called.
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


        // Adding the view to lnbanner2 is what puts the banner on screen; its load began above and
        // may finish before or after this.
        linearlayout.addView(PublisherAdView1);


        // ADMOB INTERSTITIAL CODE
        MobileAds.initialize(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(idInterstial);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // When the interstitial finishes loading it is shown at once; isLoaded guards show so it
        // is only called for a loaded ad.
        mInterstitialAd.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdLoaded() {
                                              if (mInterstitialAd.isLoaded()) {
                                                  mInterstitialAd.show();
                                              }
                                          }
                                      }
        );

        // fit waits until the ImageView is measured, then scales the image to its bounds;
        // centerInside keeps the whole picture visible.
        Picasso.with(this)
                .load(image)
                .fit()
                .centerInside()
                .into(imageView);
        textname.setText(name);
        textdiskripsi.setText(Diskripsi);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download screen gets the name as currently displayed, read back from
                // textname, and the URL exactly as it arrived, under the keys "nama" and "link".
                Intent detailIntent = new Intent(DetailActivity.this, laydownload.class);
                final Bundle b = new Bundle();

                b.putString("nama",textname.getText().toString());
                b.putString("link",urlDownload);
                detailIntent.putExtras(b);
                startActivity(detailIntent);

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate (android.R.id.home) behaves exactly like Back; any
        // other item gets the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
