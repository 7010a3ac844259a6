/*
 * Application subclass whose onCreate only runs the framework's default startup.
 */
package com.fendalio.tutsdic;

import android.app.Application;

public class TutsDicApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
    }
}
