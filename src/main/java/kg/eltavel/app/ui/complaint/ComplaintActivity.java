/*
 * Screen for sending a complaint about one item, whose id comes from the "ID" intent extra.
 * onCreate asks the ComplaintViewModel to load complaints, and each list the complaints LiveData
 * emits replaces the adapter's items. The action button's DispatchClickListener gets this activity
 * and the binding. When the view model emits OnComplaintSend, a message is shown with a
 * ComplaintSentCallback for this activity. The activity is passed to its adapter as a
 * ComplaintView, and through that role enableSubmitButton turns the action button on.
 */
package kg.eltavel.app.ui.complaint;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModelActivity;

import binder.ViewBinder;

import collections.ListConversions;

import complaintlist.ComplaintView;
import complaintlist.ComplaintsAdapter;

import complaints.ComplaintSentCallback;
import complaints.ComplaintViewModel;
import complaints.LoadComplaintsRequest;

import databinding.ActivityComplaintBinding;

import dorsato.DispatchClickListener;

import ext.KotlinExt;

import extensions.LiveDataExtensions;

import java.util.ArrayList;

import kg.eltavel.app.R;
import kg.eltavel.app.data.ComplaintEvents;
import kg.eltavel.app.ui.custom_views.AppToolbar;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ComplaintActivity extends BaseViewModelActivity<ActivityComplaintBinding, ComplaintViewModel> implements ComplaintView {

    // Id of the complained item, taken from the launching intent
    public final Lazy complaintId$delegate = KotlinExt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            // Runs on first access rather than at construction, when the activity has no intent
            // yet. A missing extra yields an empty id rather than null.
            String stringExtra = getIntent().getStringExtra("ID");
            return stringExtra == null ? "" : stringExtra;
        }
    });

    // The name the send click reads the id by
    public final Lazy advertId = complaintId$delegate;

    public static final int stableVersion = 0;

    /**
     * Built once with this activity as its ComplaintView. The complaints observer replaces its
     * items list wholesale.
     */
    public final ComplaintsAdapter adapter = new ComplaintsAdapter(this);

    public ComplaintActivity() {
        super(Reflection.getOrCreateKotlinClass(ComplaintViewModel.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ComplaintViewModel viewModel = getViewModel();
        // The load is requested on every onCreate, so a recreated activity loads again.
        viewModel.load(new LoadComplaintsRequest(viewModel, null), true);
    }

    @Override
    public final ActivityComplaintBinding createBinding() {
        // i holds the id being looked up, so the exception names the first missing child in the
        // order toolbar, button, comment field, list.
        View view = getLayoutInflater().inflate(R.layout.activity_complaint, null, false);
        int i = R.id.app_toolbar;
        AppToolbar toolbar = (AppToolbar) ViewBinder.findChildViewById(view, R.id.app_toolbar);
        if (toolbar != null) {
            i = R.id.btn_action;
            Button button = (Button) ViewBinder.findChildViewById(view, R.id.btn_action);
            if (button != null) {
                i = R.id.et_comment;
                EditText editText = (EditText) ViewBinder.findChildViewById(view, R.id.et_comment);
                if (editText != null) {
                    i = R.id.rv_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(view, R.id.rv_list);
                    if (recyclerView != null) {
                        return new ActivityComplaintBinding((ConstraintLayout) view, toolbar, button, editText, recyclerView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeEvents() {
        // Keeps whatever the base class observes. Among events, only OnComplaintSend is handled
        // here, and others pass without effect.
        super.observeEvents();
        getViewModel().getEvents().observe(this, ev -> {
            if (ev instanceof ComplaintEvents.OnComplaintSend) {
                final String message = this.getString(R.string.message_complain_send);
                LiveDataExtensions.showMessage(this, message, new ComplaintSentCallback(this));
            }
        });
        getViewModel().getComplaints().observe(this, list -> {
            // The adapter's items are cleared and refilled from the converted list, then every row
            // is redrawn. An empty list leaves the adapter empty.
            ArrayList items = ListConversions.toArrayList(list);
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public final void setupListeners() {
        final ActivityComplaintBinding vb = getBinding();
        final AppToolbar appToolbar = vb.appToolbar;
        final String complaint = getString(R.string.complaint);
        // The toolbar gets the complaint title and a back handler from setupWithTitle.
        AppToolbar.setupWithTitle(appToolbar, this, complaint);
        vb.rvList.setAdapter(adapter);
        // The whole binding is handed to the click listener together with the activity.
        vb.btnAction.setOnClickListener(new DispatchClickListener(1, this, vb));
    }

    @Override
    public final void enableSubmitButton() {
        // Reached through the ComplaintView role. Nothing in this file disables the button again.
        getBinding().btnAction.setEnabled(true);
    }
}
