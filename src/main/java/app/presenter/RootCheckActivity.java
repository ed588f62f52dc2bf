/*
 * Keeps this app's screens from running on a rooted device. On create and on every resume it runs
 * a chain of root checks, and on any hit it restarts the task with RootDetectedActivity and
 * finishes. Otherwise onCreate inflates the layout and keeps a RetainedFragment under a fixed tag.
 * onPostCreate then fills the callback list with one PresenterBinder, and the lifecycle overrides
 * pass results, pause, start, save, destroy and permission results on to that list. Subclasses
 * pick the slide animations and whether the options menu is shown.
 */
package app.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup;

import app.mvp.lifecycle.ActivityCallbackList;
import app.mvp.lifecycle.LifecycleCallbackList;
import app.mvp.lifecycle.PresenterBinder;
import app.mvp.lifecycle.RetainedFragment;

import ca.pcfinancial.bank.R;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.garvolia.phoenix.security.RootDetectedActivity;
import com.scottyab.rootbeer.Const;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootBeerNative;
import com.scottyab.rootbeer.util.QLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Scanner;

import androidx.fragment.app.FragmentTransaction;

public abstract class RootCheckActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Set in onCreate only while the activity is neither finishing nor destroyed. onPostCreate
     * falls back to it when the fragment manager cannot yet find the tagged fragment, because
     * commit() runs asynchronously.
     */
    public RetainedFragment retainedFragment;
    /**
     * The first child of android.R.id.content, which is the root of the inflated layout. It stays
     * null when onCreate takes the rooted path.
     */
    public ViewGroup contentView;
    /**
     * Every forwarded lifecycle event goes through this list; onPostCreate replaces its callbacks.
     */
    public ActivityCallbackList lifecycleDelegate = new ActivityCallbackList();

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish(), so the exit plays this screen's slide-out while the screen
        // below stays still. This also applies when the root check finishes the activity.
        overridePendingTransition(R.anim.stay_still, getSlideOutAnim());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        lifecycleDelegate.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Rooted path: NEW_TASK with CLEAR_TASK clears the task before RootDetectedActivity
        // starts, so back cannot return here, and no layout is inflated.
        if (isDeviceRooted()) {
            Intent rootDetectedIntent = new Intent(this, RootDetectedActivity.class);
            rootDetectedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(rootDetectedIntent);
            finish();
        } else {
            // The subclass must be a PresenterActivity; any other subclass fails here with
            // ClassCastException.
            setContentView(((PresenterActivity) this).getLayoutId());
            ViewGroup androidContent = (ViewGroup) findViewById(android.R.id.content);
            contentView = (ViewGroup) androidContent.getChildAt(0);

            // Skips the fragment transaction on an activity that is already being torn down.
            if (!isFinishing() && !isDestroyed()) {
                final androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
                // Looks the fragment up by tag first, so one kept across a configuration change is
                // reused and a second one is not added.
                RetainedFragment fragment = (RetainedFragment) manager.findFragmentByTag("FRAG_TAG_RETAINED_FRAGMENT");
                if (fragment == null) {
                    fragment = new RetainedFragment();
                    final FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(fragment, "FRAG_TAG_RETAINED_FRAGMENT");
                    transaction.commit();
                }
                retainedFragment = fragment;
            }

            if (getSupportActionBar() != null) {
                getSupportActionBar().setElevation(0.0f);
            }
            // The new screen slides in while the previous one stays still; finish() plays the
            // reverse.
            overridePendingTransition(getSlideInAnim(), R.anim.stay_still);
        }

    }

    public int getSlideInAnim() {
        return R.anim.slide_in_down;
    }

    public int getSlideOutAnim() {
        return R.anim.slide_out_down;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the menu from being shown, and getMenuResId() is only inflated
        // when the flag is true.
        if (shouldShowMenu()) {
            getMenuInflater().inflate(getMenuResId(), menu);
        }
        return shouldShowMenu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleDelegate.dispatchDestroy();
    }

    @Override
    public void onPause() {
        // The secure flag is set here and in onPostCreate and cleared at the end of onResume. It
        // is therefore on from pause until the next resume, which keeps the window out of
        // screenshots and the recent-apps preview.
        super.onPause();
        // FLAG_SECURE
        getWindow().addFlags(8192);
        lifecycleDelegate.dispatchPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Clearing first means a repeated onPostCreate leaves only one binder in the list.
        this.lifecycleDelegate.callbacks.clear();

        final LifecycleCallbackList callbackList = this.lifecycleDelegate;

        ArrayList<PresenterBinder> items = new ArrayList<>();
        PresenterActivity presenterActivity = (PresenterActivity) this;
        // Looked up again because the commit made in onCreate may have completed by now. If it has
        // not, the instance kept in onCreate is used.
        RetainedFragment retFragment = (RetainedFragment) presenterActivity.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_RETAINED_FRAGMENT");
        if (retFragment == null) {
            retFragment = presenterActivity.retainedFragment;
        }
        presenterActivity.presenterBinder = new PresenterBinder("MAIN_PRESENTER", presenterActivity, retFragment);
        items.add(presenterActivity.presenterBinder);
        callbackList.callbacks.addAll(items);

        // Dispatched only after the list holds the binder, so the binder receives activity-created
        // together with the saved state.
        this.lifecycleDelegate.dispatchActivityCreated(this, savedInstanceState);
        getWindow().addFlags(8192);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // process permission request grant or deny changes
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        lifecycleDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs again on each resume, so root gained while the app was in the background
        // is caught too.
        if (isDeviceRooted()) {
            Intent rootDetectedIntent = new Intent(this, RootDetectedActivity.class);
            rootDetectedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(rootDetectedIntent);
            finish();
        } else {
            lifecycleDelegate.dispatchStart();
            // This will enable app center SDKs on this activity.
            final Application application = getApplication();
            // Runs on every non-rooted resume and starts App Center with its Analytics and Crashes
            // services.
            AppCenter.start(application, "YOUR_APP_CENTER_SECRET", new Class[]{Analytics.class, Crashes.class});
        }
        // Clears the flag on both paths.
        getWindow().clearFlags(8192);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Callbacks write into the bundle before super saves it.
        lifecycleDelegate.dispatchSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Runs the checks in a fixed order, and each check only runs while no earlier one has found
     * root. A check that cannot run, such as a failed process, empty output or a native library
     * that did not load, counts as not rooted. It starts getprop, mount and which as processes and
     * waits for their output, so it blocks the calling thread, which is the main thread in
     * onCreate and onResume.
     */
    public final boolean isDeviceRooted() {
        boolean isRooted;
        final RootBeer rootBeer = new RootBeer(this);
        rootBeer.setLogging(false);
        // QLog.LOGGING_LEVEL is a static field, so this setting reaches all RootBeer logging in
        // the process.
        QLog.LOGGING_LEVEL = 0;

        // The first three checks use RootBeer's own app and su-binary checks; || stops at the
        // first one that hits.
        isRooted = rootBeer.detectRootManagementApps() ||
                rootBeer.detectPotentiallyDangerousApps() ||
                rootBeer.checkForBinary("su");

        // system properties of a debuggable or insecure build
        if (!isRooted) {
            // A line counts when it contains both the key and the bracketed value. For example, a
            // line "[ro.secure]: [0]" contains "ro.secure" and "[0]".
            final HashMap<String, String> dangerousProps = new HashMap<>();
            dangerousProps.put("ro.debuggable", "1");
            dangerousProps.put("ro.secure", "0");
            String[] propLines;
            Process propProcess = null;
            Scanner propScanner = null;
            try {
                propProcess = Runtime.getRuntime().exec("getprop");
                InputStream inputStream = propProcess.getInputStream();
                if (inputStream != null) {
                    propScanner = new Scanner(inputStream);
                    // The \A delimiter makes next() return the whole output as one token. Empty
                    // output throws NoSuchElementException, which the catch below treats as having
                    // no properties.
                    propLines = propScanner.useDelimiter("\\A").next().split("\n");
                } else {
                    propLines = null;
                }
            } catch (IOException | NoSuchElementException ex) {
                ex.printStackTrace();
                propLines = null;
            } finally {
                if (propScanner != null) {
                    propScanner.close();
                }
                if (propProcess != null) {
                    propProcess.destroy();
                }
            }
            if (propLines != null) {
                for (String line : propLines) {
                    for (String key : dangerousProps.keySet()) {
                        if (line.contains(key)) {
                            String badValue = "[" + dangerousProps.get(key) + "]";
                            if (line.contains(badValue)) {
                                QLog.v(key + " = " + badValue + " detected!");
                                isRooted = true;
                            }
                        }
                    }
                }
            }
        }

        // system paths that are mounted writable
        if (!isRooted) {
            String[] mountLines;
            Process mountProcess = null;
            Scanner mountScanner = null;
            try {
                mountProcess = Runtime.getRuntime().exec("mount");
                InputStream inputStream = mountProcess.getInputStream();
                if (inputStream != null) {
                    mountScanner = new Scanner(inputStream);
                    mountLines = mountScanner.useDelimiter("\\A").next().split("\n");
                } else {
                    mountLines = null;
                }
            } catch (IOException | NoSuchElementException ex) {
                ex.printStackTrace();
                mountLines = null;
            } finally {
                if (mountScanner != null) {
                    mountScanner.close();
                }
                if (mountProcess != null) {
                    mountProcess.destroy();
                }
            }
            if (mountLines != null) {
                for (String line : mountLines) {
                    // The second space-separated field is read as the mount point and the fourth
                    // as the options. For example, "dev /system ext4 rw,seclabel" gives "/system"
                    // with options "rw" and "seclabel", and "rw" marks it as rooted. Lines with
                    // fewer than four fields are logged and skipped.
                    String[] parts = line.split(" ");
                    if (parts.length < 4) {
                        QLog.e("Error formatting mount line: " + line);
                    } else {
                        String mountPoint = parts[1];
                        String mountOptions = parts[3];
                        for (String path : Const.pathsThatShouldNotBeWritable) {
                            if (mountPoint.equalsIgnoreCase(path)) {
                                for (String option : mountOptions.split(",")) {
                                    if (option.equalsIgnoreCase("rw")) {
                                        QLog.v(path + " path is mounted with rw permissions! " + line);
                                        isRooted = true;
                                        // Leaves only the options loop; the path loop and the line
                                        // loop go on.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!isRooted) {
            String buildTags = Build.TAGS;
            // Build tags containing "test-keys" count as rooted.
            isRooted = buildTags != null && buildTags.contains("test-keys");
        }

        if (!isRooted) {
            Process process = null;
            try {
                // If which prints any line for su, su is on the PATH. Any Throwable, including a
                // missing which command, counts as not rooted.
                process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                InputStream inputStream = process.getInputStream();
                isRooted = new BufferedReader(new InputStreamReader(inputStream)).readLine() != null;
            } catch (Throwable ex) {
                isRooted = false;
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }

        if (!isRooted) {
            // The native check runs only when RootBeer's native library has loaded; otherwise it
            // is logged and skipped.
            if (!new RootBeerNative().wasNativeLibraryLoaded()) {
                QLog.e("We could not load the native library to test for root");
            } else {
                int length = Const.suPaths.length;
                // Each entry of Const.suPaths gets "su" appended before the native check. A result
                // above 0 counts as rooted.
                String[] suPaths = new String[length];
                for (int i = 0; i < length; i++) {
                    // For example, an entry "/system/xbin/" becomes "/system/xbin/su".
                    suPaths[i] = Const.suPaths[i] + "su";
                }
                RootBeerNative rootBeerNative = new RootBeerNative();
                try {
                    rootBeerNative.setLogDebugMessages(false);
                    isRooted = rootBeerNative.checkForRoot(suPaths) > 0;
                } catch (UnsatisfiedLinkError ex) {
                    isRooted = false;
                }
            }
        }

        if (!isRooted) {
            // This last check looks for a magisk binary the same way the su check above does.
            isRooted = rootBeer.checkForBinary("magisk");
        }
        return isRooted;
    }

    /**
     * The default menu resource, inflated only when shouldShowMenu() returns true.
     */
    public int getMenuResId() {
        return R.menu.not_now_common_item;
    }

    public abstract int getLayoutResId();

    /**
     * @return true if the menu resources provided by {@link #getMenuResId()} should be inflated in
     * {@link #onCreateOptionsMenu(Menu)}
     */
    public boolean shouldShowMenu() {
        return false;
    }
}
