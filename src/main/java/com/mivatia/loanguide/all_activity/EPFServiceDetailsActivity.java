/*
 * Shows the details for one EPF service chosen on the menu screen. onCreate reads
 * EPFServiceActivity.servicePosition and fills the title, the body string and a link line holding
 * one of the addresses below. Tapping the link line copies the matching address through
 * ClipboardCopyListener, which reads the static position again at click time. The copyButton image
 * opens WebActivity after an ad callback. The position goes into saved state and is restored
 * before the layout is filled, so a screen rebuilt in a new process still shows the same service.
 */
package com.mivatia.loanguide.all_activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

import zenratix.google.ads.AllInOneAds;

public class EPFServiceDetailsActivity extends AppCompatActivity {
    private static final String EMPTY_TEXT = "";
    TextView detailsText, linkText, titleText;
    ImageView copyButton;
    ClipboardManager clipboardManager;
    ClipData clipData;

    /**
     * These addresses are indexed by service position. onCreate shows positions 1 to 4:
     * registrationUrl, memberPortalUrl, memberPortalAltUrl and employerPortalUrl. The clipboard
     * listener also maps 5 to epfHomeUrl, 6 to passbookUrl, 7 to returnsUrl, 8 to
     * pensionEnquiryUrl, 9 to epfPortalUrl and 10 to epfEkycUrl.
     */
    String epfPortalUrl = "https://iwu.epfindia.gov.in/iwu/";
    String epfEkycUrl = "https://iwu.epfindia.gov.in/eKYC/";
    String registrationUrl = "https://registration.shramsuvidha.gov.in/user/login";
    String memberPortalUrl = "https://unifiedportal-mem.epfindia.gov.in/memberinterface/";
    String memberPortalAltUrl = "https://unifiedportal-mem.epfindia.gov.in/memberinterface/";
    String employerPortalUrl = "https://unifiedportal-emp.epfindia.gov.in/epfo/";
    String epfHomeUrl = "https://epfindia.gov.in/site_en/index.php";
    String passbookUrl = "https://passbook.epfindia.gov.in/MemberPassBook/Login.jsp";
    String returnsUrl = "https://return.shramsuvidha.gov.in/user/login";
    String pensionEnquiryUrl = "https://mis.epfindia.gov.in/PensionPaymentEnquiry/enquiry.jsp";


    ImageView ivBack;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen recreated in a new process gets back the position it was showing.
        if (savedInstanceState != null) {
            // This runs before the branch below reads the value. getInt returns 0 when the key is
            // absent, and 0 matches no branch.
            EPFServiceActivity.servicePosition = savedInstanceState.getInt("servicePosition");
        }
        setContentView(R.layout.activity_epfservice_details);

        AllInOneAds.getInstance().loadBanner(this,findViewById(R.id.nativeLay));
        AllInOneAds.getInstance().addNative(this,findViewById(R.id.nativeLay1));
        ivBack = findViewById(R.id.ivBack);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        detailsText = findViewById(R.id.epfdeatils);
        linkText = findViewById(R.id.epfsetlink);
        // The link text itself is what gets copied. The listener is an inner class so it can reach
        // this activity's address fields and getSystemService.
        linkText.setOnClickListener(new ClipboardCopyListener());
        copyButton = findViewById(R.id.epfcopyyy);
        titleText = findViewById(R.id.epfservice);

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening WebActivity waits for the ad callback. The intent carries only the
                // boolean extra isFrom, set to true.
                AllInOneAds.getInstance().showInter(EPFServiceDetailsActivity.this, new AllInOneAds.AllInOneAdsInterface() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(EPFServiceDetailsActivity.this,WebActivity.class).putExtra("isFrom",true));
                    }
                });
            }
        });


        // Positions 1 to 4 each set a fixed title, the matching EPFService string and the link
        // address. Any other value, including the default 0, leaves the views as the layout
        // defined them. For example, tapping UMANG on the menu stores 3, so this screen shows
        // EPFService3 and memberPortalAltUrl.
        int selectedService = EPFServiceActivity.servicePosition;
        if (selectedService == 1) {
            titleText.setText("\u0907-\u092a\u093f\u0915 \u092a\u093e\u0939\u0923\u0940 \u0911\u0928\u0932\u093e\u0908\u0928 \u092e\u0939\u093e\u0930\u093e\u0937\u094d\u091f\u094d\u0930");
            detailsText.setText(R.string.EPFService1);
            linkText.setText(registrationUrl);
        } else if (selectedService == 2) {
            titleText.setText("\u0907- \u092a\u093f\u0915 \u092a\u093e\u0939\u0923\u0940 \u0909\u0926\u094d\u0926\u093f\u0937\u094d\u091f\u094d\u092f");
            detailsText.setText(R.string.EPFService2);
            linkText.setText(memberPortalUrl);
        } else if (selectedService == 3) {
            titleText.setText("\u0907-\u092a\u0940\u0915 \u092a\u093e\u0939\u0923\u0940\u091a\u0947 \u092b\u093e\u092f\u0926\u0947 \u0915\u094b\u0923\u0924\u0947?");
            detailsText.setText(R.string.EPFService3);
            linkText.setText(memberPortalAltUrl);
        } else if (selectedService == 4) {
            titleText.setText("\u0907-\u092a\u0940\u0915 \u092a\u093e\u0939\u0923\u0940 \u0928\u094b\u0902\u0926\u0923\u0940\u091a\u0940 \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0915\u093e\u092f?");
            detailsText.setText(R.string.EPFService4);
            linkText.setText(employerPortalUrl);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Copies the address for the current servicePosition onto the primary clip and shows it in a
     * toast, using the address as both clip label and content. The position is read at click time
     * rather than at creation, so it follows any later change to the static field.
     */
    public class ClipboardCopyListener implements View.OnClickListener {
        String copiedText;

        public ClipboardCopyListener() {
            Log.e("ff","");
        }
        @Override
        public void onClick(View v) {

            int selectedService = EPFServiceActivity.servicePosition;
            // Each branch looks up the clipboard service again and replaces the primary clip.
            // Positions outside 1 to 10 return early, so no toast shows and the clipboard is left
            // as it was.
            if (selectedService == 1) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copiedText = registrationUrl;
                clipData = ClipData.newPlainText(copiedText, copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (selectedService == 2) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copiedText = memberPortalUrl;
                clipData = ClipData.newPlainText(copiedText, copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (selectedService == 3) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copiedText = memberPortalAltUrl;
                clipData = ClipData.newPlainText(copiedText, copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (selectedService == 4) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copiedText = employerPortalUrl;
                clipData = ClipData.newPlainText(copiedText, copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else if (selectedService == 5) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copiedText = epfHomeUrl;
                clipData = ClipData.newPlainText(copiedText, copiedText);
                clipboardManager.setPrimaryClip(clipData);
            }else if (selectedService == 6) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copiedText = passbookUrl;
                clipData = ClipData.newPlainText(copiedText, copiedText);
                clipboardManager.setPrimaryClip(clipData);
            }else if (selectedService == 7) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copiedText = returnsUrl;
                clipData = ClipData.newPlainText(copiedText, copiedText);
                clipboardManager.setPrimaryClip(clipData);
            }else if (selectedService == 8) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copiedText = pensionEnquiryUrl;
                clipData = ClipData.newPlainText(copiedText, copiedText);
                clipboardManager.setPrimaryClip(clipData);
            }else if (selectedService == 9) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copiedText = epfPortalUrl;
                clipData = ClipData.newPlainText(copiedText, copiedText);
                clipboardManager.setPrimaryClip(clipData);
            }else if (selectedService == 10) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copiedText = epfEkycUrl;
                clipData = ClipData.newPlainText(copiedText, copiedText);
                clipboardManager.setPrimaryClip(clipData);
            } else {
                return;
            }

            // This is reached only after one of the ten branches has set copiedText, so the toast
            // always shows the address just copied.
            Toast.makeText(getApplicationContext(), copiedText, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the top of onCreate. Without it, a screen rebuilt in a new
        // process would read the default 0 and show no service.
        outState.putInt("servicePosition", EPFServiceActivity.servicePosition);
    }
}
