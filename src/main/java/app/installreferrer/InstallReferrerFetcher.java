/*
 * Fetches an id and its scope through a ScopedIdClient and reports them through a ResultCallback.
 * When the availability check passes, fetch builds the id API call; otherwise it uses a task that
 * has already failed with a Status. It then chains a ClientContinuation and attaches an anonymous
 * CompletionListener. That listener maps the returned scope to an InstallSource and calls
 * onSuccess, or passes the task's error to onFailure. Each listener is kept in pendingListeners,
 * under lock, from registration until completion.
 */
package app.installreferrer;

import android.content.Context;

import apicalls.ApiCall;
import apicalls.BuiltApiCall;

import apierrors.ApiFailure;

import appset.ScopedIdApi;
import appset.ScopedIdClient;

import appsetinfo.IdFeatures;
import appsetinfo.IdInfo;

import com.google.android.gms.common.api.Status;

import features.ApiFeature;

import java.util.ArrayList;

import remotecalls.IndexedCall;

import taskcontinuations.ClientContinuation;

import tasks.BasicTask;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskFactory;

public final class InstallReferrerFetcher implements Fetcher {
    public final Object lock = new Object();
    /**
     * Holds a reference to each in-flight listener until that listener's onComplete removes it;
     * every access to the list goes through lock.
     */
    public final ArrayList pendingListeners = new ArrayList<>();

    @Override
    public final void fetch(final Context context, final ResultCallback resultCallback) {
        ScopedIdClient client = new ScopedIdClient(context);
        ScopedIdApi api = client.apiClient;
        BasicTask task;
        // Only a result of 0 from checkVersion issues the call. Any other result takes the
        // failed-task branch, which still reaches onFailure through the same listener.
        if (api.availability.checkVersion(api.context, 212800000) == 0) {
            ApiCall.Builder builder = new ApiCall.Builder<>();
            ApiFeature[] features = builder.features = new ApiFeature[]{IdFeatures.ID_FEATURE};
            builder.call = new IndexedCall(8, api);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            task = api.execute(0, new BuiltApiCall(builder, features, false, 27601));
        } else {
            task = TaskFactory.failed(new ApiFailure(new Status(17, null)));
        }
        PendingTask continuedTask = task.continueWith(new ClientContinuation(client));
        CompletionListener listener = new CompletionListener<IdInfo>() {
            @Override
            public final void onComplete(PendingTask<IdInfo> completedTask) {
                // The listener removes itself before invoking the callback, so the entry is
                // cleared even if onSuccess or onFailure throws.
                synchronized (lock) {
                    pendingListeners.remove(this);
                }
                if (completedTask.succeeded()) {
                    String id = ((IdInfo) completedTask.result()).id;
                    Object obj = completedTask.result();
                    InstallSource installSource;
                    int scope = ((IdInfo) obj).scope;
                    // Scope 1 maps to APP, 2 maps to DEVELOPER, and any other value, such as 0 or
                    // 3, maps to UNKNOWN.
                    if (scope != 1) {
                        if (scope != 2) {
                            installSource = InstallSource.UNKNOWN;
                        } else {
                            installSource = InstallSource.DEVELOPER;
                        }
                    } else {
                        installSource = InstallSource.APP;
                    }
                    resultCallback.onSuccess(id, installSource);
                    return;
                }
                resultCallback.onFailure(completedTask.error());
            }
        };
        // The listener is added to the list before it is attached to the task, so the entry exists
        // before onComplete can run and remove it.
        synchronized (lock) {
            pendingListeners.add(listener);
        }
        continuedTask.addListener(listener);
    }
}
