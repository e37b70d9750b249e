package complaintlist;

/** The complaint screen as its reason list sees it: a chosen reason enables sending. */
public interface ComplaintView {
    /**
     * Only enabling is offered; the interface has no call to disable sending.
     */
    void enableSubmitButton();
}
