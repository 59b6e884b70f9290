/*
 * Runs MyCenterActivity's update check against a local HTTP server and checks the three outcomes.
 * The server reports a chosen version code and serves a small byte array as the APK. A newer
 * version shows a progress dialog and writes the bytes under the app's files dir. With installs
 * allowed and matching signatures, the installer gets a readable content URI. An equal version or
 * a dead server shows a toast. Each test calls serve before checkVersion, await pumps the main
 * looper until the effect appears, and stop undoes shared state after every test.
 */
package com.obrevia.namecard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;

import com.obrevia.namecard.MyCenterActivity.MyCenterActivity;
import com.obrevia.namecard.data.Constants;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Set by serve; a test that never calls serve leaves it null, which stop checks for.
     */
    private HttpServer server;
    /**
     * Bytes served as the APK; tests compare the downloaded file and the provider stream against
     * them, so they need not form a real package.
     */
    private final byte[] apk = "not really an apk".getBytes();

    /** Starts stubs/UpdateServer (unnamed package, hence reflection) answering the given version. */
    private void serve(int version) throws Exception {
        File f = File.createTempFile("app", ".apk");
        f.deleteOnExit();
        Files.write(f.toPath(), apk);
        // Port 0 lets the server take any free port, read back below, so runs never collide on a
        // fixed one.
        server = (HttpServer) Class.forName("UpdateServer").getMethod("start", File.class, int.class, int.class)
                .invoke(null, f, version, 0);
        // Static, so it must be written before checkVersion builds the activity, and it keeps this
        // address until the next serve overwrites it.
        Constants.UPDATE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        // Robolectric keeps this one across tests.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
    }

    private static void checkVersion() throws Exception {
        // Retrofit picks its platform by java.vm.name; as on a device ("Dalvik"), its callbacks
        // then go to the main looper. Only Retrofit's platform is made under that name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Passing true forces the static initializer to run while the property says Dalvik; a
        // class already initialized in this class loader is not initialized again.
        Class.forName("retrofit2.Platform", true, UpdateTest.class.getClassLoader());
        System.setProperty("java.vm.name", vm);
        // setup() takes the activity through create, start and resume so its views exist before
        // the click starts the check.
        Robolectric.buildActivity(MyCenterActivity.class).setup().get().findViewById(R.id.version_update).performClick();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds, each running queued main-looper tasks so
        // callbacks posted from worker threads get delivered.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void newerVersionDownloadsTheApk() throws Exception {
        serve(2);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Same path that the install test registers archive info for.
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/yaokongqi.apk");
        checkVersion();
        // The download may finish within one idle, so the dialog may no longer be the latest.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.update_progress) != null));
        // Compares contents rather than existence alone, since the file can exist while still
        // being written; a read error counts as not done yet.
        await(() -> {
            try {
                return target.exists() && java.util.Arrays.equals(apk, Files.readAllBytes(target.toPath()));
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void verifiedApkGoesToTheInstallerFromPrivateFilesAsContentUri() throws Exception {
        serve(2);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.setCanRequestPackageInstalls(true);
        PackageInfo archive = new PackageInfo();
        archive.signatures = new Signature[]{new Signature("0102")};
        // Edits the installed package's entry in place so it and the downloaded archive report the
        // same single signature.
        pm.getInternalMutablePackageInfo(app.getPackageName()).signatures = archive.signatures;
        // Keyed by absolute path, so it must match where the download lands exactly.
        pm.setPackageArchiveInfo(new File(app.getFilesDir(), "download/yaokongqi.apk").getAbsolutePath(), archive);
        checkVersion();
        // peek leaves the intent queued for getNextStartedActivity below.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("content", i.getData().getScheme());
        assertNotEquals(0, i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Reading back through the resolver shows that the URI resolves to exactly the downloaded
        // bytes.
        try (InputStream in = app.getContentResolver().openInputStream(i.getData())) {
            assertArrayEquals(apk, com.google.common.io.ByteStreams.toByteArray(in));
        }
    }

    @Test
    public void sameVersionIsLatestAndNoServerFails() throws Exception {
        // The expectation below treats version 1 as the installed one, so a toast follows rather
        // than a dialog.
        serve(1);
        checkVersion();
        await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
        // The earlier toast is still the latest, so await must wait for the new text, which
        // appears once the connection fails.
        server.stop(0);
        checkVersion();
        await(() -> "检查更新失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
