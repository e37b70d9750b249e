/*
 * Base activity that gets its view binding, progress dialog and close-action receiver from factory
 * classes, and sets the app locale before any content is shown. onCreate requires LocaleManager to
 * be set up first. It reads the chosen language from LocaleHelper's preferences, falling back to
 * "ru", then saves it and applies it to the activity and the application context. It then applies
 * the theme, sets the binding's root as content, and calls initViews and then setupListeners.
 * Subclasses supply createBinding and may override the two setup hooks.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import cd.i_2;
import cd.j_2;

import locale.LocaleHelper;

import java.util.Locale;
import java.util.Objects;

import app.locale.LocaleManager;
import app.locale.LocaleUpdater;

import kg.eltavel.app.base.receiver.CloseActionBroadcast;

import sheets.BottomSheetLauncher;

import extensions.LiveDataExtensions;

public abstract class BaseActivity<VB extends q1.a_2> extends d.h_2 {

    /**
     * Source of the binding; BindingFactory fills it by calling createBinding, and getBinding
     * reads it.
     */
    public final qc.g_2 bindingLazy;
    public final BaseActivity<VB> self = this;
    /**
     * Source of the progress dialog that ProgressDialogFactory builds: it cannot be cancelled and
     * has no cancel listener.
     */
    public final qc.g_2 progressDialogLazy;
    /**
     * Source of the close receiver; CloseReceiverFactory sets this activity as its hostActivity.
     */
    public final qc.g_2 closeReceiverLazy;

    /**
     * Called only from BindingFactory.invoke when bindingLazy's value is requested; onCreate
     * requests it for setContentView.
     */
    public abstract VB createBinding();

    public final VB getBinding() {
        return (VB) bindingLazy.getValue();
    }

    /** The binding, made on first use. */
    public final VB requireBinding() {
        return getBinding();
    }

    public void initViews(){

    }

    public void setupListeners(){
        // Override this method to set up listeners in child classes
    }

    /**
     * Registers the receiver for an IntentFilter on its own action string, using the host activity
     * as the context. If hostActivity is null, nothing is registered.
     */
    public final void registerCloseReceiver() {
        CloseActionBroadcast closeActionBroadcast = (CloseActionBroadcast) this.closeReceiverLazy.getValue();
        Context context = closeActionBroadcast.hostActivity;
        if (context != null) {
            context.registerReceiver(closeActionBroadcast, new IntentFilter(closeActionBroadcast.action));
        }
    }

    /**
     * Skips show when the dialog is already on screen, so repeated calls do not reopen it.
     */
    public void showProgress() {
        com.kaopiz.kprogresshud.e_2 progressDialog = (com.kaopiz.kprogresshud.e_2) this.progressDialogLazy.getValue();
        if (!(progressDialog.a != null && progressDialog.a.isShowing())) {
            progressDialog.getClass();
            progressDialog.a.show();
        }
    }

    /**
     * Dismisses only when the dialog's stored context is an activity that is not finishing and its
     * Dialog exists and is showing. The context is cast to Activity, so it must be one.
     */
    public void hideProgress() {
        com.kaopiz.kprogresshud.e_2 progressDialog = (com.kaopiz.kprogresshud.e_2) this.progressDialogLazy.getValue();
        Objects.requireNonNull(progressDialog);
        Context context = progressDialog.e;
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = progressDialog.a;
            if (dialog != null) {
                if (dialog.isShowing())
                     progressDialog.a.dismiss();
            }
        }
    }

    /**
     * The constructor only wires the three factories; the binding, dialog and receiver come from
     * their invoke methods, each capturing this activity.
     */
    public BaseActivity() {
        class BindingFactory extends j_2<VB> implements bd.a_2<VB> {
            BindingFactory() {
                super(0);
            }

            @Override
            public final VB invoke() {
                return (VB) createBinding();
            }
        }
        this.bindingLazy = v2.f_2.v(new BindingFactory());

        class ProgressDialogFactory extends j_2 implements bd.a_2 {
            ProgressDialogFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseActivity<VB> activity = BaseActivity.this;
                Objects.requireNonNull(activity);
                // Built with this activity as context; setCancelable(false) keeps the back key
                // from closing it, leaving hideProgress to dismiss it.
                com.kaopiz.kprogresshud.e_2 progressDialog = new com.kaopiz.kprogresshud.e_2(activity);
                progressDialog.a();
                progressDialog.a.setCancelable(false);
                progressDialog.a.setOnCancelListener(null);
                progressDialog.f = 2;
                progressDialog.b = 0.5f;
                return progressDialog;
            }
        }
        this.progressDialogLazy = v2.f_2.v(new ProgressDialogFactory());

        class CloseReceiverFactory extends j_2 implements bd.a_2 {
            CloseReceiverFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseActivity<VB> activity = BaseActivity.this;
                i_2.f("activity", activity);
                CloseActionBroadcast closeActionBroadcast = new CloseActionBroadcast();
                closeActionBroadcast.hostActivity = activity;
                return closeActionBroadcast;
            }
        }
        this.closeReceiverLazy = v2.f_2.v(new CloseReceiverFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleManager.Companion.getClass();
        // LocaleManager must be initialised before any BaseActivity is created; otherwise onCreate
        // throws IllegalStateException right after super.onCreate.
        LocaleManager instance = LocaleManager.instance;
        boolean isInitialized = instance != null ? true : false;
        if ((isInitialized) == false) throw new IllegalStateException("Lingver should be initialized first".toString());
        if (instance != null) {
            String lang;
            String localhelper_selected_language_key = "Locale.Helper.Selected.Language";
            String default_language_code = "ru";
            SharedPreferences language_preferences = LocaleHelper.localePreferences;
            if (language_preferences == null) {
                i_2.l("localePreferences");
                throw null;
            }
            // Reads the stored language with "ru" as fallback, then reads the same key again with
            // that result as fallback. lang therefore ends up as the stored code or "ru".
            String defaultLanguage= language_preferences.getString(localhelper_selected_language_key, default_language_code);
            if(defaultLanguage==null) defaultLanguage= default_language_code;
            SharedPreferences sharedPrefs = LocaleHelper.localePreferences;
            if (sharedPrefs == null) {
                i_2.l("localePreferences");
                throw null;
            }
           String selectedLanguage= sharedPrefs.getString(localhelper_selected_language_key, defaultLanguage);
           if (selectedLanguage!= null) {
               lang= selectedLanguage;
           }else{
               lang=  default_language_code;
           }
            // Only the language code forms the Locale, e.g. "ru" with empty country and variant.
            Locale locale =new Locale(lang, "", "");
            // Saved before applying, so LocaleManager's preferences hold the same locale the
            // activity uses.
            instance.preferences.saveLocale(locale);
            instance.updater.getClass();
            LocaleUpdater.apply(this, locale);
            Context appContext = getApplicationContext();
            // The application context gets the locale too, but only when it is a different object
            // from this activity, so both resolve resources in the same language.
            if (appContext != this) {
                i_2.b("appContext", appContext);
                LocaleUpdater.apply(appContext, locale);
            }

            Application app = getApplication();
            i_2.e("application", app);
            LiveDataExtensions.applyTheme(app);
            // Unless a subclass asked for it earlier, this getBinding call builds the binding
            // through createBinding, after the locale and theme steps.
            setContentView(getBinding().getRoot());
            // The hooks run only after the content view is set, so overrides can use the binding's
            // views.
            initViews();
            setupListeners();
        } else {
            i_2.l("instance");
            throw  null;
        }

    }

    public final void showRequiredAuth() {
        // Each call builds a fresh RequiredAuthFragment inside a new BottomSheetLauncher.
        new BottomSheetLauncher(new RequiredAuthFragment(), 0, 6).g0(this.G(), null);
    }
}
