/*
 * Reads the name and link extras once when the screen is created and puts the name in the title
 * view. Every press of the download button then enqueues a new DownloadManager request for that
 * link, titled with the name.
 */
package savage.inc.addons.baby;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Download screen opened by DetailActivity. Shows the map's name ("nama") and hands its link
 * ("link") to Android's DownloadManager, titled with the name.
 */
public class laydownload extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.laydownload);

        final String name = getIntent().getStringExtra("nama");
        final String link = getIntent().getStringExtra("link");
        ((TextView) findViewById(R.id.textview_nama)).setText(name);

        findViewById(R.id.btndownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // Each tap enqueues a separate request, and the id that enqueue returns is not
                // kept.
                manager.enqueue(new DownloadManager.Request(Uri.parse(link)).setTitle(name));
            }
        });
    }
}
