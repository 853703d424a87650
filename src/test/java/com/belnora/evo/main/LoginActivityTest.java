package com.belnora.evo.main;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.belnora.evo.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signsInAndStoresTheAccount() {
        TestSupport.phone();
        String[] account = TestSupport.newAccount();
        Intent next = TestSupport.signIn(account[0], account[1]);
        assertEquals(NaviDrawerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account[0], TestSupport.context().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE).getString("unameSave", null));
    }
}
