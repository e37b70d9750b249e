/*
 * Defines the events the profile view model emits, as nested subclasses of one abstract VmEvent
 * subtype. Most are stateless singletons reached through INSTANCE, so they can be compared by
 * identity. AddMoreAdverts, OnRequestDeleteProfile and OnShowBuyerInfo instead carry a payload and
 * are built for each use. The Companion turns a class's simple name back into one of the singleton
 * screen events, with OnSettingsShow as the default.
 */
package kg.eltavel.app.data;

import cd.e_2;
import cd.i_2;
import cd.u;

import java.util.List;

public abstract class ProfileEvents extends VmEvent {
   /**
    * The single Companion holding fromClass; its marker argument is null and unused.
    */
   public static final ProfileEvents.Companion Companion = new ProfileEvents.Companion(null);

   /**
    * Private, so outside code can't call it directly; nested subclasses reach it through the
    * marker constructor below.
    */
   private ProfileEvents() {
   }

   /**
    * Every nested event passes null here; the marker argument is ignored and only routes the call
    * to the private constructor.
    */
   public ProfileEvents(e_2 $constructor_marker) {
      this();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(e_2 $constructor_marker) {
         this();
      }

      // Maps a class name back to its event; unknown names fall back to the settings event
      public final ProfileEvents fromClass(String simpleName) {
         // Each check passes simpleName and one event class's simple name to i_2.a, and the first
         // that returns true wins. With five checks, only OnReadyBuyShow, OnFeedbackShow,
         // OnMyAdvertsShow, OnAboutShow and OnMyContactShow can be matched. OnSettingsShow is the
         // result whenever all five return false, for example for the name of OnUserInfoLoaded or
         // of a payload event.
         if (i_2.a(simpleName, u.a(ProfileEvents.OnReadyBuyShow.class).getSimpleName())) {
            return ProfileEvents.OnReadyBuyShow.INSTANCE;
         } else if (i_2.a(simpleName, u.a(ProfileEvents.OnFeedbackShow.class).getSimpleName())) {
            return ProfileEvents.OnFeedbackShow.INSTANCE;
         } else if (i_2.a(simpleName, u.a(ProfileEvents.OnMyAdvertsShow.class).getSimpleName())) {
            return ProfileEvents.OnMyAdvertsShow.INSTANCE;
         } else if (i_2.a(simpleName, u.a(ProfileEvents.OnAboutShow.class).getSimpleName())) {
            return ProfileEvents.OnAboutShow.INSTANCE;
         } else {
            return i_2.a(simpleName, u.a(ProfileEvents.OnMyContactShow.class).getSimpleName()) ? ProfileEvents.OnMyContactShow.INSTANCE : ProfileEvents.OnSettingsShow.INSTANCE;
         }
      }
   }

   /**
    * Payload-free signal; like the other singletons, its one instance is created when the class
    * initialises.
    */
   public static final class AdvertListsReloaded extends ProfileEvents {
      public static final ProfileEvents.AdvertListsReloaded INSTANCE = new ProfileEvents.AdvertListsReloaded();

      private AdvertListsReloaded() {
         super(null);
      }
   }

   /**
    * Carries a batch of adverts; the list reference is stored as given, with no copy or null
    * check, so later changes by the sender show through getItems.
    */
   public static final class AddMoreAdverts extends ProfileEvents {
      private final List<ShortAdvert> items;

      public AddMoreAdverts(List<ShortAdvert> items) {
         super(null);
         this.items = items;
      }

      public final List<ShortAdvert> getItems() {
         return this.items;
      }
   }

   public static final class OnAboutShow extends ProfileEvents {
      public static final ProfileEvents.OnAboutShow INSTANCE = new ProfileEvents.OnAboutShow();

      private OnAboutShow() {
         super(null);
      }
   }

   public static final class OnConfirmDeleteProfile extends ProfileEvents {
      public static final ProfileEvents.OnConfirmDeleteProfile INSTANCE = new ProfileEvents.OnConfirmDeleteProfile();

      private OnConfirmDeleteProfile() {
         super(null);
      }
   }

   public static final class OnContactUpdated extends ProfileEvents {
      public static final ProfileEvents.OnContactUpdated INSTANCE = new ProfileEvents.OnContactUpdated();

      private OnContactUpdated() {
         super(null);
      }
   }

   public static final class OnDeleteProfileShow extends ProfileEvents {
      public static final ProfileEvents.OnDeleteProfileShow INSTANCE = new ProfileEvents.OnDeleteProfileShow();

      private OnDeleteProfileShow() {
         super(null);
      }
   }

   public static final class OnFeedbackSended extends ProfileEvents {
      public static final ProfileEvents.OnFeedbackSended INSTANCE = new ProfileEvents.OnFeedbackSended();

      private OnFeedbackSended() {
         super(null);
      }
   }

   public static final class OnFeedbackShow extends ProfileEvents {
      public static final ProfileEvents.OnFeedbackShow INSTANCE = new ProfileEvents.OnFeedbackShow();

      private OnFeedbackShow() {
         super(null);
      }
   }

   public static final class OnMyAdvertsShow extends ProfileEvents {
      public static final ProfileEvents.OnMyAdvertsShow INSTANCE = new ProfileEvents.OnMyAdvertsShow();

      private OnMyAdvertsShow() {
         super(null);
      }
   }

   public static final class OnMyContactShow extends ProfileEvents {
      public static final ProfileEvents.OnMyContactShow INSTANCE = new ProfileEvents.OnMyContactShow();

      private OnMyContactShow() {
         super(null);
      }
   }

   public static final class OnReadyBuyShow extends ProfileEvents {
      public static final ProfileEvents.OnReadyBuyShow INSTANCE = new ProfileEvents.OnReadyBuyShow();

      private OnReadyBuyShow() {
         super(null);
      }
   }

   /**
    * Carries the DeleteProfileResponse for a delete request; unlike OnConfirmDeleteProfile and
    * OnDeleteProfileShow, it is not a singleton.
    */
   public static final class OnRequestDeleteProfile extends ProfileEvents {
      private final DeleteProfileResponse info;

      public OnRequestDeleteProfile(DeleteProfileResponse info) {
         super(null);
         this.info = info;
      }

      public final DeleteProfileResponse getInfo() {
         return this.info;
      }
   }

   public static final class OnSettingsShow extends ProfileEvents {
      public static final ProfileEvents.OnSettingsShow INSTANCE = new ProfileEvents.OnSettingsShow();

      private OnSettingsShow() {
         super(null);
      }
   }

   /**
    * Carries the Seller to display, stored as given without a null check.
    */
   public static final class OnShowBuyerInfo extends ProfileEvents {
      private final Seller buyer;

      public OnShowBuyerInfo(Seller buyer) {
         super(null);
         this.buyer = buyer;
      }

      public final Seller getBuyer() {
         return this.buyer;
      }
   }

   public static final class OnUserInfoLoaded extends ProfileEvents {
      public static final ProfileEvents.OnUserInfoLoaded INSTANCE = new ProfileEvents.OnUserInfoLoaded();

      private OnUserInfoLoaded() {
         super(null);
      }
   }
}
