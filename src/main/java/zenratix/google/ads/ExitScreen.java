/*
 * Asks the user to confirm leaving the app and shows a big native ad in nativeLay. Yes finishes
 * every activity in the task, removes the task from recents and ends the process with
 * System.exit(0). No closes only this screen, returning to the one beneath it, and Rate hands off
 * to AppUtil.rateApp.
 */
package zenratix.google.ads;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ExitScreen extends AppCompatActivity {

    ImageView txt_rate, txt_yes, txt_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_screen);

        txt_rate = findViewById(R.id.txt_rate);
        txt_yes = findViewById(R.id.txt_yes);
        txt_no = findViewById(R.id.txt_no);

        txt_rate.setOnClickListener(view -> rate());
        txt_yes.setOnClickListener(view -> yes());
        txt_no.setOnClickListener(view -> no());

        AllInOneAds.getInstance().addBigNative(this, findViewById(R.id.nativeLay));
    }

    private void rate() {
        AppUtil.rateApp(this);
    }

    private void yes() {
        finishAffinity();
        finishAndRemoveTask();
        System.exit(0);
    }

    private void no() {
        finish();
    }
}
