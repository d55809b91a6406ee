/*
 * Drives the app under Robolectric from one loop: launch and act cause work, and runUntil advances
 * the paused main looper by the wall-clock time it sleeps, calling follow after every step. follow
 * is where the shared state changes. It turns started intents into new controllers on running and
 * drops finishing ones. It also records the latest showing dialog with the activity it belongs to,
 * and takes the delayed settle shot of a newly started activity. top, dialogOnTop and shoot all
 * read that state, so they reflect the app as of the last follow.
 */
package com.quavetro.nightmode.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavetro.nightmode.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device that the app runs on, with Robolectric as its Android host: it opens the app as the
 * launcher does, runs the main looper in step with real time, launches each of the app's
 * activities that the app starts, records the other intents it starts, and, given a folder,
 * saves a PNG of each screen that it shows: each activity once settled, each dialog as it opens.
 */
public class Device {
    /** Long enough for the splash to hand over to the next screen. */
    public static final long SPLASH = 4000;
    /** Every intent that the app started, in order. */
    public final List<Intent> started = new ArrayList<>();
    /**
     * Folder for the PNGs; null makes shoot return at once, which is how callers run without
     * writing images.
     */
    private final File screens;
    /**
     * Controllers in start order; the last one is the top activity, and entries leave when their
     * activity finishes or close runs.
     */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    /**
     * The activity started last that has not yet had its settle shot, and the wall-clock time from
     * which follow takes it, 500 ms after start.
     */
    private Activity unshot;
    private long shootAt;
    /**
     * The dialog last seen showing and the top activity at that moment; dialogOnTop compares the
     * owner with top() so an old dialog is not drawn over a later screen.
     */
    private Dialog shownDialog;
    private Activity dialogOwner;
    /**
     * Numbers the files in shot order: the third shot named end is saved as 03-end.png.
     */
    private int shots;

    public Device(File screens) {
        this.screens = screens;
    }

    /** Opens the app from the launcher, a new SplashActivity, and runs it for ms. */
    public void launch(long ms) {
        // Built like the launcher's intent, so the splash sees ACTION_MAIN with CATEGORY_LAUNCHER.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        start(Robolectric.buildActivity(SplashActivity.class, launcher));
        run(ms);
        // Following with now at Long.MAX_VALUE passes every shootAt, so the top activity gets its
        // settle shot even when ms is under 500, as in launch(0).
        follow(Long.MAX_VALUE);
    }

    /** Closes the app, each of its activities in turn. */
    public void close() {
        // Tears the activities down oldest first, each through pause, stop and destroy.
        for (ActivityController<? extends Activity> activity : new ArrayList<>(running)) {
            activity.pause().stop().destroy();
        }
        // Leaves top() null until the next launch; dialogOwner then no longer equals top, so
        // dialogOnTop is false.
        running.clear();
    }

    /**
     * The last started activity still running, or null when none is.
     */
    public Activity top() {
        return running.isEmpty() ? null : running.get(running.size() - 1).get();
    }

    /** Runs the main looper for ms of real time. */
    public void run(long ms) {
        runUntil(() -> false, ms);
    }

    /** Runs the main looper in real time until done holds, for ms at most; tells whether it held. */
    public boolean runUntil(BooleanSupplier done, long ms) {
        // Works in 10 ms sleeps, idling the looper by the time that really passed, so posted
        // delays elapse as on a device; a 4000 ms run is about 400 steps.
        long now = System.currentTimeMillis();
        long end = now + ms;
        // done is checked before the deadline, so a condition already true returns true even with
        // ms 0, while ms 0 with a false condition returns false without running the looper.
        while (!done.getAsBoolean()) {
            if (now >= end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the run with an unchecked exception.
                throw new IllegalStateException(e);
            }
            long then = now;
            now = System.currentTimeMillis();
            // idleFor moves the looper clock by the measured gap and runs every message that
            // became due in it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - then));
            // Picks up the activities, dialogs and shots caused by this step.
            follow(now);
        }
        return true;
    }

    /**
     * Acts as the user: "relaunch" closes the app and opens it again (its splash runs for 1 s),
     * "tap:TEXT" taps the view showing TEXT ('_' for a space), "slide:N:P" drags the Nth slider
     * of the screen to P, "wait:MS" lets MS milliseconds pass.
     */
    public void act(String action) {
        // Splits on colons, so slide:0:40 becomes slide, 0 and 40.
        String[] parts = action.split(":");
        if (parts[0].equals("relaunch")) {
            close();
            launch(1000);
            return;
        }
        if (parts[0].equals("wait")) {
            run(Long.parseLong(parts[1]));
            return;
        }
        // Searches the showing dialog of the top activity when there is one, otherwise the top
        // activity's own window.
        View screen = (dialogOnTop() ? shownDialog.getWindow() : top().getWindow()).getDecorView();
        boolean tap = parts[0].equals("tap");
        // tap takes the first shown TextView whose text equals TEXT; slide skips N shown SeekBars,
        // so slide:1:P moves the second one.
        View view = tap ? find(screen, TextView.class, parts[1].replace('_', ' '), new int[]{0})
                : find(screen, SeekBar.class, null, new int[]{Integer.parseInt(parts[1])});
        if (view == null || !(tap || parts[0].equals("slide"))) {
            throw new IllegalArgumentException("Nothing on screen for " + action);
        }
        if (tap) {
            view.performClick();
        } else {
            ((SeekBar) view).setProgress(Integer.parseInt(parts[2]));
        }
        // Half a second lets the app react before the shot, which is named after the action with
        // non-word chars turned into '_', so tap:OK becomes tap_OK.
        run(500);
        shoot(action.replaceAll("\\W", "_"));
    }

    /** Saves a PNG of the screen as it is now: the top activity, and a showing dialog over it. */
    public void shoot(String name) {
        if (screens == null || top() == null) {
            return;
        }
        View activity = top().getWindow().getDecorView();
        // The bitmap takes the activity decor view's laid-out size, and the dialog is drawn onto
        // the same canvas afterwards.
        Bitmap bitmap = Bitmap.createBitmap(activity.getWidth(), activity.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        activity.draw(canvas);
        if (dialogOnTop()) {
            View dialog = shownDialog.getWindow().getDecorView();
            // A translucent black wash dims the activity, then the dialog is centred by shifting
            // half the size difference: a 1080 wide screen and a 900 wide dialog shift by 90.
            canvas.drawColor(Color.argb(150, 0, 0, 0));
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        // shots is raised before use, so the first file is numbered 01.
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("Screen: " + file);
    }

    /** Tells whether a dialog of the top activity is showing. */
    public boolean dialogOnTop() {
        return shownDialog != null && shownDialog.isShowing() && dialogOwner == top();
    }

    private void start(ActivityController<? extends Activity> activity) {
        // setup takes the activity through create, start, post-create, resume and visible; the new
        // activity becomes top and waits 500 ms for its settle shot.
        running.add(activity.setup());
        unshot = activity.get();
        shootAt = System.currentTimeMillis() + 500;
    }

    /** Follows the app to what it started, finished or opened since the last step. */
    @SuppressWarnings("unchecked")
    private void follow(long now) {
        Intent intent;
        // Drains every intent started since the last call, in the order they were started.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.add(intent);
            String name = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
            // Only classes in the app's package are launched as activities; an intent without a
            // component, such as a market link, has the name "" and is only recorded and printed.
            if (name.startsWith("com.quavetro.nightmode.")) {
                try {
                    start(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                System.out.println("Started: " + intent);
            }
        }
        // Finished activities are removed before the dialog and shot checks, so top() there is
        // what remains.
        for (ActivityController<? extends Activity> activity : new ArrayList<>(running)) {
            if (activity.get().isFinishing()) {
                running.remove(activity);
                activity.pause().stop().destroy();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog not yet recorded triggers a shot, so each dialog is shot once, as it
        // opens, and is credited to the current top.
        if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
            shownDialog = dialog;
            dialogOwner = top();
            shoot("dialog");
        }
        // The settle shot waits until shootAt and is taken only while that activity is on top; a
        // later start replaces unshot.
        if (unshot != null && now >= shootAt && unshot == top()) {
            unshot = null;
            shoot(top().getClass().getSimpleName());
        }
    }

    /**
     * Searches depth first, parent before children, for a shown view of type whose text matches
     * (null matches any, a given text needs a TextView). skip is one counter shared by the whole
     * recursion and is decremented only on a full match, so skip {2} returns the third match.
     */
    private static View find(View view, Class<? extends View> type, String text, int[] skip) {
        if (type.isInstance(view) && view.isShown()
                && (text == null || text.equals(((TextView) view).getText().toString())) && skip[0]-- == 0) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, text, skip);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
