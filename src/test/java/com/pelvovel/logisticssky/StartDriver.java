/*
 * Drives the app through Robolectric as a user on a device would. It keeps its own back stack of
 * Screen entries, because an activity started under Robolectric is only recorded, not run. After
 * each action, step() turns recorded starts into new controllers pushed on that stack and pops any
 * finishing activity, handing its result to the parent when a request code was recorded and
 * resuming the parent. Script verbs are dispatched by play(), which finds views by resource id
 * name: in the shown dialog or popup first, then in older shown dialogs, then in the top screen.
 * Without a script it steps until MainActivity is on top, at most 100 times, and then prints what
 * is shown.
 */
package com.pelvovel.logisticssky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tsy.sdk.social.SocialApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

/**
 * The start: does the device's part and no more. It serves the data folder with the backend
 * stand-in on loopback, points OkGo at it (okgo.server), launches SplashActivity and plays a
 * script, one step a line, idling the main looper after each. Run through ./start; it is not
 * part of the normal test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {

    /** A running screen and the request code its parent started it with (-1: none). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /**
         * With -1 the parent gets no result when this screen finishes, though it is still resumed.
         */
        final int requestCode;

        /**
         * The intent is kept because finish() hands the result back through the same intent object
         * the parent started this screen with.
         */
        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * Bottom to top in launch order; the last entry is what top() returns, and launch() stops the
     * entry below before pushing a new one.
     */
    private final List<Screen> stack = new ArrayList<>();

    @Test
    public void run() throws Exception {
        // An empty start.data property falls back to the start-data folder, resolved against the
        // working directory.
        String data = System.getProperty("start.data", "");
        Backend backend = new Backend(new File(data.isEmpty() ? "start-data" : data));
        System.setProperty("okgo.server", backend.start());
        // The user grants what the app asks for.
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the manifest requests is granted up front, so the app's permission
        // checks pass without a prompt.
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        // The finally stops the backend even when a script step throws.
        try {
            // -1 because the first screen has no parent to answer.
            launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), -1);
            String script = System.getProperty("start.script", "");
            if (script.isEmpty()) {
                // Without a script, the splash gets up to 100 steps of 100 ms, about 10 s of
                // sleeping, to reach MainActivity; show() then prints whatever is on top,
                // MainActivity or not.
                for (int i = 0; i < 100 && !(top() instanceof MainActivity); i++) {
                    step(100);
                }
                show();
            } else {
                // Blank lines and lines starting with # are skipped; every other line is echoed
                // with "> " and then played.
                for (String line : Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8)) {
                    if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                        System.out.println("> " + line.trim());
                        // The screen is laid out, as a phone has it, before the user acts on it.
                        View decor = top().getWindow().getDecorView();
                        AppTestBase.layout(decor);
                        // A shown dialog or popup has a root view apart from the screen's decor,
                        // and it needs a layout pass of its own.
                        if (window().getRootView() != decor) {
                            AppTestBase.layout(window());
                        }
                        // Splitting into at most 4 words keeps the rest of the line whole in w[3],
                        // and line() rejoins words with single spaces, so runs of spaces inside
                        // text collapse; "type et_phone 138  000" gives w = [type, et_phone, 138,
                        // 000] and types "138 000".
                        play(line.trim().split("\\s+", 4));
                        // step(0) skips the sleep but still idles the looper and follows any
                        // screens the action opened or closed.
                        step(0);
                    }
                }
            }
        } finally {
            backend.stop();
        }
    }

    /**
     * Arguments are read by position, so a line with too few words throws an
     * ArrayIndexOutOfBoundsException; an unknown verb throws IllegalArgumentException, and either
     * ends the run.
     */
    private void play(String[] w) throws Exception {
        switch (w[0]) {
            case "tap":
                view(w[1]).performClick();
                break;
            // The typed text replaces the field's content; with no text after the id, the field is
            // cleared.
            case "type":
                ((EditText) view(w[1])).setText(w.length > 2 ? line(w, 2) : "");
                break;
            case "item":
                row(w[1], Integer.parseInt(w[2]), null);
                break;
            case "child":
                row(w[1], Integer.parseInt(w[2]), w[3]);
                break;
            case "back":
                top().onBackPressed();
                break;
            case "wait":
                // Waits in 50 ms slices so screen changes are followed as time passes; a wait of
                // 120 runs three slices (120, 70, 20), 150 ms in all, and a wait of 0 runs none.
                for (long left = Long.parseLong(w[1]); left > 0; left -= 50) {
                    step(50);
                }
                break;
            case "show":
                show();
                break;
            case "shot":
                shot(new File(w[1]));
                break;
            // The keyboard's search action goes to the field's editor-action handling, not its
            // click listener.
            case "search":
                ((TextView) view(w[1])).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case "locate":
                locate(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                break;
            case "push":
                push(line(w, 1));
                break;
            case "pick":
                pick(new File(line(w, 1)));
                break;
            case "js":
                js(w[1], w.length > 2 ? line(w, 2) : "");
                break;
            case "marker":
                marker(line(w, 1));
                break;
            case "wechat":
                SocialApi.answerWeixin(w[1]);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + w[0]);
        }
    }

    // The device's GPS gets a fix at these coordinates.
    private void locate(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The 10 m accuracy and the current wall-clock and elapsed-realtime stamps make the
        // reading look like a fresh GPS report.
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // simulateLocation hands the reading to the listeners registered with the shadowed
        // LocationManager and makes it the last known location.
        shadowOf(lm).simulateLocation(fix);
    }

    // The push service delivers a notification with these extras (its text too) to the app, and the
    // user taps it.
    private void push(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        // The received broadcast goes out before the opened one, with the looper idled after each,
        // so the app's receiver handles the arrival before the tap; the same string serves as both
        // the alert text and the extras.
        for (String action : new String[] {JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.ACTION_NOTIFICATION_OPENED}) {
            // setPackage and the package category keep delivery to the app's own receivers.
            app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                    .putExtra("cn.jpush.android.ALERT", extras).putExtra(JPushInterface.EXTRA_EXTRA, extras));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // The page's script calls the bridge handler of that name with data, through the object the
    // bridge put into the page (first WebView of the top screen).
    private void js(String handler, String data) throws Exception {
        // Only the first WebView found depth-first under the top screen is reached.
        WebView web = first(top().getWindow().getDecorView(), WebView.class);
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidJsBridge");
        // The bridge object is looked up by the name the page sees it under, and its invoke takes
        // the handler name, the data and a third string, passed empty.
        Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class);
        // setAccessible lets the reflective call through even when the bridge's class is not
        // public.
        invoke.setAccessible(true);
        invoke.invoke(bridge, handler, data, "");
    }

    // The gallery is the device's: the user picks the image file in the picker screen on top, and
    // the picker answers its caller as it does, with the file as its own compressed copy.
    private void pick(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        // The path, real path and compress path all name the same file, with compressed set, so
        // whichever of them the caller reads gives that file.
        media.setCompressPath(file.getAbsolutePath());
        media.setCompressed(true);
        media.setFileName(file.getName());
        // The MIME type is guessed from the lowercased file name; an unknown extension leaves it
        // null.
        media.setMimeType(java.net.URLConnection.guessContentTypeFromName(file.getName().toLowerCase()));
        media.setSize(file.length());
        top().setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        // Finishing the picker lets the next step() pop it and, if it was started for a result,
        // hand this result to the screen below.
        top().finish();
    }

    // The user taps the marker with this title on the top screen's map, then its info window. The map
    // draws and hit-tests with its own GL renderer, which doesn't run here, so the markers and the
    // listeners the app gave the map are found in the map's objects and called as a tap calls them.
    private void marker(String title) throws Exception {
        AMap map = map(top().getWindow().getDecorView());
        if (map == null) {
            throw new IllegalStateException("no map on screen");
        }
        List<Marker> markers = map.getMapScreenMarkers();
        // Markers the map reports as on screen are searched if there are any; otherwise every
        // marker reachable through the map's fields is searched.
        for (Marker m : markers.isEmpty() ? reach(map, Marker.class) : markers) {
            if (title.equals(m.getTitle())) {
                boolean handled = false;
                // Every click listener found is called, and the click counts as handled if any of
                // them returns true.
                for (AMap.OnMarkerClickListener l : reach(map, AMap.OnMarkerClickListener.class)) {
                    handled |= l.onMarkerClick(m);
                }
                // The info-window listeners run only when no marker listener returned true, or
                // when the marker's info window is already shown.
                if (!handled || m.isInfoWindowShown()) {
                    for (AMap.OnInfoWindowClickListener l : reach(map, AMap.OnInfoWindowClickListener.class)) {
                        l.onInfoWindowClick(m);
                    }
                }
                // Only the first marker with the title is tapped.
                return;
            }
        }
        throw new IllegalStateException("no marker " + title + " on the map");
    }

    private static AMap map(View root) {
        MapView map = first(root, MapView.class);
        TextureMapView texture = first(root, TextureMapView.class);
        // A MapView is preferred when a screen holds both kinds; with neither, the result is null.
        return map != null ? map.getMap() : texture != null ? texture.getMap() : null;
    }

    // The objects of that type the map holds: a walk through the fields of the map SDK's own objects
    // (the AMap, its delegate and what they keep) and the collections among them.
    private static <T> List<T> reach(Object map, Class<T> type) throws IllegalAccessException {
        List<T> found = new ArrayList<>();
        // Visited objects are tracked by identity, not equals, so cycles end the walk and distinct
        // but equal objects are each visited.
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        Deque<Object> todo = new ArrayDeque<>(Collections.singleton(map));
        while (!todo.isEmpty()) {
            Object o = todo.pop();
            if (!seen.add(o)) {
                continue;
            }
            // A match is collected but not walked into any further.
            if (type.isInstance(o)) {
                found.add(type.cast(o));
            } else if (o instanceof Collection || o instanceof Map) {
                for (Object e : o instanceof Map ? ((Map<?, ?>) o).values() : (Collection<?>) o) {
                    if (e != null) {
                        todo.add(e);
                    }
                }
            } else if (o.getClass().getName().matches("com\\.(amap|autonavi)\\..*")) {
                for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        // Fields declared by every superclass are read too; static and primitive
                        // fields, null fields and fields that cannot be made accessible are
                        // skipped.
                        if (!Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive() && f.trySetAccessible() && f.get(o) != null) {
                            todo.add(f.get(o));
                        }
                    }
                }
            }
        }
        return found;
    }

    // The first view of that type under v, or null.
    private static <T> T first(View v, Class<T> type) {
        // Depth-first in child order, with the view itself checked first, so the outermost and
        // earliest match wins.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String line(String[] w, int from) {
        // With from equal to the array length, the result is the empty string.
        return String.join(" ", Arrays.copyOfRange(w, from, w.length));
    }

    // Lets background work (network calls, timers) run for ms, then follows the screens it opened
    // or closed.
    private void step(long ms) throws InterruptedException {
        if (ms > 0) {
            // Sleeping lets real background threads such as network calls progress, and
            // idleMainLooper then moves the looper clock on by the same ms so delayed posts fall
            // due.
            Thread.sleep(ms);
            ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = true;
        // Repeats until a pass changes nothing, because launching or finishing a screen can itself
        // start or finish another; a splash that starts MainActivity and finishes itself is first
        // covered and then popped.
        while (changed) {
            changed = false;
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            // getNextStartedActivity consumes the recorded start, so each intent is launched once;
            // a start with no component is consumed and dropped.
            Intent next = app.getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                int code = -1;
                if (top() != null) {
                    ShadowActivity.IntentForResult forResult = shadowOf(top()).peekNextStartedActivityForResult();
                    // The request code is taken only when the top screen's pending
                    // start-for-result holds this very intent object; otherwise the new screen
                    // returns no result.
                    if (forResult != null && forResult.intent == next) {
                        code = forResult.requestCode;
                    }
                }
                launch(next, code);
                changed = true;
            }
            // Scanning from the top down keeps the indexes below i valid while entries at or above
            // i are removed.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).controller.get();
                if (a.isFinishing()) {
                    finish(i);
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void launch(Intent intent, int requestCode) {
        try {
            // An intent for a class that cannot be loaded is printed and skipped, leaving the
            // stack unchanged.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (top() != null) {
                // The old top is paused and stopped before the new screen is set up, and setup()
                // then takes the new one through create, start and resume.
                stack.get(stack.size() - 1).controller.pause().stop();
            }
            stack.add(new Screen(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode));
        } catch (ClassNotFoundException e) {
            System.out.println("! no such screen: " + intent.getComponent().getClassName());
        }
    }

    private void finish(int index) {
        Screen s = stack.remove(index);
        Activity a = s.controller.get();
        // The shadow of the finishing screen supplies the result code and intent that the parent
        // receives.
        ShadowActivity shadow = shadowOf(a);
        s.controller.pause().stop().destroy();
        // Only when the removed screen was the top does the one below get the result and resume;
        // removing a screen with others above it changes nothing else.
        if (index == stack.size() && !stack.isEmpty()) {
            Screen parent = stack.get(stack.size() - 1);
            if (s.requestCode != -1) {
                // receiveResult matches the parent's pending request by the screen's own start
                // intent.
                shadowOf(parent.controller.get()).receiveResult(s.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            parent.controller.start().resume();
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    // The shown dialog or popup first, else the top screen.
    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog wins over a showing popup, and only the latest of each is checked here;
        // older dialogs are searched in view().
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView();
        }
        return top().getWindow().getDecorView();
    }

    private int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // getIdentifier returns 0 for an unknown name, so a misspelled id fails here with its
        // name.
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    private View view(String name) {
        View v = window().findViewById(id(name));
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Older shown dialogs are searched newest first, and only while nothing has been found
        // yet.
        for (int i = dialogs.size() - 1; v == null && i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                v = dialogs.get(i).findViewById(id(name));
            }
        }
        if (v == null) {
            // Last comes the top screen itself, which reaches a view lying behind a shown dialog
            // or popup.
            v = top().getWindow().getDecorView().findViewById(id(name));
        }
        if (v == null) {
            throw new IllegalStateException("no view " + name + " on screen");
        }
        return v;
    }

    private void row(String listName, int n, String childName) {
        // On a TabLayout, tab n is selected and any child name is ignored.
        View list = view(listName);
        View row;
        if (list instanceof TabLayout) {
            ((TabLayout) list).getTabAt(n).select();
            return;
        }
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            // Scrolling and then laying out creates the row's view holder even when the row was
            // off screen; a position that still has no holder ends in the no-row error.
            rv.scrollToPosition(n);
            AppTestBase.layout(rv);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
            row = holder == null ? null : holder.itemView;
        } else if (!(list instanceof AbsListView)) {
            // A tag layout: tag n is its n-th child.
            row = ((ViewGroup) list).getChildAt(n);
        } else {
            AbsListView lv = (AbsListView) list;
            AppTestBase.layout(lv);
            // A ListView's children are only its visible rows, so the position is shifted by the
            // first visible one: row 12 with row 10 first visible is child 2.
            row = lv.getChildAt(n - lv.getFirstVisiblePosition());
            if (childName == null) {
                // Without a child name, the list's item click fires rather than a click on the row
                // view.
                lv.performItemClick(row, n, lv.getItemIdAtPosition(n));
                return;
            }
        }
        if (row == null) {
            throw new IllegalStateException("no row " + n + " in " + listName);
        }
        View target = childName == null ? row : row.findViewById(id(childName));
        // mOnItemTouchListeners is RecyclerView's private list of item touch listeners; when it is
        // empty, a plain click is enough.
        if (!(list instanceof RecyclerView)
                || ((List<?>) ReflectionHelpers.getField(list, "mOnItemTouchListeners")).isEmpty()) {
            target.performClick();
        } else {
            // A SimpleClickListener on the list reacts to touches, not to clicks.
            int[] at = new int[2];
            // The touch lands at the target's centre in the list's coordinates: a 100x40 target
            // whose window position is 20 px right of and 60 px below the list's is touched at
            // (70, 80).
            int[] origin = new int[2];
            target.getLocationInWindow(at);
            list.getLocationInWindow(origin);
            float x = at[0] - origin[0] + target.getWidth() / 2f;
            float y = at[1] - origin[1] + target.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // Down and up at the same point 50 ms apart make a tap, not a long press.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    private void show() {
        // The class printed is the top activity's even while a dialog or popup is shown, whereas
        // the texts come from that dialog or popup.
        System.out.println("screen: " + top().getClass().getName());
        StringBuilder texts = new StringBuilder();
        texts(window(), texts);
        System.out.println("texts:" + texts);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void texts(View v, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so none of its texts are collected.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                // Texts are joined as " | a | b" in depth-first order, and empty texts are
                // skipped.
                out.append(" | ").append(t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    private void shot(File file) throws Exception {
        // Laid out before this step, as every step is.
        View root = window().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file);
    }
}
