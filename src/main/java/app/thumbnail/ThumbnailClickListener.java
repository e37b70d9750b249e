/*
 * Click handler made by ThumbnailAdapter for each bound row. onClick ignores the view and passes
 * the stored position to the adapter's listener.onItemClick.
 */
package app.thumbnail;

import android.view.View;

import runtime.Intrinsics;

public final class ThumbnailClickListener implements View.OnClickListener {

    public final ThumbnailAdapter adapter;

    public final int position;

    public ThumbnailClickListener(ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ThumbnailAdapter outerAdapter = adapter;
        int clickedPosition = position;
        Intrinsics.checkParameter("this$0", outerAdapter);
        outerAdapter.listener.onItemClick(clickedPosition);
    }
}
