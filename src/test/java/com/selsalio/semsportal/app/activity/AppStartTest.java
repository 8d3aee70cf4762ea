package com.selsalio.semsportal.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.selsalio.semsportal.R;
import com.selsalio.semsportal.app.activity_by_owner.MainActivityByOwnerSingle;
import com.selsalio.testsupport.AppRunner;
import com.selsalio.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as a phone runs it (S1, S2): the welcome screen, the guide on a first run, the
 * login screen, then, for a signed-in owner, the automatic sign-in into the owner's main screen.
 * Prints each screen reached; the README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Intent welcome(WelcomeActivity activity) {
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        return AppRunner.nextStarted(activity, 15000);
    }

    @Test
    public void firstRunShowsGuideThenLogin() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = welcome(welcome);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = AppRunner.launch(GuideActivity.class, next).get();
        System.out.println("first run: " + AppRunner.describe(guide));
        ViewPager pager = guide.findViewById(R.id.viewpage_guide);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900, 500, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 500, 0));
        next = AppRunner.nextStarted(guide, 5000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = AppRunner.launch(LoginActivity.class, next).get();
        System.out.println("after the guide: " + AppRunner.describe(login));
    }

    @Test
    public void signedInOwnerReachesTheOwnersMainScreen() {
        AppRunner.pointAppAtServer(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "goto_login", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText_username)).setText("owner@portal.example");
        ((EditText) login.findViewById(R.id.editText_password)).setText("Owner2024!");
        login.findViewById(R.id.login_btn).performClick();
        Intent next = AppRunner.nextStarted(login, 15000);
        assertEquals(MainActivityByOwnerSingle.class.getName(), next.getComponent().getClassName());
        assertTrue((Boolean) SPUtils.get(login, "isLogined", false));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        next = welcome(welcome);
        assertEquals(MainActivityByOwnerSingle.class.getName(), next.getComponent().getClassName());
        MainActivityByOwnerSingle main = AppRunner.launch(MainActivityByOwnerSingle.class, next).get();
        AppRunner.waitUntilInRealTime(() -> AppRunner.describe(main).contains("Home Roof"), 15000);
        System.out.println("signed in: " + AppRunner.describe(main));
    }
}
