package com.pelvovel.logisticssky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.lzy.okgo.OkGo;
import com.pelvovel.logisticssky.entity.bean.im.UserInfo;
import com.pelvovel.logisticssky.ui.message.CheckIm;
import com.pelvovel.logisticssky.ui.message.presenter.event.MessageEvent;
import com.pelvovel.logisticssky.utils.Foreground;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import backend.Backend;

/**
 * The backend stand-in over a data folder that each test fills, with OkGo pointed at it, and a
 * wait that lets network calls finish while the main looper runs.
 *
 * Robolectric gives each test a new application and empty preferences, but the JVM's statics
 * live on from test to test: before each test the rule puts back those the app and the
 * stand-ins keep, as a new process has them.
 */
public class Server extends ExternalResource {

    /** Screens opened so far in this JVM; their statics (instance, countdowns, pages) are reset. */
    private static final Set<Class<?>> SCREENS = new HashSet<>();

    private final TemporaryFolder folder = new TemporaryFolder();
    private Backend backend;

    @Override
    protected void before() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        clear(MyApp.class); // user, location, area, SDK handles; mContext as MyApp.onCreate sets it
        MyApp.mContext = app;
        RxTool.init(app);
        for (Class<?> type : new Class<?>[] {OneClickUtil.class, RxToast.class, Foreground.class,
                MessageEvent.class, CheckIm.class}) {
            clear(type);
        }
        for (Class<?> screen : SCREENS) {
            clear(screen);
        }
        for (Object single : new Object[] {OkGo.getInstance(), TIMManager.getInstance(),
                TIMFriendshipManager.getInstance(), UserInfo.getInstance()}) {
            renew(single);
        }
        // ButterKnife's clicks share one debounce flag; a test that ended mid-debounce leaves it off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) {
                SCREENS.add(a.getClass());
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            public void onActivityDestroyed(Activity a) {
            }
        });
        folder.create();
        backend = new Backend(folder.getRoot());
        System.setProperty("okgo.server", backend.start());
    }

    /** Sets the statics of type that the code may change back to 0, false or null. */
    private static void clear(Class<?> type) throws IllegalAccessException {
        for (Field f : type.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.isSynthetic()) {
                f.setAccessible(true);
                f.set(null, Array.get(Array.newInstance(f.getType(), 1), 0));
            }
        }
    }

    /** Gives a singleton the fields of a newly made one. */
    private static void renew(Object single) throws IllegalAccessException {
        Object fresh = ReflectionHelpers.callConstructor(single.getClass());
        for (Field f : single.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                f.set(single, f.get(fresh));
            }
        }
    }

    @Override
    protected void after() {
        // Calls still running would answer into the next test: cancel them (and those their
        // callbacks start) and let their callbacks run now.
        try {
            for (int i = 0; i < 100 && (i == 0 || inFlight() > 0); i++) {
                OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Exception | AssertionError ignored) {
            // The test is over; what its leftover callbacks throw doesn't matter.
        }
        OkGo.getInstance().getOkHttpClient().connectionPool().evictAll();
        backend.stop();
        System.clearProperty("okgo.server");
        folder.delete();
    }

    private static int inFlight() {
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount();
    }

    /** Answers requests for path (e.g. "v1/areas" or "v1/users.POST") with json. */
    public Server answer(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public List<Backend.Received> requests() {
        return backend.requests();
    }

    /** The last request whose path ends with path, or null. */
    public Backend.Received last(String path) {
        Backend.Received found = null;
        for (Backend.Received r : requests()) {
            if (r.path.endsWith(path)) {
                found = r;
            }
        }
        return found;
    }

    /** The last request whose path ends with path, waiting for one to come. */
    public Backend.Received request(String path) throws Exception {
        await(() -> last(path) != null);
        return last(path);
    }

    /** The next started screen of class type, waiting for it and skipping others started on the way. */
    public Intent started(Class<?> type) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            Application app = RuntimeEnvironment.getApplication();
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Runs the main looper until done holds, for at most 30 seconds. done is asked only when no
     * OkGo call is on its way and the main looper has run what the answers posted, so a request
     * the backend has received has also been answered and handled. An exception from done counts
     * as not yet; the last one is thrown if done never holds.
     */
    public void await(Callable<Boolean> done) throws Exception {
        Throwable last = null;
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (inFlight() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
                continue;
            }
            try {
                if (done.call()) {
                    return;
                }
                last = null;
            } catch (Exception | AssertionError e) {
                last = e;
            }
        }
        if (last instanceof Exception) {
            throw (Exception) last;
        }
        throw last == null ? new AssertionError("timed out") : (AssertionError) last;
    }
}
