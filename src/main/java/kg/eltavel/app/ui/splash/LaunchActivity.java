/*
 * Routes each app launch. A link whose path contains a details segment opens the advert on top of
 * the main screen. An incoming ACTIVITIES extra is replayed as a task stack. Anything else runs
 * SplashRoutine in the lifecycle scope. Both stack paths end in startTaskStack, which keeps only
 * intents aimed at this package, starts them as a fresh task and finishes this activity.
 */
package kg.eltavel.app.ui.splash;

import app.ui.base.BaseActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import collections.ListConversions;

import databinding.ImageLayoutBinding;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.main.MainActivity;

import runtime.RuntimeHelpers;

import startup.SplashRoutine;

import text.StringHelpers;

import viewbinding.ViewBinding;

import binder.ViewBinder;

public final class LaunchActivity extends BaseActivity {

    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(
                R.layout.activity_splash,
                null,
                false);
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.imageView);
        if (imageView != null) {
            return new ImageLayoutBinding((ConstraintLayout) inflate, imageView, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().
                getResourceName(R.id.imageView)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait lock is requested only below API 26; from 26 on the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (getIntent().getData() != null) {
            String url = String.valueOf(getIntent().getData());
            // Splits the whole link text on slashes, so the check below matches a segment equal to
            // details anywhere in the path.
            List segments = StringHelpers.split(0, url, "/", false);
            if (!segments.contains("details")) {
                RuntimeHelpers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SplashRoutine(this, null), 3);
            } else {
                // A details link opens the advert on top of the main screen
                String id = (String) ListConversions.last(segments);
                Intent[] intents = new Intent[2];
                intents[0] = new Intent(this, MainActivity.class);
                Intrinsics.checkParameter("id", id);
                Intent detailIntent = new Intent(this, DetailActivity.class);
                detailIntent.putExtra("ID", id);
                intents[1] = detailIntent;
                // The pair is wrapped in a carrier intent so deep links go through the same
                // filtering and flags as an incoming ACTIVITIES extra.
                Intent stackIntent = new Intent();
                stackIntent.putExtra("ACTIVITIES", (Parcelable[]) intents);
                startTaskStack(stackIntent);
            }
        } else if (getIntent().hasExtra("ACTIVITIES")) {
            Intent intent = getIntent();
            Intrinsics.checkExpressionValue("intent", intent);
            startTaskStack(intent);
        } else {
            RuntimeHelpers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SplashRoutine(this, null), 3);
        }
    }

    public final void startTaskStack(Intent intent) {
        // Entries that are not Intents, that have no explicit component, or whose component
        // belongs to another package are dropped.
        Parcelable[] parcelables = intent.getParcelableArrayExtra("ACTIVITIES");
        ArrayList<Intent> list = new ArrayList<>();
        if (parcelables != null) {
            for (Parcelable parcelable : parcelables) {
                // Only the app's own screens are started: the launch screen is exported, so the
                // extra may come from another app.
                if (parcelable instanceof Intent && ((Intent) parcelable).getComponent() != null
                        && getPackageName().equals(((Intent) parcelable).getComponent().getPackageName())) {
                    list.add((Intent) parcelable);
                }
            }
        }
        // After filtering nothing may be left, for example an extra holding only foreign intents;
        // that case throws instead of starting nothing.
        if (list.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intentArr = list.toArray(new Intent[0]);
        // Only the first intent is copied and flagged, so it roots a new task and clears the old
        // one, and the rest stack above it in order. Example: for the deep link, MainActivity
        // becomes the root and DetailActivity sits on top.
        intentArr[0] = new Intent(intentArr[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        ContextCompat.startActivities(this, intentArr, null);
        // The launch screen finishes so it is not left under the new stack.
        finish();
    }
}
