/*
 * Follows a token refresh end to end. The listener starts the registration intent service, which
 * the test runs by hand from the recorded intent. That service saves the token in preferences and
 * registers it with the server, which the test confirms by polling the server log.
 */
package com.belnora.evo.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnora.evo.TestSupport;
import com.belnora.evo.main.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstanceIDListenerServiceTest {

    @Test
    public void tokenRefreshSavesAndRegistersTheToken() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        TestSupport.signIn(account[0], account[1]);
        // Clearing earlier starts ensures the next started service is the one the refresh
        // requested, not one left over from sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        Robolectric.setupService(InstanceIDListenerService.class).onTokenRefresh();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GCMRegistrationIntentService.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run a started intent service by itself, so the test builds it from
        // the captured intent and handles that intent directly.
        Robolectric.buildIntentService(GCMRegistrationIntentService.class, started).create().handleIntent();
        // The token is read once, after handleIntent. The wait below only re-polls the log, so an
        // empty token can never satisfy it.
        String token = TestSupport.context().getSharedPreferences("EVO_Pref", 0).getString("regIdSave", "");
        TestSupport.waitUntil("token registered", () -> !token.isEmpty()
                && LoginActivityTest.serverLog().contains("regId=" + token + ", register=true, userName=" + account[0] + "} -> SUCCESS"));
    }
}
