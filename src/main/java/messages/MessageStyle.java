package messages;

/** How a message dialog is shown; the offer-price sheet shows its invalid-price message as ERROR. */
public enum MessageStyle {
    /**
     * The only constant, so every dialog given a style shows as an error.
     */
    ERROR
}
