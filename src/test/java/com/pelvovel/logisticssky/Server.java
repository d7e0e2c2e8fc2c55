package com.pelvovel.logisticssky;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

/**
 * The backend stand-in over a data folder that each test fills, with OkGo pointed at it, and a
 * wait that lets network calls finish while the main looper runs.
 */
public class Server extends ExternalResource {

    private final TemporaryFolder folder = new TemporaryFolder();
    private Backend backend;

    @Override
    protected void before() throws Throwable {
        // ButterKnife's clicks share one debounce flag; a test that ended mid-debounce leaves it off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        folder.create();
        backend = new Backend(folder.getRoot());
        System.setProperty("okgo.server", backend.start());
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty("okgo.server");
        folder.delete();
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

    /** Runs the main looper until done holds, for at most five seconds. */
    public void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
