/*
 * Tracking hooks for user profile, login, timed and plain events; every method body is empty, so
 * calls have no effect.
 */
package com.belnora.evo.utils;

import android.content.Context;

public class MixpanelUtils {

    public static void setUserProfile(Context context, String distictID, String name, String type, String language) {

    }

    public static void timeEvent(Context context, String event) {

    }

    public static void track(Context context, String event) {

    }

    public static void login(Context context, String user_email) {

    }
}
