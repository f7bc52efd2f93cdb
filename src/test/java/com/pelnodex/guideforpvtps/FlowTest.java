/*
 * Walks each screen's forward and back navigation under Robolectric, starting every test from a
 * splash with empty settings. The ReviewManagerFactory shadow returns whatever manager a test
 * stores in its static field, so ForcedRate's review path can succeed, give no ReviewInfo, or fail
 * on demand. Helpers click Next, press Back and check the started activity in that order, because
 * next reads the started activities one at a time.
 */
package com.pelnodex.guideforpvtps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.*;
import com.google.android.play.core.review.*;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.hbb20.CountryCodePicker;
import com.pelnodex.guideforpvtps.Activitys.*;
import com.pelnodex.guideforpvtps.Tools.Data;

import org.junit.*;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Each screen's Next and Back. The Play Store is not on these machines: ForcedRate gets the test's review manager. */
@Config(shadows = FlowTest.ShadowReviewManagerFactory.class, instrumentedPackages = "com.google.android.play.core.review")
public class FlowTest extends AppTest {

    @Implements(ReviewManagerFactory.class)
    public static class ShadowReviewManagerFactory {
        /**
         * Must be set before ForcedRate is opened, since create hands it out as is.
         */
        static ReviewManager manager;

        @Implementation
        protected static ReviewManager create(Context context) {
            return manager;
        }
    }

    private static final String STORE = "https://play.google.com/store/apps/details?id=com.pelnodex.guideforpvtps";

    @Before
    public void start() throws Exception {
        // Empty settings give empty ad lookups, so Next buttons start their screens directly, and
        // Ads.manager is set for the screens opened later.
        splash("{}");
    }

    @Test
    public void mainActivityGoesToCountryPickerAndBackAsksForARating() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.GoApp).performClick();
        next(main, countryPicker.class);

        // The first Back raises the rating dialog; Rate opens the store page and must leave
        // MainActivity running.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertFalse(main.isFinishing());

        // The second Back raises the dialog again, and Exit must finish MainActivity.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void countryPickerChecksTheCountryThenShowsStart() {
        countryPicker picker = open(countryPicker.class, null);
        View start = picker.findViewById(R.id.Next);
        assertEquals(View.INVISIBLE, start.getVisibility());

        ((CountryCodePicker) picker.findViewById(R.id.ccp)).setCountryForNameCode("FR");
        // Setting the country is expected to show the check dialog at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Check Country", text(dialog.findViewById(R.id.LoadTxt)));
        // Moves the main looper's clock forward one second so delayed posted work runs; the
        // asserts then expect the dialog gone and Start shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        next(picker, CheckRobot.class);
        picker.onBackPressed();
        next(picker, MainActivity.class);
    }

    @Test
    public void checkRobotConfirmsOnTheFirstTapThenGoesToAge() {
        CheckRobot check = open(CheckRobot.class, null);
        check.findViewById(R.id.Next).performClick();
        // The first tap restarts CheckRobot with a new intent; opening that intent gives the
        // confirmed state, where the next tap moves on.
        CheckRobot confirmed = open(CheckRobot.class, next(check, CheckRobot.class));
        assertEquals(View.GONE, confirmed.findViewById(R.id.Cardcheck).getVisibility());
        assertEquals(View.VISIBLE, confirmed.findViewById(R.id.ConfirmTxt).getVisibility());
        assertEquals("Next", text(confirmed.findViewById(R.id.Next)));
        nextAndBack(confirmed, Age.class, countryPicker.class);
    }

    @Test
    public void ageGoesToPrivacyAgree() {
        nextAndBack(open(Age.class, null), PrivacyAgree.class, countryPicker.class);
    }

    @Test
    public void privacyAgreeGoesToForcedRate() {
        nextAndBack(open(PrivacyAgree.class, null), ForcedRate.class, Age.class);
    }

    @Test
    public void forcedRateWithReviewInfoGoesToListTipAfterTheReview() {
        ShadowReviewManagerFactory.manager = new FakeReviewManager(RuntimeEnvironment.getApplication());
        nextAndBack(open(ForcedRate.class, null), ListTip.class, PrivacyAgree.class);
    }

    @Test
    public void forcedRateWithoutReviewInfoOpensTheStoreOnceThenGoesOn() {
        // A successful request with a null ReviewInfo makes ForcedRate open the store and record
        // Clicked in the RatedApp preferences; a fresh ForcedRate then goes straight on.
        ForcedRate first = tapNextOnForcedRate(Tasks.forResult(null));
        assertEquals(STORE, shadowOf(first).getNextStartedActivity().getDataString());
        assertTrue(first.getSharedPreferences("RatedApp", Context.MODE_PRIVATE).getBoolean("Clicked", false));
        nextAndBack(open(ForcedRate.class, null), ListTip.class, PrivacyAgree.class);
    }

    @Test
    public void forcedRateEnablesNextAgainWhenTheReviewRequestFails() {
        // A failed request is expected to leave Next enabled.
        ForcedRate rate = tapNextOnForcedRate(Tasks.forException(new Exception()));
        assertTrue(rate.findViewById(R.id.Next).isEnabled());
    }

    @Test
    public void listTipListsTheGuidesAndOpensTheTappedOne() {
        ListTip list = open(ListTip.class, null);
        LinearLayout parent = list.findViewById(R.id.LParent);
        // Three rows, one per entry of Data.guides, in list order.
        assertEquals(3, parent.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(Data.guides.get(i).getTitle(), text(parent.getChildAt(i).findViewById(R.id.Title)));
        }
        parent.getChildAt(1).performClick();
        // Tapping the second row must carry Index 1; the default of -1 makes a missing extra fail.
        assertEquals(1, next(list, ShowTip.class).getIntExtra("Index", -1));
        list.onBackPressed();
        next(list, ForcedRate.class);
    }

    @Test
    public void showTipShowsTheGuideAtIndexOrTheFirst() {
        ShowTip tip = open(ShowTip.class, new Intent(RuntimeEnvironment.getApplication(), ShowTip.class).putExtra("Index", 2));
        assertShows(tip, 2);
        tip.onBackPressed();
        next(tip, ListTip.class);
        // Without an Index extra the screen falls back to guide 0.
        assertShows(open(ShowTip.class, null), 0);
    }

    /** Opens ForcedRate with a review manager whose request gives request, and taps Next. */
    private static ForcedRate tapNextOnForcedRate(Task<ReviewInfo> request) {
        // The anonymous subclass overrides only requestReviewFlow, so launching the flow still
        // goes through FakeReviewManager.
        ShadowReviewManagerFactory.manager = new FakeReviewManager(RuntimeEnvironment.getApplication()) {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return request;
            }
        };
        ForcedRate rate = open(ForcedRate.class, null);
        rate.findViewById(R.id.Next).performClick();
        // Drains the main looper so the task listeners ForcedRate added run before the caller
        // asserts.
        idle();
        return rate;
    }

    /**
     * Next is checked before Back because next takes the started activities in the order they were
     * started.
     */
    private static void nextAndBack(Activity screen, Class<?> forward, Class<?> back) {
        screen.findViewById(R.id.Next).performClick();
        next(screen, forward);
        screen.onBackPressed();
        next(screen, back);
    }

    private static void assertShows(Activity tip, int index) {
        assertEquals(Data.guides.get(index).getTitle(), text(tip.findViewById(R.id.Title)));
        assertEquals(Data.guides.get(index).getDescription(), text(tip.findViewById(R.id.Content)));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
