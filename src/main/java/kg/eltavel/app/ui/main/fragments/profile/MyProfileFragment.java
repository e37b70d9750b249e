/*
 * Shows the signed-in user's profile screen, with name, phone, avatar, an inbox row with a
 * counter, and rows for the other account sections. One InboxViewModel, resolved lazily through
 * the two helper lambdas, drives the whole screen. Its session token decides whether the screen
 * stays, its profile LiveData redraws the header through an observer, and its inboxEvents list
 * supplies the counter. createBinding builds and checks the layout, while initViews and
 * setupListeners both read that binding to wire clicks and subscriptions.
 */
package kg.eltavel.app.ui.main.fragments.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import adverts.AdvertsListOwner;

import app.ui.base.BaseViewBindingFragment;

import com.facebook.drawee.view.SimpleDraweeView;

import databinding.FragmentProfileMainBinding;

import extensions.LiveDataExtensions;

import format.PhoneFormatter;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import kg.eltavel.app.R;
import kg.eltavel.app.data.InboxEvent;
import kg.eltavel.app.data.ShortAdvert;
import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.auth.AuthActivity;
import kg.eltavel.app.ui.custom_views.RoundedItemView;

import kotlin.Lazy;
import kotlin.Unit;

import app.profile2.ProfileState;

import profile.InboxCount;
import profile.InboxViewModel;
import profile.MyAdvertsClickListener;
import profile.ProfileFeedbackClickListener;
import profile.ProfileMenuClickListener;
import profile.ProfileMenuProvider;

import runtime.RuntimeHelpers;

import text.StringHelpers;

import viewbinding.ViewBinding;

import binder.ViewBinder;

import java.util.List;

public final class MyProfileFragment extends BaseViewBindingFragment implements AdvertsListOwner {

    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Every use in this class goes through getValue, so all of them share the one InboxViewModel
     * the initializer resolves for this fragment.
     */
    public final Lazy viewModel =
            RuntimeHelpers.lazy(3, new MyProfileFragment$ViewModelLazyInitializer(this,
                    new MyProfileFragment$ViewModelStoreProvider(this)));

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        // Not signed in: leave this screen and open the login flow
        if (((InboxViewModel) viewModel.getValue()).repository.session.getToken().length() <= 0) {
            // The destination is popped before AuthActivity starts, so coming back from sign-in
            // does not land on this screen again. A non-empty token skips both steps.
            ViewBinder.findNavController(this).popBackStack();
            AuthActivity.Starter.start(V());
        }
    }

    /**
     * Inflates the layout unattached and looks up each required child in turn. i always holds the
     * ID currently being looked up, so the first missing view decides the name in the exception.
     * Example: if every view through toolbar is found but tv_phone is absent, control falls out of
     * the nested checks with i equal to R.id.tv_phone.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = l().inflate(R.layout.fragment_profile_main, null, false);
        int i = R.id.about;
        RoundedItemView about = (RoundedItemView) ViewBinder.findChildViewById(view, R.id.about);
        if (about != null) {
            i = R.id.cl_profile;
            ConstraintLayout clProfile = (ConstraintLayout) ViewBinder.findChildViewById(view, R.id.cl_profile);
            if (clProfile != null) {
                i = R.id.feedback;
                RoundedItemView feedback = (RoundedItemView) ViewBinder.findChildViewById(view, R.id.feedback);
                if (feedback != null) {
                    i = R.id.inbox;
                    RoundedItemView inbox = (RoundedItemView) ViewBinder.findChildViewById(view, R.id.inbox);
                    if (inbox != null) {
                        i = R.id.iv_arrow;
                        // iv_arrow only has to exist; it is not stored in the binding.
                        if ((ImageView) ViewBinder.findChildViewById(view, R.id.iv_arrow) != null) {
                            i = R.id.iv_avatar;
                            SimpleDraweeView ivAvatar =
                                    (SimpleDraweeView) ViewBinder.findChildViewById(view, R.id.iv_avatar);
                            if (ivAvatar != null) {
                                i = R.id.my_adverts;
                                RoundedItemView myAdverts =
                                        (RoundedItemView) ViewBinder.findChildViewById(view, R.id.my_adverts);
                                if (myAdverts != null) {
                                    i = R.id.notification_settings;
                                    RoundedItemView notificationSettings = (RoundedItemView) ViewBinder
                                            .findChildViewById(view, R.id.notification_settings);
                                    if (notificationSettings != null) {
                                        i = R.id.settings;
                                        RoundedItemView settings =
                                                (RoundedItemView) ViewBinder.findChildViewById(view, R.id.settings);
                                        if (settings != null) {
                                            i = R.id.toolbar;
                                            Toolbar toolbar =
                                                    (Toolbar) ViewBinder.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                i = R.id.tv_phone;
                                                TextView tvPhone =
                                                        (TextView) ViewBinder.findChildViewById(view, R.id.tv_phone);
                                                if (tvPhone != null) {
                                                    i = R.id.tv_user_name;
                                                    TextView tvUserName = (TextView) ViewBinder
                                                            .findChildViewById(view, R.id.tv_user_name);
                                                    if (tvUserName != null) {
                                                        return new FragmentProfileMainBinding((ConstraintLayout) view,
                                                                about, clProfile, feedback, inbox, ivAvatar,
                                                                myAdverts, notificationSettings, settings, toolbar,
                                                                tvPhone, tvUserName);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded ID into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        FragmentProfileMainBinding vb = (FragmentProfileMainBinding) getBinding();
        h0.k_2.attach(vb.toolbar, new ProfileMenuProvider(this));

        // Each row gets a new listener holding this fragment and an int. The same listener class
        // is used on several rows with different ints (0, 1, 2), so rows that share a class differ
        // only by that int.
        vb.inbox.setOnClickListener(new ProfileMenuClickListener(this, 0));
        vb.feedback.setOnClickListener(new ProfileFeedbackClickListener(this, 0));
        vb.myAdverts.setOnClickListener(new MyAdvertsClickListener(this, 0));

        vb.settings.setOnClickListener(new ProfileMenuClickListener(this, 1));
        vb.clProfile.setOnClickListener(new ProfileFeedbackClickListener(this, 1));
        vb.notificationSettings.setOnClickListener(new MyAdvertsClickListener(this, 1));
        vb.about.setOnClickListener(new ProfileMenuClickListener(this, 2));
    }

    @Override
    public final void setupListeners() {
        // Runs on each profile emission and sets every header field from the new ProfileState, so
        // a field is never left over from an earlier state.
        final class ProfileStateObserver extends KotlinLambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ProfileState state = (ProfileState) o;
                Intrinsics.checkParameter("it", state);
                MyProfileFragment fragment = MyProfileFragment.this;
                FragmentProfileMainBinding vb = (FragmentProfileMainBinding) fragment.getBinding();
                String phone = state.phone;
                String formattedPhone;
                // A null phone and a null result from PhoneFormatter both give an empty string, so
                // formattedPhone is never null below.
                if (phone == null || (formattedPhone = PhoneFormatter.format(phone)) == null) {
                    formattedPhone = "";
                }
                // Without a name the phone number is shown as the title
                String displayName = StringHelpers.trim(state.name).toString().length() == 0
                        ? formattedPhone
                        : state.name;
                // Example: with an empty name and no phone, the title and subtitle are both empty
                // strings.
                vb.tvUserName.setText(displayName);
                vb.tvPhone.setText(formattedPhone);
                vb.ivAvatar.setImageURI(state.imageUrl);
                RoundedItemView inbox = vb.inbox;
                // The count is read from inboxEvents at the moment the profile emits, and a null
                // list counts as 0.
                List<InboxEvent> events = ((InboxViewModel) fragment.viewModel.getValue()).inboxEvents.d();
                int count;
                if (events == null) {
                    count = 0;
                } else {
                    count = events.size();
                }
                // Example: 3 events turn the counter on and show 3, while 0 events or a null list
                // turn it off and set 0.
                inbox.setWithCounter(count > 0);
                inbox.setCounter(count);
                // The attention icon is set only when the email is unconfirmed and also non-null
                // and non-empty. An unconfirmed state with no email leaves the settings icon
                // untouched.
                if (!state.emailIsConfirmed) {
                    String email = state.email;
                    if (email != null && email.length() != 0) {
                        vb.settings.setIcon(R.drawable.ic_red_attention);
                    }
                }
                return Unit.INSTANCE;
            }

            public ProfileStateObserver() {
                super(1);
            }
        }
        // The observer is bound to the view model's profile LiveData. InboxCount.showInboxCount
        // then receives the same view model for the inbox counter.
        LiveDataExtensions.observe(((InboxViewModel) viewModel.getValue()).profile, q(), new ProfileStateObserver());
        InboxCount.showInboxCount(this, (InboxViewModel) viewModel.getValue());
    }

    @Override
    public final void P() {
        super.P();
        // The inbox is read again each time the tab shows, so its counter follows removals.
        InboxCount.loadInboxEvents((InboxViewModel) viewModel.getValue());
    }

    /**
     * Opens the advert detail for a clicked item. A null item, or an item whose ID is null, is
     * ignored, so DetailActivity is never started with a null ID.
     */
    @Override
    public final void onItemClick(ShortAdvert item) {
        String id = item != null ? item.getId() : null;
        if (id != null) {
            DetailActivity.Navigator.start(V(), id);
        }
    }
}
