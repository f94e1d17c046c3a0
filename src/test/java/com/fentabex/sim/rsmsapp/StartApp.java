/*
 * Launches MainActivity under Robolectric, prints the backend address, and follows each screen
 * that finishes while starting another, until one stays open or starts nothing. It then prints
 * that screen's class, title and every visible text, with each field's hint in brackets before its
 * content.
 */
package com.fentabex.sim.rsmsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README), not a test: starts the backend stand-in, launches MainActivity
 * as Android would, follows the screen it hands on to, and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // AppRun.backend() is printed first, so its address shows at the top of the output.
        System.out.println("Backend stand-in: " + AppRun.backend());
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // A screen that starts another but does not finish is where the loop stops, as is one that
        // starts nothing.
        while (next != null && screen.isFinishing()) {
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
            next = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("Activity: " + screen.getClass().getSimpleName());
        System.out.println("Title: " + screen.getTitle());
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded ends the run with an unchecked exception instead of
            // printing a wrong screen.
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // Returning here skips the whole subtree of a hidden view, not just the view itself.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested before TextView because it is a TextView too; fields print even when
        // empty, with their hint as the label.
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + "] " + ((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
