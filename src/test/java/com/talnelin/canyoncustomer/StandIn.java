package com.talnelin.canyoncustomer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBinding;

import com.talnelin.standin.StandInServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the stand-in backend on a loopback port (app.host points the app at it), a wait
 * that lets the app's background requests finish while the main looper runs, and the clean-up
 * that every test class runs after each test ({@link #session()}).
 */
public final class StandIn {
    private static int port;
    /** Requests running on the app's io scheduler (BaseRequest subscribes on Schedulers.io()). */
    private static final AtomicInteger inFlight = new AtomicInteger();
    private static Scheduler countedIo;

    private StandIn() {
    }

    /** Starts the server once per JVM sandbox, or seeds its data afresh on the same port. Call from @BeforeClass. */
    public static synchronized void start() throws Exception {
        if (port != 0) {
            StandInServer.stop();
        }
        port = StandInServer.start(port);
        System.setProperty("app.host", "http://127.0.0.1:" + port);
    }

    /**
     * Logs in through the launcher's login screen as the given seeded user (password admin123) and
     * returns the finished login screen once the session is stored.
     */
    public static Activity logIn(String account) throws Exception {
        Activity login = AppStart.startLauncher();
        ActivityAccountLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.accountEditText.setText(account);
        binding.codeEditText.setText("admin123");
        shadowOf(Looper.getMainLooper()).idle();
        binding.loginButton.performClick();
        waitFor(() -> login.isFinishing() && !SpUtils.getString("USER_TOKEN_THIRD").isEmpty());
        return login;
    }

    /**
     * The rule every test class declares ({@code @Rule public final TestRule session = StandIn.session();}).
     * After each test it waits until no request is in flight and the main looper is idle, destroys
     * the activities the test built (Robolectric leaves them alive, observing the static bus) and
     * clears the bus, whose channels keep their last value.
     */
    public static TestRule session() {
        return new ExternalResource() {
            private final List<Activity> built = new ArrayList<>();

            @Override
            protected void before() {
                countIoRequests();
                RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                        built.add(activity);
                    }

                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
                    public void onActivityStarted(Activity activity) { }
                    public void onActivityResumed(Activity activity) { }
                    public void onActivityPaused(Activity activity) { }
                    public void onActivityStopped(Activity activity) { }
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
                    public void onActivityDestroyed(Activity activity) { }
                });
            }

            @Override
            protected void after() {
                try {
                    waitFor(StandIn::settled);
                    for (int i = built.size() - 1; i >= 0; i--) {
                        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(built.get(i)), "controller");
                        controller.close();
                    }
                    waitFor(StandIn::settled);
                } catch (Exception e) {
                    throw new AssertionError(e);
                } finally {
                    clearBus();
                }
            }
        };
    }

    /** Empties the static event bus, whose channels keep their last value for new observers. */
    public static void clearBus() {
        ((Map<?, ?>) ReflectionHelpers.getField(LiveDataBus.get(), "bus")).clear();
    }

    /** Routes the io scheduler through a counting executor once per sandbox. */
    private static synchronized void countIoRequests() {
        if (countedIo == null) {
            ExecutorService pool = Executors.newCachedThreadPool();
            countedIo = Schedulers.from(task -> {
                inFlight.incrementAndGet();
                pool.execute(() -> {
                    try {
                        task.run();
                    } finally {
                        inFlight.decrementAndGet();
                    }
                });
            });
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> countedIo);
        }
    }

    private static boolean settled() {
        return inFlight.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** The view on the activity's screen that reads this text, failing unless a user can see it. */
    public static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** The view under root (a screen or a dialog window) that reads this text, failing unless a user can see it. */
    public static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("nothing on screen reads " + text);
    }

    /** The one text box a user can see under root. */
    public static EditText shownInput(View root) {
        List<EditText> inputs = new ArrayList<>();
        collectShownInputs(root, inputs);
        if (inputs.size() != 1) {
            throw new AssertionError(inputs.size() + " text boxes on screen");
        }
        return inputs.get(0);
    }

    private static void collectShownInputs(View view, List<EditText> out) {
        if (view instanceof EditText && view.isShown()) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShownInputs(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The wheels of the dialog on screen, in screen order. */
    public static List<NumberPicker> wheels() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog on screen");
        }
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Turns a wheel to this position as a finger does: the picker hears the change. */
    public static void turn(NumberPicker wheel, int position) {
        int old = wheel.getValue();
        wheel.setValue(position);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, position);
    }

    /** Turns the first wheels of the dialog on screen to these positions, in order, then presses the button in it. */
    public static void press(String button, int... positions) throws Exception {
        List<NumberPicker> wheels = wheels();
        for (int i = 0; i < positions.length; i++) {
            turn(wheels.get(i), positions[i]);
        }
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
        waitFor(() -> true);
    }

    /**
     * Runs the main looper until no request is in flight, the looper is idle and condition holds
     * (a condition that meets a view not there yet is retried), failing after thirty seconds. A
     * test so goes on only from replies that can no longer change.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (settled() && condition.call()) {
                    return;
                }
            } catch (NullPointerException viewNotThereYet) {
                // LoadSir swaps a list for its loading view until the data arrives
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
