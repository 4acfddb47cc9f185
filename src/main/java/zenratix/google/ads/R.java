package zenratix.google.ads;

public final class R {
    private R() {}

    // ===== strings =====
    public static final class string {
        private string() {}
        public static final int app_name                = 0x7f100046;
        public static final int facebook_app_id         = 0x7f100088;
        public static final int bannerId                = 0x7f10004c;
        public static final int bannerIdFB              = 0x7f10004d;
        public static final int ad_json                 = 0x7f100041;
        public static final int applovin_SDK_KEY        = 0x7f100048;
        public static final int privacy_policy          = 0x7f100102;
        public static final int adsOnOff                = 0x7f100042;
        public static final int ads_id                  = 0x7f100043;
        public static final int ads_type                = 0x7f100044;
        public static final int backAdsOnOff            = 0x7f100049;
        public static final int backInterstitialId      = 0x7f10004a;
        public static final int backInterstitialIdFB    = 0x7f10004b;
        public static final int interstitialId          = 0x7f10008c;
        public static final int interstitialIdFB        = 0x7f10008d;
        public static final int openAds                 = 0x7f1000fc;
        public static final int nativeId                = 0x7f1000f3;
        public static final int nativeIdFB              = 0x7f1000f4;
        public static final int bigNativeId             = 0x7f10004e;
        public static final int bigNativeIdFB           = 0x7f10004f;
    }

    // ===== ids =====
    public static final class id {
        private id() {}
        public static final int gifView        = 0x7f090114;
        public static final int progressBar    = 0x7f0901e9;
        public static final int nativLay       = 0x7f0901b3;
        public static final int nativeLay      = 0x7f0901b4;

        public static final int ad_app_icon              = 0x7f09004b;
        public static final int ad_headline              = 0x7f090051;
        public static final int ad_call_to_action        = 0x7f09004e;
        public static final int ad_options_view          = 0x7f090053;
        public static final int ad_media                 = 0x7f090052;
        public static final int ad_stars                 = 0x7f090055;
        public static final int ad_store                 = 0x7f090056;
        public static final int ad_advertiser            = 0x7f09004a;
        public static final int ad_body                  = 0x7f09004d;
        public static final int ad_unit                  = 0x7f090057;
        public static final int cta_button               = 0x7f0900c4;
        public static final int native_ad_body           = 0x7f0901b7;
        public static final int native_ad_title          = 0x7f0901bd;
        public static final int native_ad_media          = 0x7f0901ba;
        public static final int native_ad_social_context = 0x7f0901bb;
        public static final int native_ad_call_to_action = 0x7f0901b8;
        public static final int native_ad_icon           = 0x7f0901b9;
        public static final int native_ad_sponsored_label= 0x7f0901bc;
        public static final int media_view_container     = 0x7f09018f;
        public static final int ad_container             = 0x7f090050;
        public static final int ad_choices_container     = 0x7f09004f;
        public static final int icon_image_view          = 0x7f090127;
        public static final int advertiser_textView      = 0x7f09005b;
        public static final int title_text_view          = 0x7f090272;
        public static final int ad_attribution           = 0x7f09004c;
        public static final int ad_price                 = 0x7f090054;
        public static final int body_text_view           = 0x7f090080;
        public static final int exit_app_bt              = 0x7f0900fb;
        public static final int listview_background_shape = 0x7f090152;
        public static final int retry_bt                 = 0x7f0901f4;
        public static final int textView                 = 0x7f090263;
        public static final int txt1                     = 0x7f090285;
        public static final int txt2                     = 0x7f090286;
        public static final int txtAd                    = 0x7f090287;
        public static final int txt_no                   = 0x7f090288;
        public static final int txt_rate                 = 0x7f090289;
        public static final int txt_yes                  = 0x7f09028a;
    }

    // ===== layouts =====
    public static final class layout {
        private layout() {}
        public static final int fb_ad_small_unified = 0x7f0c0048;
        public static final int activity_connection = 0x7f0c001c;
        public static final int activity_internet_not_available = 0x7f0c0023;
        public static final int ad_unified = 0x7f0c002c;
        public static final int all_in_one_ads_lay = 0x7f0c002d;
        public static final int big_ad_unified = 0x7f0c002e;
        public static final int exit_screen = 0x7f0c0047;
        public static final int item_google_native_ad_outline = 0x7f0c004a;
        public static final int loading_dialog = 0x7f0c004b;
        public static final int native_custom_ad_view = 0x7f0c0085;
        public static final int small_ad_unified = 0x7f0c009a;
    }

    // ===== colors =====
    public static final class color {
        private color() {}
        public static final int colorPrimary  = 0x7f050035;
        public static final int white         = 0x7f050314;
        public static final int black         = 0x7f050023;
        public static final int purple_500    = 0x7f050301;
        public static final int purple_700    = 0x7f050302;
        public static final int purple_200    = 0x7f050300;
        public static final int teal_200      = 0x7f05030f;
        public static final int teal_700      = 0x7f050310;
    }

    // ===== styles =====
    public static final class style {
        private style() {}
        public static final int Theme_CameraTranslatorApp = 0x7f11022d;
    }

    // ===== integers =====
    public static final class integer {
        private integer() {}
        public static final int backAdsMin        = 0x7f0a0006;
        public static final int backAdsMax        = 0x7f0a0005;
        public static final int adsMin            = 0x7f0a0003;
        public static final int adsMax            = 0x7f0a0002;
    }

    // ===== drawables =====
    public static final class drawable {
        private drawable() {}
        public static final int no_interner_error_gif1 = 0x7f070143;
        public static final int cancel_bt_gradient_bg = 0x7f0700a4;
        public static final int exit_app_bt_gradient_bg = 0x7f0700d8;
        public static final int exit_btn = 0x7f0700d9;
        public static final int ic_launcher_background = 0x7f0700e6;
        public static final int ic_launcher_foreground = 0x7f0700e7;
        public static final int native_ads_out_line = 0x7f070141;
    }
}
