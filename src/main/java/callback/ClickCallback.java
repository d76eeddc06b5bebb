/*
 * Turns one listener into many click listeners: each instance carries a fixed source id, so a
 * single receiver can serve several views and tell their clicks apart by that id.
 */
package callback;

import android.view.View;

/**
 * A click listener that hands the click, with its source id, to the binding that made it.
 */
public final class ClickCallback implements View.OnClickListener {
  public interface ClickCallbackListener {
    void _internalCallbackOnClick(int sourceId, View callbackArg);
  }

  private final ClickCallbackListener listener;
  private final int sourceId;

  public ClickCallback(ClickCallbackListener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    // Passes the id fixed at construction along with the clicked view.
    listener._internalCallbackOnClick(sourceId, view);
  }
}
