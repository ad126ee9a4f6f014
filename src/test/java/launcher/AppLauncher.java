package launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does from its launcher icon, with Robolectric as the host: the back-end
 * stand-in, storage permissions granted as a user tapping Allow, then the manifest's launcher activity.
 * Acting as the system, it idles the main looper and starts each activity the app starts, until the app
 * rests; then it prints the screen that shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /** How long the app may stay quiet before it counts as resting. */
    static final long REST_MS = 6000;

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start();
        try {
            Activity shown = run(launcherIntent());
            System.out.println(describe(shown));
            save(shown, new File("target/screen.png"));
        } finally {
            server.stop();
        }
    }

    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // Granted before any activity starts, so storage checks pass without a dialog.
        shadowApp.grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Null if the manifest has no launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return intent;
    }

    /** Starts the intent's activity and each one the app starts after it; answers the one left on screen. */
    public static Activity run(Intent intent) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Activity current = null;
        long quietSince = System.currentTimeMillis();
        // Runs until no activity has started for REST_MS; only a start resets the quiet time,
        // other work does not.
        while (intent != null || System.currentTimeMillis() - quietSince < REST_MS) {
            if (intent != null) {
                // setup takes the activity through create, start and resume, as the system would.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
                current = controller.get();
                quietSince = System.currentTimeMillis();
            }
            idle();
            // Takes the oldest started intent not yet taken; null when there is none.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // Null if the first intent was null.
        return current;
    }

    /** Runs what the main looper holds, lets the app's threads work a moment, then runs it again. */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The pause lets background threads post their results, which the second idle then runs.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for 20 s at most. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before each idle, so one already true returns without idling.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
        }
    }

    /** The next activity the app starts, which must be of the given class (any, for null). */
    public static Intent waitForStart(Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Each call takes an intent off the queue, so starts must be awaited in the order the app
        // makes them; the array carries the intent out of the lambda.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The null check comes first because a chooser intent has no component.
        if (type != null && !type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + ", not " + type.getName());
        }
        return next[0];
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Needs an explicit intent; one without a component fails here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity's name and the texts visible on its screen. */
    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return "Screen: " + activity.getClass().getSimpleName() + "\nTexts: " + texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Skips invisible and gone views together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Laid out at a fixed 1080x1920 so the picture has that size whatever the window's own
        // layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The NATIVE graphics mode on the class is what makes this draw real pixels.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
