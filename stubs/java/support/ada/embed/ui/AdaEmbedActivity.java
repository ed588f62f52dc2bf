/*
 * Stand-in for the Ada support-chat embed screen (see support.ada.embed.widget.AdaEmbedView): shows
 * one AdaEmbedView (field f) set up from the "EXTRA_SETTINGS" extra that the app passes.
 */
package support.ada.embed.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import support.ada.embed.widget.AdaEmbedView;

public class AdaEmbedActivity extends AppCompatActivity {
    /** The chat view; null until onCreate. */
    public AdaEmbedView f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f = new AdaEmbedView(this);
        AdaEmbedView.Settings settings = getIntent().getParcelableExtra("EXTRA_SETTINGS");
        if (settings != null) {
            f.initialize(settings);
        }
        setContentView(f);
    }
}
