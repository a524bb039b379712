package com.talmetra.talmetra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.talmetra.server.GameServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the part of Android's activity manager for the launcher and the tests: starts the activities
 * that the app starts, finishes them, hands results back, and runs the main looper in real time.
 * Also starts the stand-in game server once per JVM and points the app's config at it.
 */
class AppHost {

    static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    final List<Entry> stack = new ArrayList<>();

    /** The last activity outside the app that a screen started for a result, and that screen. */
    private ShadowActivity.IntentForResult outside;
    private Activity outsideCaller;

    /**
     * Starts the stand-in game server once per JVM and sets the bases QuizConfig(En) read and the
     * image test screen's URL (an image the server serves); lets MediaPlayer play the sound assets
     * (Robolectric's player needs to be told their length).
     */
    static void startServer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        synchronized (System.class) {
            if (System.getProperty("talmetra.site.one") == null) {
                GameServer server = GameServer.start(0);
                System.getProperties().put("talmetra.server", server);
                System.setProperty("talmetra.site.one", server.siteOne());
                System.setProperty("talmetra.site.two", server.siteTwo());
                System.setProperty("talmetra.test.image", server.siteOne() + "pub/1.png");
            }
        }
    }

    /** Sets the start-up gate of this JVM's stand-in server (it may stem from another sandbox's loader). */
    static void setGate(String state) throws Exception {
        Object server = System.getProperties().get("talmetra.server");
        server.getClass().getMethod("setGate", String.class).invoke(server, state);
    }

    Activity start(Intent intent) {
        push(intent, -1);
        return top();
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    private void push(Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.pause();
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(controller, requestCode));
        controller.setup();
    }

    /** Runs the main looper for about the given time, starting and finishing activities as the app asks. */
    void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            step();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs until the top activity is of the given class, or the time is up. */
    Activity runUntil(Class<? extends Activity> cls, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !cls.isInstance(top())) {
            run(100);
        }
        return top();
    }

    private void step() {
        Activity top = top();
        if (top == null) {
            return;
        }
        ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
        if (next != null && !opensOutside(top, next)) {
            push(next.intent, next.requestCode);
            return;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            Activity activity = entry.controller.get();
            if (activity.isFinishing()) {
                // what it started before finishing (e.g. on a result just handed to it) comes first
                ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
                if (started != null && !opensOutside(activity, started)) {
                    push(started.intent, started.requestCode);
                    return;
                }
                boolean wasTop = i == stack.size() - 1;
                entry.controller.pause().stop().destroy();
                stack.remove(i);
                if (wasTop && !stack.isEmpty()) {
                    Activity caller = top();
                    if (entry.requestCode >= 0) {
                        ShadowActivity finished = shadowOf(activity);
                        shadowOf(caller).receiveResult(new Intent(caller, activity.getClass()),
                                finished.getResultCode(), finished.getResultIntent());
                    }
                    stack.get(stack.size() - 1).controller.resume();
                }
            }
        }
    }

    /**
     * An activity of another app (a browser, the store, the tweet composer) is not run: it is printed,
     * and one started for a result waits for {@link #answer}.
     */
    private boolean opensOutside(Activity caller, ShadowActivity.IntentForResult started) {
        Intent intent = started.intent;
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(caller.getPackageName())) {
            return false;
        }
        System.out.println("== opens: " + intent.getAction() + " "
                + (intent.getData() != null ? intent.getDataString() : intent.getStringExtra(Intent.EXTRA_TEXT)));
        if (started.requestCode >= 0) {
            outside = started;
            outsideCaller = caller;
        }
        return true;
    }

    /** Hands the result of the last outside activity started for a result back to the screen that started it. */
    void answer(int resultCode) {
        if (outside == null) {
            throw new IllegalStateException("no activity outside the app waits for a result");
        }
        shadowOf(outsideCaller).receiveResult(outside.intent, resultCode, null);
        outside = null;
        run(300);
    }

    /** The roots of every window shown, in the order they were added: the activities under the top one come first. */
    static List<View> windows() {
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
    }

    View find(String idName) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && shown(v)) {
                return v;
            }
        }
        throw new IllegalStateException("no visible view @id/" + idName + " on " + activity.getClass().getSimpleName());
    }

    /** A finger's tap: down and up in the middle of the view. */
    void tap(String idName) {
        View v = find(idName);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(200);
    }

    /** A finger's tap on the row at the given position of a shown list. */
    void tapItem(String listIdName, int position) {
        android.widget.ListView list = (android.widget.ListView) find(listIdName);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        long t = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(300);
    }

    void type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
    }

    /** The texts of the visible text views of every window, one line each. */
    static List<String> texts() {
        return texts(windows());
    }

    static List<String> texts(List<View> roots) {
        List<String> out = new ArrayList<>();
        for (View root : roots) {
            collect(root, out);
        }
        return out;
    }

    /** As Android draws and routes taps: each view up the tree is visible, or has an animation running. */
    static boolean shown(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            View view = (View) p;
            if (view.getVisibility() != View.VISIBLE && view.getAnimation() == null) {
                return false;
            }
        }
        return v.getRootView().getParent() != null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE && v.getAnimation() == null) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) {
                String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "?";
                out.add(name + ": " + text);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws every shown window into one PNG. */
    static void screenshot(File file) throws Exception {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            if (shown(root) && root.getWidth() > 0) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                // views that an animation reveals are drawn at the animation's time, as on a device
                ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime",
                        SystemClock.uptimeMillis());
                root.draw(canvas);
                canvas.restore();
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
