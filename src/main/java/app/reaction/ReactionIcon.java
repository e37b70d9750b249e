/*
 * Mutable holder that pairs a reaction type with its on and off drawable resource ids.
 */
package app.reaction;

public final class ReactionIcon {
    public int onIcon;
    public int offIcon;
    public ReactionType type;

    public ReactionIcon(
            int onIcon,
            int offIcon,
            ReactionType type) {

        this.onIcon = onIcon;
        this.offIcon = offIcon;
        this.type = type;
    }
}
