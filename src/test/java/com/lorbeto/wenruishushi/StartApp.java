package com.lorbeto.wenruishushi;

import android.app.Activity;

import org.junit.Test;

/**
 * The app's start (README): the stand-in back-end, the launcher under Robolectric, a login with a
 * seeded user (-Dstart.user / -Dstart.password), then the screen reached is printed.
 */
public class StartApp extends AppTestSupport {

    @Test
    public void start() {
        Activity main = login(System.getProperty("start.user", "zhangsan"), System.getProperty("start.password", "123456"));
        waitUntil(() -> ((android.view.ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        System.out.println("==== screen reached: " + main.getClass().getSimpleName() + " — " + main.getTitle());
        System.out.println(texts(main.getWindow().getDecorView()));
    }
}
