/*
 * The three reaction kinds; declaration order fixes their ordinal values.
 */
package app.reaction;

public enum ReactionType {
    Heart,
    Thumb,
    Star;

    private ReactionType() {
    }
}
