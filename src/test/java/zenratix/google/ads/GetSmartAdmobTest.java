/*
 * Checks what GetSmartAdmob.onPostExecute does with the saved ad preferences. With openads empty
 * or "0" it turns adsOnOff and backAdsOnOff off. With inads "0" it turns back ads off and creates
 * no AppOpenManager. With inads "1" it turns both on and creates BaseApplication.appOpenManager
 * once, keeping it on a later run. Every run calls the completion callback, counted in completed.
 */
package zenratix.google.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.LinearLayout;

import com.mivatia.loanguide.AppFlow;
import com.mivatia.loanguide.all_activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GetSmartAdmobTest {

    private int completed = 0;

    /** Completes the task in a cold process, where no screen has created AllInOneAds yet, then opens StartActivity. */
    private StartActivity completeColdThenStart(GetSmartAdmob task) throws ReflectiveOperationException {
        // The field is private, so it is reached by reflection and set to null before each run.
        Field instance = AllInOneAds.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        task.onPostExecute(false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return start;
    }

    @Test
    public void googleModeTurnsAdsOffWithoutOpenAdsOrWhenOffElseMakesOneAppOpenManager() throws Exception {
        GetSmartAdmob task = new GetSmartAdmob(AppFlow.startApp().get(), () -> completed++);
        // Cleared so the assertNull below cannot be satisfied or broken by a manager left from
        // another test.
        BaseApplication.appOpenManager = null;
        for (String openAds : new String[]{"", "0"}) {
            AdsUtils.saveAdsIdInPreference("openads", openAds);
            StartActivity start = completeColdThenStart(task);
            assertEquals("0", AdsUtils.adsOnOff);
            assertEquals("0", AdsUtils.backAdsOnOff);
            // With ads off, both native slots of the start screen stay empty and visible.
            for (int slot : new int[]{com.mivatia.loanguide.R.id.nativeLay, com.mivatia.loanguide.R.id.nativeLay1}) {
                LinearLayout layout = start.findViewById(slot);
                assertEquals(0, layout.getChildCount());
                assertEquals(View.VISIBLE, layout.getVisibility());
            }
        }
        AdsUtils.saveAdsIdInPreference("openads", "ca-app-pub-0/1");
        AdsUtils.saveAdsIdInPreference("inads", "0");
        completeColdThenStart(task);
        assertEquals("0", AdsUtils.backAdsOnOff);
        assertNull(BaseApplication.appOpenManager);

        AdsUtils.saveAdsIdInPreference("inads", "1");
        task.onPostExecute(false);
        assertEquals("1", AdsUtils.adsOnOff);
        assertEquals("1", AdsUtils.backAdsOnOff);
        AppOpenManager manager = BaseApplication.appOpenManager;
        assertNotNull(manager);
        // A second run must keep the same manager object, not replace it.
        task.onPostExecute(false);
        assertSame(manager, BaseApplication.appOpenManager);
        // Five runs: two in the loop, one with inads "0" and two with inads "1", each calling the
        // callback once.
        assertEquals(5, completed);
    }
}
