package kg.eltavel.app.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/**
 * The start command: the host's part only. It starts the server stand-in, creates the app under
 * Robolectric from the manifest's launcher activity and reads commands on standard input:
 * {@code tap TEXT-or-ID}, {@code type ID TEXT}, {@code enter ID}, {@code back}, {@code scroll ID},
 * {@code pull ID}, {@code hold ID}, {@code pick FILE}, {@code open URL}, {@code push KEY=VALUE...} (a
 * push message handed to the app's messaging service) and {@code quit}. After each it prints the
 * activity, its fragments, each visible view's id with its text or hint, and any dialogs, toast or
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
// a picked image is shown (ImageView.setImageURI decodes it), which Robolectric's legacy graphics can't
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {

    /**
     * The server starts and the URL property is set before JUnit builds the Robolectric sandbox
     * and the app in it.
     */
    public static void main(String[] args) {
        StubServer server = StubServer.start(0);
        System.setProperty("eltavel.api.url", server.baseUrl());
        System.out.println("server: " + server.baseUrl());
        // JUnitCore runs the one test method, which holds the command loop.
        org.junit.runner.Result result = JUnitCore.runClasses(AppConsole.class);
        result.getFailures().forEach(failure -> System.out.println("failed: " + failure.getTrace()));
        server.stop();
        // The exit code is 0 only when that run passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Activity controllers, top of the back stack at the head (push and peek work there).
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Notifications already printed, so each prints once; tap also looks them up by title.
     */
    private final List<Notification> shownNotifications = new ArrayList<>();
    /** The request code each started screen was asked with (-1: no result asked), by its intent. */
    private final Map<Intent.FilterComparison, Integer> requestCodes = new HashMap<>();
    /**
     * The toast last printed, so the same toast is not printed again after each command.
     */
    private CharSequence lastToast;
    /** The latest screen outside the app that was asked for a result (the image picker), and who asked. */
    private Intent outsideRequest;
    private Activity outsideRequester;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest opens the first screen, as the home screen would.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // Reading ends at end of input or at quit; blank lines are skipped.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
            // Only runtime errors are caught; a checked one, such as an interrupted wait, ends the
            // run.
            try {
                command(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            // The screen is printed after an error too, since a command may have partly run.
            print();
        }
    }

    private void command(String line) throws Exception {
        // Only the first space splits, so the argument keeps its own spaces.
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap": tap(rest); break;
            case "type": {
                String[] parts = rest.split(" ", 2);
                View view = find(parts[0]);
                if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field " + parts[0]);
                ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
                break;
            }
            case "enter": {
                View view = find(rest);
                if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field " + rest);
                // the keyboard's action key: the field's imeOptions action (search, done...)
                ((EditText) view).onEditorAction(((EditText) view).getImeOptions() & EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "back": {
                // an open dialog (a sheet, an alert) takes back first, as on a device
                List<Dialog> dialogs = showingDialogs();
                // The newest dialog is last in the list.
                if (dialogs.isEmpty()) top().onBackPressed();
                else dialogs.get(dialogs.size() - 1).onBackPressed();
                break;
            }
            case "scroll": scroll(rest); break;
            case "pull": {
                View view = find(rest);
                if (!(view instanceof SwipeRefreshLayout)) throw new IllegalArgumentException("no pull-to-refresh " + rest);
                // a pull-down shows the spinner and tells the widget's listener
                ((SwipeRefreshLayout) view).setRefreshing(true);
                // setRefreshing alone does not call the listener, and mListener is private, so it
                // is read by reflection. A layout with no listener just shows the spinner.
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                SwipeRefreshLayout.OnRefreshListener onRefresh = (SwipeRefreshLayout.OnRefreshListener) listener.get(view);
                if (onRefresh != null) onRefresh.onRefresh();
                break;
            }
            case "hold": hold(rest); break;
            case "pick": {
                if (outsideRequest == null) throw new IllegalStateException("no screen outside the app waits for a result");
                // Absolute, so Uri.fromFile gives a full file: URI.
                File file = new File(rest).getAbsoluteFile();
                if (!file.isFile()) throw new IllegalArgumentException("no file " + rest);
                // as the system picker answers: RESULT_OK with the picked file's URI
                shadowOf(outsideRequester).receiveResult(outsideRequest, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                // A request is answered once; another pick needs a new request.
                outsideRequest = null;
                break;
            }
            case "open": {
                // a link tapped in another app: the activity the manifest gives for it, on top
                Application app = RuntimeEnvironment.getApplication();
                // The package restricts matching to the app's own activities; BROWSABLE is the
                // category a link from a browser carries.
                Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(rest)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
                ResolveInfo info = app.getPackageManager().resolveActivity(link, 0);
                if (info == null) throw new IllegalArgumentException("no activity of the app opens " + rest);
                // The resolved class is set, since start runs only intents with a component.
                start(link.setClassName(info.activityInfo.packageName, info.activityInfo.name));
                break;
            }
            case "push": push(rest); break;
            case "restart": restart(); break;
            default: System.out.println("commands: tap TEXT-or-ID, type ID TEXT, enter ID, back, scroll ID, pull ID, hold ID,"
                    + " pick FILE, open URL, push KEY=VALUE..., restart, quit");
        }
        // Every command ends by letting the app settle, so screens started or finished are handled
        // before the printout.
        settle();
    }

    private void tap(String target) {
        // Notifications are matched first, by exact title; tapping one starts its content intent's
        // saved intent.
        for (Notification notification : shownNotifications) {
            CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
            if (title != null && title.toString().equals(target) && notification.contentIntent != null) {
                start(shadowOf(notification.contentIntent).getSavedIntent());
                return;
            }
        }
        View view = find(target);
        // A menu item is tried only when no view matches.
        if (view == null && tapMenuItem(top().getWindow().getDecorView(), target)) return;
        if (view == null) throw new IllegalArgumentException("nothing to tap: " + target);
        // a view that takes no click passes it to what a finger on its centre reaches below, else above
        View below = view.isClickable() ? null : clickableAt(view, view.getWidth() / 2f, view.getHeight() / 2f);
        if (below != null) view = below;
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // A disabled view takes no click, as on a device.
        if (!view.isEnabled()) {
            System.out.println("(disabled, nothing happens)");
            return;
        }
        view.performClick();
    }

    /** The topmost clickable visible descendant of the view under the point (in the view's coordinates). */
    private static View clickableAt(View view, float x, float y) {
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        // Children are searched last-drawn first, since that one is on top.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            // Moved into the child's coordinates: scroll added, child offset taken off. x 100,
            // scrollX 0, child left 60 gives 40.
            float childX = x + group.getScrollX() - child.getLeft(), childY = y + group.getScrollY() - child.getTop();
            if (child.getVisibility() != View.VISIBLE || childX < 0 || childY < 0 || childX >= child.getWidth() || childY >= child.getHeight()) continue;
            View found = child.isClickable() ? child : clickableAt(child, childX, childY);
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls a list to its end as a finger would: to the last item, then a drag on, so its scroll listeners run. */
    private void scroll(String target) {
        View view = find(target);
        if (!(view instanceof RecyclerView) || ((RecyclerView) view).getAdapter() == null) throw new IllegalArgumentException("no list " + target);
        RecyclerView list = (RecyclerView) view;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling lays the list out at its new position before the drag.
        shadowOf(Looper.getMainLooper()).idle();
        boolean vertical = list.getLayoutManager().canScrollVertically();
        // One full list height, or width, further in the direction the layout manager scrolls.
        list.scrollBy(vertical ? 0 : list.getWidth(), vertical ? list.getHeight() : 0);
    }

    /** Presses the view, keeps it pressed a little longer than the app's hold time (3 s of wall clock), releases it. */
    private void hold(String target) throws InterruptedException {
        View view = find(target);
        if (view == null) throw new IllegalArgumentException("nothing to hold: " + target);
        // Both events share the down time, so they form one gesture at the view's centre.
        long down = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 3.5 s of wall clock and of looper time, in 50 ms steps, so a 3 s hold passes either way
        // it is measured.
        for (long end = System.currentTimeMillis() + 3500; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps a toolbar menu item (also one in the overflow) by its id or title. */
    private boolean tapMenuItem(View view, String target) {
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                android.view.MenuItem item = menu.getItem(i);
                // Items without an id match by title only.
                String id = item.getItemId() == View.NO_ID ? null : view.getResources().getResourceEntryName(item.getItemId());
                if (target.equals(id) || target.equals(String.valueOf(item.getTitle()))) return menu.performIdentifierAction(item.getItemId(), 0);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapMenuItem(((ViewGroup) view).getChildAt(i), target)) return true;
            }
        }
        return false;
    }

    private void push(String pairs) {
        Bundle data = new Bundle();
        // Pairs split on spaces, so values write _ for a space: title=New_offer gives "New offer".
        // Words with no =, or one starting with =, are skipped.
        for (String pair : pairs.split(" ")) {
            int eq = pair.indexOf('=');
            if (eq > 0) data.putString(pair.substring(0, eq), pair.substring(eq + 1).replace('_', ' '));
        }
        Application app = RuntimeEnvironment.getApplication();
        // The service registered for the MESSAGING_EVENT action in the manifest; the first one
        // found is used.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (services.isEmpty()) throw new IllegalStateException("no messaging service in the manifest");
        try {
            Class<? extends Service> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
            Service service = Robolectric.buildService(type).create().get();
            // onMessageReceived is called by reflection on a freshly created service, without
            // Firebase delivering anything.
            type.getMethod("onMessageReceived", com.google.firebase.messaging.RemoteMessage.class)
                    .invoke(service, new com.google.firebase.messaging.RemoteMessage(data));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new process: the screens close, what one application start leaves in the process (Koin,
     * the locale manager, the language and night mode) is undone, the application starts again
     * with its stored settings and the launcher activity opens.
     */
    private void restart() {
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        // Koin refuses a second start, so it is stopped before the application's onCreate starts
        // it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        app.locale.LocaleManager.instance = null;
        // The default locale and night mode are process-wide and would carry the last start's
        // choices into the new one.
        java.util.Locale.setDefault(java.util.Locale.US);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Application app = RuntimeEnvironment.getApplication();
        // onCreate runs again on the same Application object; stored settings remain, only process
        // state was reset.
        app.onCreate();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void start(Intent intent) {
        // An intent with no component is taken as opening outside the app and is only printed.
        if (intent.getComponent() == null) {
            System.out.println("(opens outside the app: " + intent.getAction() + " " + intent.getDataString() + ")");
            return;
        }
        // CLEAR_TASK closes every screen first; otherwise the current one stops under the new one.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, postCreate, resume and visible, as
            // a launched screen goes.
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the background calls run, starting and finishing activities as asked. */
    private void settle() throws InterruptedException {
        // At most 25 rounds, each advancing the looper 100 ms; a round with no change also sleeps
        // 80 ms so IO calls can answer, about 2 s in all.
        for (int round = 0; round < 25; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // every start is logged with its request code (-1: no result asked)
            ShadowActivity.IntentForResult next = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                // the shadow gives the latest first: start them in the order the app did (a stack)
                java.util.ArrayDeque<ShadowActivity.IntentForResult> started = new java.util.ArrayDeque<>();
                // Pushing onto a deque reverses the shadow's latest-first order, so iteration
                // gives the earliest start first.
                for (; next != null; next = shadowOf(top()).getNextStartedActivityForResult()) started.push(next);
                for (ShadowActivity.IntentForResult asked : started) {
                    // FilterComparison compares intents without their extras, so the finished
                    // screen's getIntent finds its own code.
                    requestCodes.put(new Intent.FilterComparison(asked.intent), asked.requestCode);
                    // A start for a result with no component is the outside picker; pick answers
                    // it later.
                    if (asked.intent.getComponent() == null && asked.requestCode >= 0) {
                        outsideRequest = asked.intent;
                        outsideRequester = top();
                    }
                    // Each start stops the screen below, so the last one started ends on top.
                    start(asked.intent);
                }
                continue;
            }
            // Android destroys a finished screen at once, wherever it stands in the stack
            for (ActivityController<? extends Activity> below : new ArrayDeque<>(stack)) if (below != stack.peek() && below.get().isFinishing()) stack.remove(below.pause().stop().destroy());
            if (!stack.isEmpty() && top().isFinishing()) {
                Activity finished = stack.pop().pause().stop().destroy().get();
                // The last screen finished: the app has closed, and the rounds still run the
                // looper.
                if (stack.isEmpty()) continue;
                // a screen started for a result hands it to the one below before that resumes
                Integer requestCode = requestCodes.remove(new Intent.FilterComparison(finished.getIntent()));
                // -1 means no result was asked for.
                if (requestCode != null && requestCode >= 0) {
                    shadowOf(top()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
                // The uncovered screen restarts and resumes after it has the result.
                stack.peek().restart().resume();
                continue;
            }
            // Sleeps only when nothing changed, letting IO threads answer.
            Thread.sleep(80);
        }
    }

    /** The view with that id name or text; "TARGET#N" is the N-th of several (a row of tiles). */
    private View find(String target) {
        // Splits only at a # followed by digits to the end: "tile#2" gives "tile" and 2, while
        // "a#b" stays whole.
        String[] nth = target.split("#(?=\\d+$)");
        // An array, so the recursive search counts matches down across calls.
        int[] skip = {nth.length > 1 ? Integer.parseInt(nth[1]) - 1 : 0};
        List<Dialog> dialogs = showingDialogs();
        // Dialogs are searched newest first, before the activity, as they cover it.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = find(dialogs.get(i).getWindow().getDecorView(), nth[0], skip);
            if (found != null) return found;
        }
        return find(top().getWindow().getDecorView(), nth[0], skip);
    }

    /** The dialogs (sheets, alerts) of the top activity showing now, oldest first. */
    private List<Dialog> showingDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            // The contains check keeps each dialog once.
            if (dialog.isShowing() && context == top() && !showing.contains(dialog)) showing.add(dialog);
        }
        return showing;
    }

    private View find(View view, String target, int[] skip) {
        // A view that is not VISIBLE is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) return null;
        String id = idName(view);
        boolean matches = target.equals(id) || view instanceof TextView && target.equals(String.valueOf(((TextView) view).getText()));
        // skip counts down on every match and the match seen at 0 is returned: with #2, skip
        // starts at 1, so the second match is returned.
        if (matches && skip[0]-- == 0) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target, skip);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        // ids made at run time (View.generateViewId) name no resource
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print() throws InterruptedException {
        // The printout waits for the app to settle first.
        settle();
        if (stack.isEmpty()) {
            System.out.println("(no activity: the app has closed)");
            return;
        }
        Activity activity = top();
        System.out.println("== activity: " + activity.getClass().getSimpleName());
        // Dark theme is read from the night bits of the activity's configuration.
        if ((activity.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES) System.out.println("(dark theme)");
        if (activity instanceof FragmentActivity) fragments(((FragmentActivity) activity).getSupportFragmentManager(), "");
        views(activity.getWindow().getDecorView(), "  ");
        for (Dialog dialog : showingDialogs()) {
            System.out.println("== dialog");
            views(dialog.getWindow().getDecorView(), "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // The latest toast stays the latest until another shows, so only a changed text is
        // printed; the same text shown twice in a row prints once.
        if (toast != null && !toast.equals(lastToast)) System.out.println("== toast: " + toast);
        lastToast = toast;
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (shownNotifications.contains(notification)) continue;
            shownNotifications.add(notification);
            System.out.println("== notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    private void fragments(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            // Only visible fragments are listed, their child fragments indented below them.
            if (!fragment.isVisible()) continue;
            System.out.println(indent + "fragment: " + fragment.getClass().getSimpleName());
            fragments(fragment.getChildFragmentManager(), indent + "  ");
        }
    }

    private void views(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        // A view prints when it has an id name or non-empty text; its children print either way,
        // at the same indent.
        if (id != null || (view instanceof TextView && ((TextView) view).length() > 0)) {
            StringBuilder line = new StringBuilder(indent).append(id != null ? id : "(text)");
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                if (text.length() > 0) line.append(": ").append(text.getText());
                else if (text.getHint() != null) line.append(" [hint: ").append(text.getHint()).append(']');
            }
            if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? " (on)" : " (off)");
            if (!view.isEnabled()) line.append(" (disabled)");
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), indent);
        }
    }
}
