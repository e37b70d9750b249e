package app.reaction;

/**
 * The like button's listener (LikeButton's OnLikeListener under the app's name): told when the
 * user turns the like on or off.
 */
public interface AdvertActionCallback {
    /**
     * Called when the like is turned on. onDislikeClick is called when it is turned off.
     */
    void onLikeClick();

    void onDislikeClick();
}
