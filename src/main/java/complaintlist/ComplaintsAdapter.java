package complaintlist;

/** The name ComplaintActivity gives reasons.ComplaintAdapter. */
public final class ComplaintsAdapter extends reasons.ComplaintAdapter {
    public ComplaintsAdapter(ComplaintView view) {
        // view is passed unchanged to reasons.ComplaintAdapter.
        super(view);
    }
}
