package zenratix.google.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.mivatia.loanguide.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetSmartAdmobTest {

    private int completed = 0;

    @Test
    public void googleModeTurnsAdsOffWithoutOpenAdsOrWhenOffElseMakesOneAppOpenManager() {
        GetSmartAdmob task = new GetSmartAdmob(AppFlow.startApp().get(), () -> completed++);
        BaseApplication.appOpenManager = null;
        for (String openAds : new String[]{"", "0"}) {
            AdsUtils.saveAdsIdInReference("openads", openAds);
            task.onPostExecute(false);
            assertEquals("0", AdsUtils.adsOnOff);
            assertEquals("0", AdsUtils.backAdsOnOff);
        }
        AdsUtils.saveAdsIdInReference("openads", "ca-app-pub-0/1");
        AdsUtils.saveAdsIdInReference("inads", "0");
        task.onPostExecute(false);
        assertEquals("0", AdsUtils.backAdsOnOff);
        assertNull(BaseApplication.appOpenManager);

        AdsUtils.saveAdsIdInReference("inads", "1");
        task.onPostExecute(false);
        assertEquals("1", AdsUtils.adsOnOff);
        assertEquals("1", AdsUtils.backAdsOnOff);
        AppOpenManager manager = BaseApplication.appOpenManager;
        assertNotNull(manager);
        task.onPostExecute(false);
        assertSame(manager, BaseApplication.appOpenManager);
        assertEquals(5, completed);
    }
}
