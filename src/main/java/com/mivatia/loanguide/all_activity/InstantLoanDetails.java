/*
 * Shows the detail screen for one instant-loan entry, chosen by the shared static
 * InstantLoanActivity.loanPosition rather than by intent extras. onCreate restores that position
 * after process recreation, then picks a description resource, a link string and a title for
 * positions 1 to 12, and onSaveInstanceState writes the same value back under the same key.
 * Tapping the link text copies the selected link to the clipboard through CopyLinkListener, which
 * reads the position again at click time. The copy button shows an interstitial ad before opening
 * WebActivity.
 */
package com.mivatia.loanguide.all_activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

import zenratix.google.ads.AllInOneAds;

public class InstantLoanDetails extends AppCompatActivity {
    ImageView ivBack;
    /**
     * Fetched from the system again on every link tap inside CopyLinkListener, not once in
     * onCreate.
     */
    ClipboardManager clipboardManager;
    private static final String EMPTY_TEXT = "";
    TextView detailsText, titleText, linkText;
    ImageView copyButton;
    /**
     * Holds the most recent clip built by CopyLinkListener before it is handed to the clipboard.
     */
    ClipData clipData;
    /**
     * titleString and textView are both filled by the position branches in onCreate and combined
     * once, right after those branches.
     */
    String titleString;
    TextView textView;

    //Instant loan link
    String linkUrl8 = "https://loan-info.example/";
    String linkUrl9 = "https://loan-info.example/";
    String linkUrl10 = "https://loan-info.example/";
    String linkUrl11 = "https://loan-info.example/";
    String linkUrl12 = "https://loan-info.example/";


    //Instant loan link
    String linkUrl1 = "https://loan-info.example/";
    String linkUrl2 = "https://loan-info.example/";
    String linkUrl3 = "https://loan-info.example/";
    String linkUrl4 = "https://loan-info.example/";
    String linkUrl5 = "https://loan-info.example/";
    String linkUrl6 = "https://loan-info.example/";
    String linkUrl7 = "https://loan-info.example/";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen recreated in a new process gets back the position it was showing.
        if (savedInstanceState != null) {
            InstantLoanActivity.loanPosition = savedInstanceState.getInt("loanPosition");
        }
        // The layout must be set before any findViewById below, otherwise every lookup returns
        // null.
        setContentView(R.layout.activity_instant_loan_details);
        ivBack = findViewById(R.id.ivBack);
        // The ad library fills the containers: a banner goes into nativeLay1 and a native ad into
        // nativeLay.
        AllInOneAds.getInstance().loadBanner(this, findViewById(R.id.nativeLay1));
        AllInOneAds.getInstance().addNative(this, findViewById(R.id.nativeLay));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        detailsText = findViewById(R.id.instantdeatils);
        linkText = findViewById(R.id.setlink);
        // The copy-to-clipboard listener is attached to the link text, not to copyButton;
        // copyButton is wired further down to open WebActivity instead.
        linkText.setOnClickListener(new CopyLinkListener());
        copyButton = findViewById(R.id.copyyy);
        titleText = findViewById(R.id.tittleinstant);
        // Each branch sets three things for one position: the description resource, the link shown
        // in linkText and the title. For example, position 9 shows EPFOnline19, linkUrl9 and the
        // title Recruitment, while positions 1 to 6 all share one title.
        if (InstantLoanActivity.loanPosition == 1) {
            detailsText.setText(R.string.EPFOnline11);
            linkText.setText(linkUrl1);
            titleString = "E pic pahani";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 2) {
            detailsText.setText(R.string.EPFService4);
            linkText.setText(linkUrl2);
            titleString = "E pic pahani";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 3) {
            detailsText.setText(R.string.EPFService2);
            linkText.setText(linkUrl3);
            titleString = "E pic pahani";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 4) {
            detailsText.setText(R.string.EPFService3);
            linkText.setText(linkUrl4);
            titleString = "E pic pahani";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 5) {
            detailsText.setText(R.string.EPFService4);
            linkText.setText(linkUrl5);
            titleString = "E pic pahani";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 6) {
            detailsText.setText(R.string.EPFService3);
            linkText.setText(linkUrl6);
            titleString = "E pic pahani";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 7) {
            detailsText.setText(R.string.EPFService3);
            linkText.setText(linkUrl7);
            titleString = "E-Passbook";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 8) {
            detailsText.setText(R.string.EPFOnline18);
            linkText.setText(linkUrl8);
            titleString = "downloads";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 9) {
            detailsText.setText(R.string.EPFOnline19);
            linkText.setText(linkUrl9);
            titleString = "Recruitment";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 10) {
            detailsText.setText(R.string.EPFOnline20);
            linkText.setText(linkUrl10);
            titleString = "Tenders";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 11) {
            detailsText.setText(R.string.EPFOnline21);
            linkText.setText(linkUrl11);
            titleString = "R.T.I";
            textView = titleText;
        } else if (InstantLoanActivity.loanPosition == 12) {
            detailsText.setText(R.string.EPFOnline22);
            linkText.setText(linkUrl12);
            titleString = "Contact US";
            textView = titleText;
        }
        // textView is assigned only inside the twelve branches above, so this line relies on
        // loanPosition being between 1 and 12 when the screen is created.
        textView.setText(titleString);

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WebActivity launch is the callback passed to showInter, so it runs from the
                // ad library's callback rather than directly on the tap. The intent carries only
                // isFrom set to false; no link or position is put into it.
                AllInOneAds.getInstance().showInter(InstantLoanDetails.this, new AllInOneAds.AllInOneAdsInterface() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(InstantLoanDetails.this, WebActivity.class)
                                .putExtra("isFrom", false));
                    }
                });

            }
        });

    }






    /**
     * Only delegates to the default behaviour; the back arrow set up in onCreate routes here.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    /**
     * Copies the link for the current position to the clipboard and echoes it in a toast. It reads
     * InstantLoanActivity.loanPosition when clicked, not a value captured in onCreate.
     */
    public class CopyLinkListener implements View.OnClickListener {
        /**
         * Set by the matching branch and read by the toast at the end of onClick.
         */
        String copiedText;

        @Override
        public void onClick(View v) {
            // Each branch fetches the clipboard service, picks linkUrlN for position N and stores
            // it as a plain-text clip. The clip label is linkUrl1 in every branch; only the clip
            // text changes, so position 4, for example, copies linkUrl4.
            if (InstantLoanActivity.loanPosition == 1) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl1;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 2) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl2;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 3) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl3;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 4) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl4;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 5) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl5;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 6) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl6;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 7) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl7;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 8) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl8;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 9) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl9;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 10) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl10;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 11) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl11;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (InstantLoanActivity.loanPosition == 12) {
                clipboardManager = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                copiedText = linkUrl12;
                clipData = ClipData.newPlainText(linkUrl1,
                        copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else {
                // Positions outside 1 to 12 leave the clipboard untouched, and returning here
                // skips the toast, so an earlier copiedText is never shown for an unknown
                // position.
                return;
            }
            // The confirmation message is the copied link itself.
            Toast.makeText(getApplicationContext(), copiedText,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the top of onCreate. The key must match the one read there, or
        // getInt would return its default of 0 and no branch would match.
        outState.putInt("loanPosition", InstantLoanActivity.loanPosition);
    }
}
